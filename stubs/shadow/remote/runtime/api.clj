;; Stand-in for the remote runtime of the devtools server: the runtime protocol that the services
;; extend, and a runtime connected to the relay that calls the op of each message it receives and
;; answers :exception when the op throws.
(ns shadow.remote.runtime.api
  (:require [clojure.core.async :as async]
            [shadow.remote.relay :as relay]))

(defprotocol IRuntime
  (add-extension [runtime key spec] "spec is {:ops {op-keyword (fn [msg] ..)}}")
  (del-extension [runtime key])
  (reply [runtime msg res] "sends res to the sender of msg, carrying its :call-id"))

(defrecord RelayRuntime [runtime-id to-relay extensions]
  IRuntime
  (add-extension [_ key spec] (swap! extensions assoc key spec))
  (del-extension [_ key] (swap! extensions dissoc key))
  (reply [_ {:keys [from call-id]} res]
    (async/put! to-relay (assoc res :to from :call-id call-id))))

(defn start
  "A runtime connected to relay; closing its :to-relay disconnects it."
  [relay]
  (let [to-relay (async/chan 64)
        from-relay (async/chan 64)
        runtime (->RelayRuntime (relay/connect relay to-relay from-relay) to-relay (atom {}))]
    (async/thread
      (loop []
        (when-some [{:keys [op] :as msg} (async/<!! from-relay)]
          (if-some [op-fn (some #(get-in % [:ops op]) (vals @(:extensions runtime)))]
            (try (op-fn msg)
              (catch Throwable e (reply runtime msg {:op :exception :msg msg :ex (str e)})))
            (reply runtime msg {:op :unknown-op :msg msg}))
          (recur))))
    runtime))

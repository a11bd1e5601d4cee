;; Stand-in for the devtools server's relay, which routes messages between the connected tools and
;; runtimes. This one keeps its clients in memory and forwards each message to the client its :to
;; names, with :from set to the sender's id.
(ns shadow.remote.relay
  (:require [clojure.core.async :as async]))

(defn start []
  {:clients (atom {}) :next-id (atom 0)})

(defn connect
  "Connects a client that puts messages on to-relay and takes them from from-relay; returns its id.
   Closing to-relay disconnects it and closes from-relay."
  [{:keys [clients next-id]} to-relay from-relay]
  (let [id (swap! next-id inc)]
    (swap! clients assoc id from-relay)
    (async/thread
      (loop []
        (when-some [msg (async/<!! to-relay)]
          (when-some [target (get @clients (:to msg))]
            (async/put! target (assoc msg :from id)))
          (recur)))
      (swap! clients dissoc id)
      (async/close! from-relay))
    id))

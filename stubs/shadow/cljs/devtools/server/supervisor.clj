;; Stand-in for the devtools server's build supervisor. A worker here is a runtime on the relay with
;; an :eval op that evaluates the code as Clojure in this JVM, standing in for compiling it and
;; running it in the build's JavaScript runtime.
(ns shadow.cljs.devtools.server.supervisor
  (:require [shadow.remote.runtime.api :as api]))

(defn start [relay]
  {:relay relay :workers (atom {})})

(defn- eval-code [{:keys [ns code]}]
  (let [out (java.io.StringWriter.)]
    (binding [*ns* (create-ns (symbol ns)) *out* out]
      (refer-clojure)
      (try
        (let [value (eval (read-string code))]
          {:op :eval-result :ns (str (ns-name *ns*)) :value (pr-str value) :out (str out)})
        (catch Throwable e
          {:op :eval-error :ns ns :error (str e) :out (str out)})))))

(defn start-worker [{:keys [relay workers]} build-id]
  (let [runtime (api/start relay)]
    (api/add-extension runtime ::worker {:ops {:eval #(api/reply runtime % (eval-code %))}})
    (swap! workers assoc build-id {:build-id build-id :runtime-id (:runtime-id runtime)})
    runtime))

(defn get-worker [{:keys [workers]} build-id]
  (get @workers build-id))

(ns shadow.remote.runtime.explore-support-test
  "Vars for the explore tests."
  (:require [clojure.core.async :as async]
            [clojure.test :refer [deftest is]]
            [shadow.remote.relay :as relay]
            [shadow.remote.runtime.api :as api]
            [shadow.remote.runtime.obj-support :as obj-support]
            [shadow.remote.runtime.explore-support :as explore]))

(defn sample "Adds two numbers." [a b] (+ a b))
(defn- hidden [] nil)

(defn- start-tool
  "Starts a runtime with obj-support and explore-support; returns them with a fn that sends a
   message to the runtime through the relay and returns the reply."
  []
  (let [relay (relay/start)
        runtime (api/start relay)
        obj-support (obj-support/start runtime)
        to (async/chan)
        from (async/chan)]
    (relay/connect relay to from)
    {:svc (explore/start runtime obj-support)
     :call (fn [msg]
             (async/>!! to (assoc msg :to (:runtime-id runtime)))
             (first (async/alts!! [from (async/timeout 5000)])))}))

(deftest namespaces-sorted
  (let [{:keys [namespaces]} ((:call (start-tool)) {:op :namespaces})]
    (is (some #{'clojure.core} namespaces))
    (is (= (sort namespaces) namespaces))))

(deftest public-vars-and-ns-doc
  (let [{:keys [call]} (start-tool)
        ns 'shadow.remote.runtime.explore-support-test]
    (is (= '[namespaces-sorted public-vars-and-ns-doc sample stopped var-described]
           (:vars (call {:op :namespace-vars :ns ns}))))
    (is (= "Vars for the explore tests." (:doc (call {:op :describe-ns :ns ns}))))))

(deftest var-described
  (let [{:keys [call]} (start-tool)
        {:keys [doc arglists oid] :as res} (call {:op :describe-var :var `sample})]
    (is (= [:describe-var-result `sample "Adds two numbers." '([a b])] [(:op res) (:var res) doc arglists]))
    (is (= (.getName (class sample)) (get-in (call {:op :obj-describe :oid oid}) [:summary :obj-type])))))

(deftest stopped
  (let [{:keys [svc call]} (start-tool)]
    (explore/stop svc)
    (is (= :unknown-op (:op (call {:op :namespaces}))))))

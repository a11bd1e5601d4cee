(ns shadow.cljs.devtools.server.ns-explorer-test
  (:require [clojure.test :refer [deftest is]]
            [cljs.analyzer.api :as api]
            [shadow.cljs.devtools.server.ns-explorer :as nse]))

(defn- within [f]
  (deref (future (f)) 120000 ::timeout))

(deftest get-ns-data-analyses-once
  (let [calls (atom 0)
        analyze-file api/analyze-file
        svc (nse/start nil nil nil nil nil)
        sample 'shadow.cljs.devtools.server.ns-explorer-sample
        ask #(within (fn [] (nse/get-ns-data svc %)))]
    (try
      (with-redefs [api/analyze-file (fn [& args] (swap! calls inc) (apply analyze-file args))]
        (let [data (ask sample)]
          (is (= sample (:name data)))
          (is (= "A namespace to explore." (:doc data)))
          (is (= "Greets who." (get-in data [:defs 'greet :doc])))
          (is (= data (ask sample)))
          (is (= 1 @calls))
          (is (nil? (ask 'no.such.ns)))))
      (finally (nse/stop svc)))))

(deftest stop-ends-thread
  (let [svc (nse/start {} {} {} {} {})]
    (is (nil? (within #(nse/stop svc))))
    (is (not (.isAlive ^Thread (:thread svc))))
    (is (nil? (deref (future (nse/get-ns-data svc 'cljs.core)) 5000 ::timeout)))
    (is (thrown-with-msg? AssertionError #"\(service\? svc\)" (nse/stop {:control nil})))))

(deftest analysis-failure-reaches-caller
  (let [svc (nse/start nil nil nil nil nil)
        ask #(within (fn [] (try (nse/get-ns-data svc %) (catch Exception e e))))]
    (try
      (is (instance? Exception (ask 'shadow.cljs.devtools.server.ns-explorer-broken)))
      (is (instance? Exception (ask 'shadow.cljs.devtools.server.ns-explorer-broken)))
      (is (= "Greets who." (get-in (ask 'shadow.cljs.devtools.server.ns-explorer-sample) [:defs 'greet :doc])))
      (finally (nse/stop svc)))))

(ns shadow.remote.runtime.obj-support-test
  (:require [clojure.core.async :as async]
            [clojure.string :as str]
            [clojure.test :refer [are deftest is use-fixtures]]
            [shadow.remote.relay :as relay]
            [shadow.remote.runtime.api :as api]
            [shadow.remote.runtime.obj-support :as os]))

(def ^:dynamic *svc* nil)
(def ^:dynamic *to* nil)
(def ^:dynamic *from* nil)

(use-fixtures :each
  (fn [test]
    (let [relay (relay/start)
          runtime (api/start relay)
          svc (os/start runtime)
          to (async/chan 10)
          from (async/chan 10)]
      (relay/connect relay to from)
      (binding [*svc* svc *to* to *from* from]
        (try (test)
             (finally (os/stop svc) (async/close! to) (async/close! (:to-relay runtime))))))))

(defn- send! [msg]
  (async/>!! *to* (assoc msg :to (-> *svc* :runtime :runtime-id) :call-id 1)))

(defn- call [msg]
  (send! msg)
  (dissoc (async/alt!! *from* ([reply] reply) (async/timeout 5000) {:op :timeout}) :from :to :call-id))

(defn- req [oid request-op & {:as more}]
  (call (assoc more :op :obj-request :oid oid :request-op request-op)))

(defn- summary [oid] (:summary (call {:op :obj-describe :oid oid})))

(defn- reg [x] (os/register *svc* x nil))

(deftest describe
  (let [basic #{:str :edn :pprint :edn-limit}]
    (are [x obj-type data-type n more]
         (= [obj-type data-type n (into basic more)]
            ((juxt :obj-type :data-type :data-count :supports) (summary (reg x))))
      {:a 1 :b 2} "clojure.lang.PersistentArrayMap" :map 2 [:nav :fragment]
      [1 2 3] "clojure.lang.PersistentVector" :vec 3 [:nav :fragment]
      "hi" "java.lang.String" :string nil [:get-value]
      (RuntimeException. "boom") "java.lang.RuntimeException" :map 3 [:nav :fragment :ex-str]))
  (os/add-inspector *svc* (fn [summary entry] (assoc summary :seen (:obj entry))))
  (is (= 5 (:seen (summary (reg 5)))))
  (is (thrown? AssertionError (os/add-inspector *svc* :not-a-fn)))
  (is (= {:op :obj-not-found :oid "none"} (call {:op :obj-describe :oid "none"}))))

(deftest requests
  (let [m (reg {:b [1 2] :a "x"})
        v (reg [10 20 30])
        result #(:result (apply req %&))]
    (is (= "{:b [1 2], :a \"x\"}" (result m :edn)))
    (is (= "{:b [1 2], :a \"x\"}\n" (result m :pprint)))
    (is (= "[10 20 30]" (result v :str)))
    (is (= [10 20 30] (result v :get-value)))
    (is (str/starts-with? (result (reg (RuntimeException. "boom")) :ex-str) "java.lang.RuntimeException: boom\n\tat "))
    (is (= [true "[10 "] (result v :edn-limit :limit 4)))
    (is (= [false "[10 20 30]"] (result v :edn-limit :limit 10)))
    (let [{:keys [op ref-oid]} (req m :nav :idx 0)]
      (is (= :obj-result-ref op))
      (is (= :string (:data-type (summary ref-oid))))
      (is (= "x" (os/get-ref *svc* ref-oid))))
    (is (= {0 {:key [false ":a"] :val [false "\"x\""]} 1 {:key [false ":b"] :val [true "[1 "]}}
           (result m :fragment :start 0 :num 5 :key-limit 5 :val-limit 3)))
    (is (= {1 {:val [false "20"]} 2 {:val [false "30"]}} (result v :fragment :start 1 :num 5 :val-limit 5)))
    (doseq [[reply ex-type] [[(with-redefs [os/default-max-print-size 5] (req v :pprint)) IllegalStateException]
                             [(req v :ex-str) ClassCastException]]]
      (is (= :obj-request-failed (:op reply)))
      (is (instance? ex-type (os/get-ref *svc* (:ex-oid reply)))))
    (is (= {:op :unknown-request-op :oid m :request-op :nope} (req m :nope)))))

(deftest forget-and-gc
  (let [a (reg 1) b (reg 2) state-ref (:state-ref *svc*)]
    (send! {:op :obj-forget :oid a})
    (is (= :obj-not-found (:op (call {:op :obj-describe :oid a}))))
    (is (= 2 (os/get-ref *svc* b)))
    (send! {:op :obj-forget-all})
    (is (= :obj-not-found (:op (call {:op :obj-describe :oid b}))))
    (let [old (reg 3) used (reg 4)]
      (swap! state-ref update :objects update-vals #(assoc % :access-at 0))
      (req used :str)
      (is (= [used] (keys (:objects (os/basic-gc! @state-ref))))))))

(defn- poll [f]
  (loop [n 100] (or (f) (when (pos? n) (Thread/sleep 50) (recur (dec n))))))

(deftest tap
  (tap> :one)
  (tap> :two)
  (is (poll #(= 2 (count (os/get-tap-history *svc* 5)))))
  (let [{:keys [op oids]} (call {:op :get-tap-history :num 5})]
    (is (= :tap-history op))
    (is (= [:two :one] (map #(os/get-ref *svc* %) oids))))
  (os/stop *svc*)
  (let [seen (promise) last-tap #(when (= :four %) (deliver seen true))]
    (add-tap last-tap)
    (tap> :three)
    (tap> :four)
    (is (deref seen 5000 false))
    (remove-tap last-tap)
    (is (= 2 (count (os/get-tap-history *svc* 5))))))

(ns shadow.cljs.devtools.server.prepl-test
  (:require [clojure.test :refer [deftest is]]
            [clojure.edn :as edn]
            [shadow.remote.relay :as relay]
            [shadow.cljs.devtools.server.supervisor :as supervisor]
            [shadow.cljs.devtools.server.prepl :as prepl])
  (:import [java.io BufferedReader InputStreamReader PrintWriter]
           [java.net Socket SocketException]))

(defn- service []
  (let [sup (supervisor/start (relay/start))]
    (run! #(supervisor/start-worker sup %) [:app :web])
    (prepl/start (:relay sup) sup)))

(defn- connect [{:keys [port]}]
  (let [socket (doto (Socket. "localhost" (int port)) (.setSoTimeout 5000))]
    {:in (BufferedReader. (InputStreamReader. (.getInputStream socket)))
     :out (PrintWriter. (.getOutputStream socket) true)}))

(defn- reply [{:keys [in]}] (edn/read-string (.readLine in)))

(defn- eval-val [client code] (.println (:out client) code) (:val (reply client)))

(defn- closed? [{:keys [in]} port]
  (and (nil? (.readLine in))
       ;; refused, or closed unserved when it raced the close
       (try (nil? (.readLine (:in (connect {:port port})))) (catch SocketException _ true))))

(deftest eval-forms
  (let [svc (service)
        client (connect (prepl/start-server svc :app {:port 0}))]
    (.println (:out client) "(+ 1 2)\n(println \"hi\")")
    (is (= {:tag :ret :val "3" :ns "cljs.user" :ms true :form "(+ 1 2)"} (update (reply client) :ms nat-int?)))
    (is (= {:tag :out :val "hi\n"} (reply client)))
    (is (= [:ret "nil"] ((juxt :tag :val) (reply client))))
    (.println (:out client) "(ns foo.bar) (/ 1 0) (str *ns*)")
    (is (= "foo.bar" (:ns (reply client))))
    (is (= [true "foo.bar"] ((juxt :exception :ns) (reply client))))
    (is (= "\"foo.bar\"" (:val (reply client))))
    (.println (:out client) ") (+ 3 4)")
    (is (= [:ret true "foo.bar"] ((juxt :tag :exception :ns) (reply client))))
    (is (= "7" (:val (reply client))))
    (prepl/stop svc)))

(deftest no-worker
  (let [svc (service)
        client (connect (prepl/start-server svc :none {}))]
    (is (= :err (:tag (reply client))))
    (is (nil? (.readLine (:in client))))
    (prepl/stop svc)))

(deftest stopping
  (let [svc (service)
        [a b w :as infos] (mapv #(prepl/start-server svc % {}) [:app :app :web])
        [ca cb cw] (mapv connect infos)]
    (is (= ["1" "1" "1"] (map #(eval-val % "1") [ca cb cw])))
    (prepl/stop-server-on-port svc (:port a))
    (is (closed? ca (:port a)))
    (is (= "2" (eval-val cb "2")))
    (prepl/stop-server-for-build svc :app)
    (is (closed? cb (:port b)))
    (is (= "3" (eval-val cw "3")))
    (prepl/stop svc)
    (is (closed? cw (:port w)))
    (is (= {:servers {} :clients {}} (select-keys @(:state-ref svc) [:servers :clients])))))

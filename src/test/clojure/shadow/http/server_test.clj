(ns shadow.http.server-test
  (:require [clojure.test :refer [deftest is]]
            [clojure.core.async :as a]
            [clojure.java.io :as io]
            [clojure.java.shell :refer [sh]]
            [shadow.http.server :as srv]
            [shadow.http.server.ring :as ring])
  (:import [java.io File]
           [java.net ConnectException URI]
           [java.net.http HttpClient HttpRequest HttpRequest$BodyPublishers HttpResponse$BodyHandlers WebSocket WebSocket$Listener]
           [java.nio.file Files]
           [java.time Duration]
           [java.util.concurrent TimeUnit]
           [io.undertow.websockets.core WebSockets]))

(def client (HttpClient/newHttpClient))

(defn- fetch [url & [body http]]
  (let [b (-> (HttpRequest/newBuilder (URI. url)) (.timeout (Duration/ofSeconds 10)) (.header "X-A" "1") (.header "X-A" "2"))]
    (.send (or http client) (.build (if body (.POST b (HttpRequest$BodyPublishers/ofString body)) b))
           (HttpResponse$BodyHandlers/ofString))))

(defn- url [svc path] (str "http://localhost:" (:port svc) path))

(defn- take!! [ch] (a/alt!! ch ([v] v) (a/timeout 10000) :timeout))

(defn- temp-dir [] (.toFile (Files/createTempDirectory "http" (make-array java.nio.file.attribute.FileAttribute 0))))

(defn- ws-connect [svc recv]
  (-> (.newWebSocketBuilder client)
      (.buildAsync (URI. (str "ws://localhost:" (:port svc) "/"))
                   (reify WebSocket$Listener
                     (onText [_ ws data _] (a/put! recv (str data)) (.request ws 1) nil)
                     (onClose [_ _ code _] (a/close! recv) nil)))
      (.get 10 TimeUnit/SECONDS)))

(deftest ring-handler-round-trip
  (let [seen (atom nil)
        file (doto (File. (temp-dir) "f.txt") (spit "from file"))
        svc (srv/start {:port 0}
                       (srv/ring-handler
                        (fn [req]
                          (reset! seen (-> (select-keys req [:uri :query-string :request-method])
                                           (assoc :x-a (get-in req [:headers "x-a"]) :body (slurp (:body req)))))
                          (case (:uri req)
                            "/s" {:status 201 :headers {"X-B" ["1" "2"] "X-C" "c"} :body "héllo"}
                            "/f" {:body file}
                            "/i" {:body (io/input-stream (.getBytes "stream"))}
                            {:body (list "a" "b")}))))
        res (fetch (url svc "/s?q=1"))]
    (is (= {:uri "/s" :query-string "q=1" :request-method :get :x-a "1,2" :body ""} @seen))
    (is (= [201 "héllo" ["1" "2"] "c"]
           [(.statusCode res) (.body res) (vec (.allValues (.headers res) "x-b")) (.orElse (.firstValue (.headers res) "x-c") nil)]))
    (is (= "ab" (.body (fetch (url svc "/q") "posted"))))
    (is (= {:uri "/q" :query-string nil :request-method :post :x-a "1,2" :body "posted"} @seen))
    (is (= ["from file" "stream"] (map #(.body (fetch (url svc %))) ["/f" "/i"])))
    (srv/stop svc)
    (is (thrown? ConnectException (fetch (url svc "/s"))))))

(deftest file-handler-serves-directory
  (let [dir (temp-dir)
        svc (srv/start {:port 0} (srv/file-handler (str dir)))]
    (spit (File. dir "a.txt") "A")
    (try
      (is (= [200 "A"] ((juxt #(.statusCode %) #(.body %)) (fetch (url svc "/a.txt")))))
      (is (= 404 (.statusCode (fetch (url svc "/missing.txt")))))
      (finally (srv/stop svc)))))

(deftest classpath-handler-serves-resources
  (let [svc (srv/start {:port 0} (srv/classpath-handler "shadow/http"))]
    (try
      (is (.startsWith (.body (fetch (url svc "/server_test.clj"))) "(ns shadow.http.server-test"))
      (is (= 404 (.statusCode (fetch (url svc "/nope.clj")))))
      (finally (srv/stop svc)))))

(deftest ring-websocket-listener
  (let [events (a/chan 10)
        recv (a/chan 10)
        svc (srv/start {:port 0} (ring/handler
                                  (fn [_] {:ring.websocket/listener
                                           {:on-open (fn [_] (a/put! events :open))
                                            :on-message (fn [s m] (a/put! events m) (WebSockets/sendText (str m "!") s nil))
                                            :on-close (fn [_ code _] (a/put! events code))}})))]
    (try
      (let [^WebSocket ws (ws-connect svc recv)]
        (.get (.sendText ws "hi" true) 10 TimeUnit/SECONDS)
        (is (= "hi!" (take!! recv)))
        (.sendClose ws 4000 "bye")
        (is (= [:open "hi" 4000] (repeatedly 3 #(take!! events)))))
      (finally (srv/stop svc)))))

(deftest ws-upgrade-bridges-channels
  (doseq [loop? [false true]]
    (let [in (a/chan 10) out (a/chan 10) recv (a/chan 10)
          svc (srv/start {:port 0}
                         (srv/ring-handler
                          (fn [_] (if loop?
                                    (srv/ws-upgrade in out (fn [s o] (WebSockets/sendText (str "loop " (a/<!! o)) s nil)))
                                    (srv/ws-upgrade in out)))))]
      (try
        (let [^WebSocket ws (ws-connect svc recv)]
          (.get (.sendText ws "hi" true) 10 TimeUnit/SECONDS)
          (is (= "hi" (take!! in)))
          (a/>!! out "yo")
          (if loop?
            (is (= "loop yo" (take!! recv)))
            (do (dotimes [i 2000] (.get (.sendText ws (str i) true) 10 TimeUnit/SECONDS))
                (Thread/sleep 1000)
                (is (= (map str (range 2000)) (take!! (a/into [] (a/take 2000 in)))))
                (is (= "yo" (take!! recv)))
                (a/close! out)
                (is (nil? (take!! recv)))
                (is (nil? (take!! in))))))
        (finally (srv/stop svc))))))

(deftest https-with-keystore
  (let [ks (File. (temp-dir) "ks.p12")
        keytool (str (System/getProperty "java.home") "/bin/keytool")]
    (sh keytool "-genkeypair" "-keystore" (str ks) "-storepass" "changeit" "-alias" "a" "-keyalg" "RSA"
        "-dname" "CN=localhost" "-ext" "SAN=dns:localhost")
    (is (thrown? java.io.IOException (srv/ssl-context-for-file (str ks) "wrong")))
    (let [svc (srv/start {:port 0 :ssl-context (srv/ssl-context-for-file (str ks))}
                         (srv/ring-handler (fn [req] {:body (name (:scheme req))})))
          https (-> (HttpClient/newBuilder) (.sslContext (srv/ssl-context-for-file (str ks) "changeit")) .build)]
      (try
        (is (= "https" (.body (fetch (str "https://localhost:" (:port svc) "/") nil https))))
        (finally (srv/stop svc))))))

(deftest vthread-runs-body-on-virtual-thread
  (let [p (promise)
        t (srv/vthread (deliver p (.isVirtual (Thread/currentThread))))]
    (is (.isVirtual ^Thread t))
    (is (true? (deref p 5000 nil)))))

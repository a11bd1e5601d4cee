(ns shadow.cljs.devtools.server.fs-watch-test
  (:require [clojure.core.async :as async]
            [clojure.java.io :as io]
            [clojure.test :refer [deftest is]]
            [shadow.cljs.devtools.server.fs-watch :as fs-watch])
  (:import [java.nio.file Files]
           [java.nio.file.attribute FileAttribute]))

(defn- temp-dir []
  (.toFile (Files/createTempDirectory "fs-watch" (make-array FileAttribute 0))))

(deftest watch-publishes-changes
  (let [a (temp-dir) b (temp-dir) out (async/chan 100)
        svc (fs-watch/start {} [a b] ["cljs" "cljc"] #(async/onto-chan!! out % false))
        next-change #(first (async/alts!! [out (async/timeout 5000)]))
        change (fn [event dir name ext]
                 {:event event :dir dir :file (io/file dir name) :name name :ext ext})
        x (io/file a "x.cljs") y (io/file b "sub/y.cljc")]
    (spit (io/file a "z.txt") "")
    (spit x "")
    (is (= (change :new a "x.cljs" "cljs") (next-change)))
    (io/make-parents y)
    (spit y "")
    (is (= (change :new b "sub/y.cljc" "cljc") (next-change)))
    (.setLastModified x (+ (.lastModified x) 5000))
    (is (= (change :mod a "x.cljs" "cljs") (next-change)))
    (io/delete-file y)
    (is (= (change :del b "sub/y.cljc" "cljc") (next-change)))
    (fs-watch/stop svc)
    (is (not (.isAlive (:thread svc))))
    (spit (io/file a "w.cljs") "")
    (Thread/sleep 700)
    (is (nil? (async/poll! out)))))

(deftest watching-goes-on-after-publish-fn-throws
  (let [dir (temp-dir) out (async/chan 100) failed (promise)
        svc (fs-watch/start {} [dir] ["cljs"] #(if (deliver failed true)
                                                 (throw (ex-info "publish failed" {}))
                                                 (async/onto-chan!! out % false)))]
    (spit (io/file dir "a.cljs") "")
    (is (deref failed 5000 false))
    (spit (io/file dir "b.cljs") "")
    (is (= "b.cljs" (:name (first (async/alts!! [out (async/timeout 5000)])))))
    (fs-watch/stop svc)))

(deftest checks-of-start-and-stop
  (let [message #(try (%) nil (catch AssertionError e (.getMessage e)))]
    (is (= "Assert failed: (every? (fn* [p1__15276#] (instance? File p1__15276#)) directories)"
           (message #(fs-watch/start {} ["src"] ["cljs"] prn))))
    (is (= "Assert failed: (coll? file-exts)" (message #(fs-watch/start {} [] "cljs" prn))))
    (is (= "Assert failed: (every? string? file-exts)" (message #(fs-watch/start {} [] [:cljs] prn))))
    (is (= "Assert failed: (service? svc)" (message #(fs-watch/stop {:control (async/chan)}))))))

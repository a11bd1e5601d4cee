;; Starts every service the way the devtools server would, on the stand-ins of stubs/, and stops
;; them all when Enter is pressed.
(ns devtools
  (:require [shadow.remote.relay :as relay]
            [shadow.remote.runtime.api :as api]
            [shadow.cljs.devtools.server.supervisor :as supervisor]
            [shadow.cljs.devtools.plugin-manager :as plugin-manager]
            [shadow.remote.runtime.obj-support :as obj-support]
            [shadow.remote.runtime.explore-support :as explore-support]
            [shadow.cljs.devtools.server.prepl :as prepl]
            [shadow.cljs.devtools.server.fs-watch :as fs-watch]
            [shadow.cljs.devtools.server.ns-explorer :as ns-explorer]
            [shadow.http.server :as http]))

(let [dir (java.io.File. "example")
      relay (relay/start)
      runtime (api/start relay)
      supervisor (doto (supervisor/start relay) (supervisor/start-worker :app))
      plugins (plugin-manager/start)
      objects (obj-support/start runtime)
      explore (explore-support/start runtime objects)
      prepl (prepl/start relay supervisor)
      prepl-server (prepl/start-server prepl :app {:port 0})
      watch (fs-watch/start {} [dir] ["clj" "cljs" "html" "txt"] #(doseq [change %] (prn (select-keys change [:event :name]))))
      explorer (ns-explorer/start {} nil nil nil nil)
      http (http/start {:port 0} (http/file-handler (.getPath dir)))]
  (println (str "HTTP server: http://localhost:" (:port http) "/devtools.clj"))
  (println (str "prepl for build :app: localhost port " (:port prepl-server)))
  (println "Press Enter to stop.")
  (read-line)
  (http/stop http)
  (ns-explorer/stop explorer)
  (fs-watch/stop watch)
  (prepl/stop prepl)
  (explore-support/stop explore)
  (obj-support/stop objects)
  (plugin-manager/stop plugins)
  (shutdown-agents))

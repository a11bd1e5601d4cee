(ns shadow.cljs.devtools.server.ns-explorer-broken)

(defn oops [x] (+ x 1)

(ns shadow.cljs.devtools.server.ns-explorer-broken)

(defn fine [] 1)

(defn oops [x] (+ x 1)

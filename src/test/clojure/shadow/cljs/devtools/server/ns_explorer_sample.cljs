(ns shadow.cljs.devtools.server.ns-explorer-sample
  "A namespace to explore.")

(defn greet
  "Greets who."
  [who]
  (str "hi " who))

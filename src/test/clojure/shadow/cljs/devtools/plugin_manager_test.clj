(ns shadow.cljs.devtools.plugin-manager-test
  (:require [clojure.test :refer [deftest is]]
            [shadow.cljs.devtools.plugin-manager :as pm]))

(deftest start-and-stop
  (is (contains? (loaded-libs) 'shadow.cljs.devtools.plugin-manager))
  (let [svc (pm/start)]
    (is (= {} svc))
    (is (nil? (pm/stop svc)))))

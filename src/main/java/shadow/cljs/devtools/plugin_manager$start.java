package shadow.cljs.devtools;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;

/**
 * Starts the plugin manager: no plugin is loaded yet, so its service map is empty.
 */
public final class plugin_manager$start extends AFunction {
    public Object invoke() {
        return PersistentArrayMap.EMPTY;
    }
}

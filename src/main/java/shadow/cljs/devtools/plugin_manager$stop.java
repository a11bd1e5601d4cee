package shadow.cljs.devtools;

import clojure.lang.AFunction;

/**
 * Stops the plugin manager; there is nothing to release.
 */
public final class plugin_manager$stop extends AFunction {
    public Object invoke(Object svc) {
        return null;
    }
}

package shadow.http;

import clojure.lang.AFunction;

/**
 * A top-level form of the namespace, run once at load between the handlers and ws-upgrade.
 */
public final class server$fn__17717 extends AFunction {
    public Object invoke() {
        // ws-upgrade needs no type or state of its own, so there is nothing to set up here.
        return null;
    }
}

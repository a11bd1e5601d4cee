package shadow.remote.runtime;

import clojure.lang.AFunction;

/**
 * The current time in epoch milliseconds.
 */
public final class obj_support$now extends AFunction {
    public Object invoke() {
        return System.currentTimeMillis();
    }
}

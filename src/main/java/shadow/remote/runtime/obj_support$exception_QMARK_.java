/*
 * Type test that get-data-type uses to decide whether ex-str applies to an entry's raw object.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;

/**
 * True for a Throwable.
 */
public final class obj_support$exception_QMARK_ extends AFunction {
    public Object invoke(Object x) {
        return x instanceof Throwable;
    }
}

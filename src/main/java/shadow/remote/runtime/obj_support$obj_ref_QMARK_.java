package shadow.remote.runtime;

import clojure.lang.AFunction;

/**
 * True when a handler's result was made by obj-ref.
 */
public final class obj_support$obj_ref_QMARK_ extends AFunction {
    public Object invoke(Object result) {
        return result instanceof obj_support$fn__15001.ObjRef;
    }
}

package shadow.remote.runtime;

import clojure.lang.AFunction;

/**
 * The class name of obj, "nil" for nil.
 */
public final class obj_support$obj_type_string extends AFunction {
    public Object invoke(Object obj) {
        return obj == null ? "nil" : obj.getClass().getName();
    }
}

package shadow.remote.runtime;

import clojure.lang.AFunction;

/**
 * Marks a handler's result as an object to register and answer with its oid; extra becomes its
 * obj-info.
 */
public final class obj_support$obj_ref extends AFunction {
    public Object invoke(Object obj) {
        return invoke(obj, null);
    }

    public Object invoke(Object obj, Object extra) {
        return new obj_support$fn__15001.ObjRef(obj, extra);
    }
}

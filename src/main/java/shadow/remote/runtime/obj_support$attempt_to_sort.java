package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * coll sorted with smart-comp as a vector, or coll as a vector when sorting fails.
 */
public final class obj_support$attempt_to_sort extends AFunction {
    static final Var SMART_COMP = RT.var("shadow.remote.runtime.obj-support", "smart-comp");
    static final Var SORT = RT.var("clojure.core", "sort");
    static final Var VEC = RT.var("clojure.core", "vec");

    public Object invoke(Object coll) {
        try {
            return VEC.invoke(SORT.invoke(SMART_COMP.deref(), coll));
        } catch (RuntimeException e) {
            return VEC.invoke(coll);
        }
    }
}

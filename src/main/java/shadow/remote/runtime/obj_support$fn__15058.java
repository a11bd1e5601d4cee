/*
 * Returns the raw :obj rather than :data; get-data-type offers get-value only when the data passes
 * simple-value?.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * obj-get-value's handler: the object itself.
 */
public final class obj_support$fn__15058 extends AFunction {
    static final Keyword OBJ = Keyword.intern(null, "obj");

    public Object invoke(Object self, Object entry, Object msg) {
        return RT.get(entry, OBJ);
    }
}

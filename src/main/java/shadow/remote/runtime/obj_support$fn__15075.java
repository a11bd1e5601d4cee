/*
 * Turns the entry's raw :obj, not its :data, into text with clojure.core/str, so there is no
 * length limit and nil becomes an empty string.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * obj-str's handler: the object as str makes it.
 */
public final class obj_support$fn__15075 extends AFunction {
    static final Keyword OBJ = Keyword.intern(null, "obj");
    static final Var STR = RT.var("clojure.core", "str");

    public Object invoke(Object self, Object entry, Object msg) {
        return STR.invoke(RT.get(entry, OBJ));
    }
}

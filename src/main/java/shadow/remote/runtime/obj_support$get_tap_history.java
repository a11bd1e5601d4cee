/*
 * Reads the :tap-history vector from the state atom and returns up to num of its newest elements
 * as a vector.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The oids of the last num tapped values, newest first.
 */
public final class obj_support$get_tap_history extends AFunction {
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword TAP_HISTORY = Keyword.intern(null, "tap-history");
    static final Var TAKE = RT.var("clojure.core", "take");
    static final Var VEC = RT.var("clojure.core", "vec");

    public Object invoke(Object svc, Object num) {
        var history = (IPersistentVector) RT.get(((Atom) RT.get(svc, STATE_REF)).deref(), TAP_HISTORY);
        // rseq walks the vector from its end, so with history [a b c d] and num 2 the result is [d
        // c]; a num beyond the count returns everything.
        return VEC.invoke(TAKE.invoke(num, history.rseq()));
    }
}

package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Compares a and b by rank-val, then with compare, and by their strings when compare cannot.
 */
public final class obj_support$smart_comp extends AFunction {
    static final Var RANK_VAL = RT.var("shadow.remote.runtime.obj-support", "rank-val");

    public Object invoke(Object a, Object b) {
        int byRank = Util.compare(RANK_VAL.invoke(a), RANK_VAL.invoke(b));
        if (byRank != 0) return byRank;
        try {
            return Util.compare(a, b);
        } catch (RuntimeException e) {
            return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }
}

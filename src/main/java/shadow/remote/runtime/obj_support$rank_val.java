package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The index of the first of rank-predicates that holds for val, else their count.
 */
public final class obj_support$rank_val extends AFunction {
    static final Var RANK_PREDICATES = RT.var("shadow.remote.runtime.obj-support", "rank-predicates");

    public Object invoke(Object val) {
        long rank = 0;
        for (Object pred : (Iterable<?>) RANK_PREDICATES.deref()) {
            if (RT.booleanCast(((IFn) pred).invoke(val))) break;
            rank++;
        }
        return rank;
    }
}

package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The order a coll is viewed in: the sorted keys of a map or the sorted set, kept in the entry as
 * :view-order; any other coll is its own order.
 */
public final class obj_support$cache_view_order extends AFunction {
    static final Keyword OID = Keyword.intern(null, "oid");
    static final Keyword VIEW_ORDER = Keyword.intern(null, "view-order");
    static final Keyword OBJECTS = Keyword.intern(null, "objects");
    static final Var ATTEMPT_TO_SORT = RT.var("shadow.remote.runtime.obj-support", "attempt-to-sort");
    static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");

    public Object invoke(Object stateRef, Object entry, Object coll) {
        if (!(coll instanceof IPersistentMap || coll instanceof IPersistentSet)) return coll;
        Object order = RT.get(entry, VIEW_ORDER);
        if (order != null) return order;
        order = ATTEMPT_TO_SORT.invoke(coll instanceof IPersistentMap ? RT.keys(coll) : coll);
        ((Atom) stateRef).swap(ASSOC_IN, RT.vector(OBJECTS, RT.get(entry, OID), VIEW_ORDER), order);
        return order;
    }
}

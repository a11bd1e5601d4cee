/*
 * Resolves one element of a collection by position: it takes the cached view order, picks the item
 * at :idx, navigates with clojure.datafy/nav, and wraps the result in obj-ref so it is registered
 * and answered with a new oid.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * obj-nav's handler: the data's entry at msg's :idx in view order, navigated to through
 * clojure.datafy/nav, as an obj-ref.
 */
public final class obj_support$fn__15108 extends AFunction {
    static final Keyword DATA = Keyword.intern(null, "data");
    static final Keyword IDX = Keyword.intern(null, "idx");
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Var CACHE_VIEW_ORDER = RT.var("shadow.remote.runtime.obj-support", "cache-view-order");
    static final Var OBJ_REF = RT.var("shadow.remote.runtime.obj-support", "obj-ref");
    static final Var NAV = RT.var("clojure.datafy", "nav");

    public Object invoke(Object self, Object entry, Object msg) {
        Object data = RT.get(entry, DATA);
        Object idx = RT.get(msg, IDX);
        // :idx indexes the same view order that fragment lists, so an index shown there names the
        // same item here; an index out of range throws from nth.
        Object item = RT.nth(CACHE_VIEW_ORDER.invoke(RT.get(self, STATE_REF), entry, data), RT.intCast(idx));
        // For a map the item is a key, so nav gets the key and its value; otherwise nav gets the
        // position and the item, e.g. idx 2 of #{:a :b :c} becomes (nav data 2 :c).
        return OBJ_REF.invoke(data instanceof IPersistentMap ? NAV.invoke(data, item, RT.get(data, item)) : NAV.invoke(data, idx, item));
    }
}

/*
 * Builds one page of a collection for display. It takes the cached view order, walks indices from
 * :start for up to :num items without passing the end, and prints each element with
 * LimitWriter.edn, so long values come back cut and flagged instead of failing. For maps each
 * index carries the printed key and value; other collections carry only the value.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * obj-fragment's handler: from msg's :start, :num entries of the data in view order as
 * {idx {:key [cut? text] :val [cut? text]}}, cut at :key-limit and :val-limit; :key for maps only.
 */
public final class obj_support$fn__15117 extends AFunction {
    static final Keyword DATA = Keyword.intern(null, "data");
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword START = Keyword.intern(null, "start");
    static final Keyword NUM = Keyword.intern(null, "num");
    static final Keyword KEY_LIMIT = Keyword.intern(null, "key-limit");
    static final Keyword VAL_LIMIT = Keyword.intern(null, "val-limit");
    static final Keyword KEY = Keyword.intern(null, "key");
    static final Keyword VAL = Keyword.intern(null, "val");
    static final Var CACHE_VIEW_ORDER = RT.var("shadow.remote.runtime.obj-support", "cache-view-order");

    public Object invoke(Object self, Object entry, Object msg) {
        Object data = RT.get(entry, DATA);
        Object order = CACHE_VIEW_ORDER.invoke(RT.get(self, STATE_REF), entry, data);
        int start = RT.intCast(RT.get(msg, START));
        // end is clamped to the count: with 10 items, :start 8 and :num 5 give end 10, so only
        // indices 8 and 9 come back; a start at or past the count yields an empty map.
        int end = Math.min(start + RT.intCast(RT.get(msg, NUM)), RT.count(order));
        boolean map = data instanceof IPersistentMap;
        IPersistentMap fragment = PersistentArrayMap.EMPTY;
        for (int idx = start; idx < end; idx++) {
            Object item = RT.nth(order, idx);
            // For a map the order holds keys, so the value is looked up; otherwise the order holds
            // the elements themselves.
            IPersistentMap line = RT.map(VAL, obj_support$fn__15071.LimitWriter.edn(map ? RT.get(data, item) : item, RT.get(msg, VAL_LIMIT)));
            if (map) line = line.assoc(KEY, obj_support$fn__15071.LimitWriter.edn(item, RT.get(msg, KEY_LIMIT)));
            // The key is the absolute index, not the offset from start, so it can be sent back
            // unchanged as nav's :idx.
            fragment = fragment.assoc((long) idx, line);
        }
        return fragment;
    }
}

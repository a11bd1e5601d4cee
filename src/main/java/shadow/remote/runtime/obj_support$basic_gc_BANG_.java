/*
 * Computes a cutoff of now minus one hour and removes each :objects entry whose :access-at falls
 * before it, returning a new state map; having no side effects, it can be retried by swap!.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/**
 * The state less the entries not accessed for an hour. Pure, for swap!.
 */
public final class obj_support$basic_gc_BANG_ extends AFunction {
    static final Keyword OBJECTS = Keyword.intern(null, "objects");
    static final Keyword ACCESS_AT = Keyword.intern(null, "access-at");
    static final Var NOW = RT.var("shadow.remote.runtime.obj-support", "now");

    public Object invoke(Object state) {
        // 60 * 60 * 1000 is 3,600,000 ms; with now at 10,000,000 the cutoff is 6,400,000, so an
        // entry accessed at 6,399,999 goes and one at 6,400,000 stays.
        long oldest = RT.longCast(NOW.invoke()) - 60 * 60 * 1000;
        IPersistentMap objects = (IPersistentMap) RT.get(state, OBJECTS), kept = objects;
        // The loop walks the original map while removals go to kept, so the map being iterated
        // never changes.
        for (Object o : objects) {
            var entry = (Map.Entry<?, ?>) o;
            if (RT.longCast(RT.get(entry.getValue(), ACCESS_AT)) < oldest) kept = kept.without(entry.getKey());
        }
        return RT.assoc(state, OBJECTS, kept);
    }
}

/*
 * Builds the description of a registered object in stages. It starts from a base map with the
 * class name and :added-at, get-data-type adds the type, count and supported ops,
 * merge-source-info adds the source keys, and each registered inspector then transforms the result
 * in turn.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The entry's summary: its object type and time added, data type and source info, then passed
 * through each inspector as (inspect-fn summary entry).
 */
public final class obj_support$inspect_entry_BANG_ extends AFunction {
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword INSPECTORS = Keyword.intern(null, "inspectors");
    static final Keyword OBJ = Keyword.intern(null, "obj");
    static final Keyword OBJ_TYPE = Keyword.intern(null, "obj-type");
    static final Keyword ADDED_AT = Keyword.intern(null, "added-at");
    static final Var OBJ_TYPE_STRING = RT.var("shadow.remote.runtime.obj-support", "obj-type-string");
    static final Var GET_DATA_TYPE = RT.var("shadow.remote.runtime.obj-support", "get-data-type");
    static final Var MERGE_SOURCE_INFO = RT.var("shadow.remote.runtime.obj-support", "merge-source-info");

    public Object invoke(Object self, Object entry) {
        Object summary = RT.map(OBJ_TYPE, OBJ_TYPE_STRING.invoke(RT.get(entry, OBJ)), ADDED_AT, RT.get(entry, ADDED_AT));
        // merge-source-info runs after get-data-type, and it takes only :ns :line :column :file
        // :label, none of which the earlier steps set.
        summary = MERGE_SOURCE_INFO.invoke(GET_DATA_TYPE.invoke(summary, entry), entry);
        // Inspectors run in the iteration order of :inspectors, each receiving the summary
        // returned by the one before, so a later one can override keys set earlier.
        for (Object inspectFn : (Iterable<?>) RT.get(((Atom) RT.get(self, STATE_REF)).deref(), INSPECTORS))
            summary = ((IFn) inspectFn).invoke(summary, entry);
        return summary;
    }
}

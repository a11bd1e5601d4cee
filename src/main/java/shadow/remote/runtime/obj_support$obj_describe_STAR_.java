/*
 * Finds the entry for an oid in a deref'd snapshot of the state atom and hands it to
 * inspect-entry!, returning the summary without sending anything.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The summary of the object held under oid, nil when none is.
 */
public final class obj_support$obj_describe_STAR_ extends AFunction {
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword OBJECTS = Keyword.intern(null, "objects");
    static final Var INSPECT_ENTRY = RT.var("shadow.remote.runtime.obj-support", "inspect-entry!");

    public Object invoke(Object self, Object oid) {
        Object entry = RT.get(RT.get(((Atom) RT.get(self, STATE_REF)).deref(), OBJECTS), oid);
        // nil signals a missing oid to obj-describe, which turns it into :obj-not-found.
        return entry == null ? null : INSPECT_ENTRY.invoke(self, entry);
    }
}

/*
 * Clears the registry by swapping in an empty :objects map; the other keys in the shared state,
 * such as :inspectors and :tap-history, are kept, and msg is ignored.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Drops every entry.
 */
public final class obj_support$obj_forget_all extends AFunction {
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword OBJECTS = Keyword.intern(null, "objects");
    static final Var ASSOC = RT.var("clojure.core", "assoc");

    public Object invoke(Object svc, Object msg) {
        return ((Atom) RT.get(svc, STATE_REF)).swap(ASSOC, OBJECTS, PersistentArrayMap.EMPTY);
    }
}

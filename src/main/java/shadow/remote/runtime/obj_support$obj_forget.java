/*
 * Removes one object from the registry by applying (update state :objects dissoc oid) through
 * swap!; an unknown oid leaves :objects as it was, and the new state is returned.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Drops the entry of msg's oid.
 */
public final class obj_support$obj_forget extends AFunction {
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword OBJECTS = Keyword.intern(null, "objects");
    static final Keyword OID = Keyword.intern(null, "oid");
    static final Var UPDATE = RT.var("clojure.core", "update");
    static final Var DISSOC = RT.var("clojure.core", "dissoc");

    public Object invoke(Object svc, Object msg) {
        return ((Atom) RT.get(svc, STATE_REF)).swap(UPDATE, OBJECTS, DISSOC, RT.list(RT.get(msg, OID)));
    }
}

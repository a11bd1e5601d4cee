/*
 * Reads the object for an id from a deref'd snapshot of the state atom, without swapping, so the
 * lookup leaves :access-at unchanged.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * The object held under obj-id, nil when none is.
 */
public final class obj_support$get_ref extends AFunction {
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword OBJECTS = Keyword.intern(null, "objects");
    static final Keyword OBJ = Keyword.intern(null, "obj");

    public Object invoke(Object svc, Object objId) {
        return RT.get(RT.get(RT.get(((Atom) RT.get(svc, STATE_REF)).deref(), OBJECTS), objId), OBJ);
    }
}

/*
 * Draws an oid from next-oid and then swaps the atom stored under :state-ref in the service map,
 * applying register* to the current state with that oid, the object and its info.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Registers obj with obj-info in the service's state and returns its new oid.
 */
public final class obj_support$register extends AFunction {
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Var NEXT_OID = RT.var("shadow.remote.runtime.obj-support", "next-oid");
    static final Var REGISTER_STAR = RT.var("shadow.remote.runtime.obj-support", "register*");

    public Object invoke(Object svc, Object obj, Object objInfo) {
        // The oid is taken once, outside swap!, so if the swap is retried register* gets the same
        // oid again rather than a new one.
        Object oid = NEXT_OID.invoke();
        ((Atom) RT.get(svc, STATE_REF)).swap(REGISTER_STAR, oid, obj, RT.list(objInfo));
        return oid;
    }
}

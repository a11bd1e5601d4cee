package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.IType;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * Defines ObjRef, the reference that obj-ref makes, and imports it into the namespace as a
 * deftype's top-level form does.
 */
public final class obj_support$fn__15001 extends AFunction {
    /** A handler's result to register and answer with its oid; extra becomes its obj-info. */
    public record ObjRef(Object obj, Object extra) implements IType {}

    public Object invoke() {
        return ((Namespace) RT.CURRENT_NS.deref()).importClass(Symbol.intern("ObjRef"), ObjRef.class);
    }
}

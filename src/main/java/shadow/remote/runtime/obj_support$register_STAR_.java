package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The state with an entry for obj under oid: the object, its datafied data, obj-info and the
 * time it was added and accessed. Pure, for swap!.
 */
public final class obj_support$register_STAR_ extends AFunction {
    static final Keyword OBJECTS = Keyword.intern(null, "objects");
    static final Keyword OID = Keyword.intern(null, "oid");
    static final Keyword OBJ = Keyword.intern(null, "obj");
    static final Keyword DATA = Keyword.intern(null, "data");
    static final Keyword OBJ_INFO = Keyword.intern(null, "obj-info");
    static final Keyword ADDED_AT = Keyword.intern(null, "added-at");
    static final Keyword ACCESS_AT = Keyword.intern(null, "access-at");
    static final Var NOW = RT.var("shadow.remote.runtime.obj-support", "now");
    static final Var DATAFY = RT.var("clojure.datafy", "datafy");
    static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");

    public Object invoke(Object state, Object oid, Object obj, Object objInfo) {
        Object now = NOW.invoke();
        return ASSOC_IN.invoke(state, RT.vector(OBJECTS, oid),
            RT.map(OID, oid, OBJ, obj, DATA, DATAFY.invoke(obj), OBJ_INFO, objInfo, ADDED_AT, now, ACCESS_AT, now));
    }
}

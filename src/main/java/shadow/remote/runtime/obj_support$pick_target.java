package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * What a request works on: the entry's :data, or its :obj when msg says :raw true.
 */
public final class obj_support$pick_target extends AFunction {
    static final Keyword RAW = Keyword.intern(null, "raw");
    static final Keyword OBJ = Keyword.intern(null, "obj");
    static final Keyword DATA = Keyword.intern(null, "data");

    public Object invoke(Object entry, Object msg) {
        return RT.get(entry, RT.booleanCast(RT.get(msg, RAW)) ? OBJ : DATA);
    }
}

/*
 * Copies selected source-location keys from the entry's :obj-info into a summary, using merge and
 * select-keys.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The summary with the source keys of the entry's obj-info: :ns :line :column :file :label.
 */
public final class obj_support$merge_source_info extends AFunction {
    static final Keyword OBJ_INFO = Keyword.intern(null, "obj-info");
    static final IPersistentVector SOURCE_KEYS = RT.vector(Keyword.intern(null, "ns"), Keyword.intern(null, "line"),
        Keyword.intern(null, "column"), Keyword.intern(null, "file"), Keyword.intern(null, "label"));
    static final Var MERGE = RT.var("clojure.core", "merge");
    static final Var SELECT_KEYS = RT.var("clojure.core", "select-keys");

    public Object invoke(Object summary, Object entry) {
        return MERGE.invoke(summary, SELECT_KEYS.invoke(RT.get(entry, OBJ_INFO), SOURCE_KEYS));
    }
}

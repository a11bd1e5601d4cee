/*
 * Answers a describe-var request. It registers the var's current value with obj-support, then
 * replies with the var's doc, its arglists and the oid that registration returned.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Replies with the doc and arglists of the var that msg's :var names, and the oid under which its
 * value is registered in obj-support for inspection.
 */
public final class explore_support$describe_var extends AFunction {
    static final Keyword RUNTIME = Keyword.intern(null, "runtime");
    static final Keyword OBJ_SUPPORT = Keyword.intern(null, "obj-support");
    static final Keyword OP = Keyword.intern(null, "op");
    static final Keyword VAR = Keyword.intern(null, "var");
    static final Keyword DOC = Keyword.intern(null, "doc");
    static final Keyword ARGLISTS = Keyword.intern(null, "arglists");
    static final Keyword OID = Keyword.intern(null, "oid");
    static final Var REPLY = RT.var("shadow.remote.runtime.api", "reply");
    static final Var REGISTER = RT.var("shadow.remote.runtime.obj-support", "register");
    static final Var SELECT_KEYS = RT.var("clojure.core", "select-keys");

    public Object invoke(Object svc, Object msg) {
        Object sym = RT.get(msg, VAR);
        // Var.find needs a namespace-qualified symbol such as clojure.core/map.
        Var v = Var.find((Symbol) sym);
        IPersistentMap meta = v.meta();
        // The registration info keeps only line, column and file from the var's metadata and adds
        // a label. For clojure.core/map, the label is the text "clojure.core/map".
        Object objInfo = RT.assoc(SELECT_KEYS.invoke(meta, RT.vector(Keyword.intern(null, "line"), Keyword.intern(null, "column"), Keyword.intern(null, "file"))),
            Keyword.intern(null, "label"), sym.toString());
        // deref takes the var's value as this thread sees it at the time of the request.
        Object oid = REGISTER.invoke(RT.get(svc, OBJ_SUPPORT), v.deref(), objInfo);
        return REPLY.invoke(RT.get(svc, RUNTIME), msg,
            RT.map(OP, Keyword.intern(null, "describe-var-result"), VAR, sym, DOC, RT.get(meta, DOC), ARGLISTS, RT.get(meta, ARGLISTS), OID, oid));
    }
}

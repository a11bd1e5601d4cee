/*
 * Answers a namespaces request with the name of every namespace loaded in this runtime. msg is
 * used only to address the reply.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Replies with the sorted names of all namespaces loaded in this runtime.
 */
public final class explore_support$namespaces extends AFunction {
    static final Keyword RUNTIME = Keyword.intern(null, "runtime");
    static final Keyword OP = Keyword.intern(null, "op");
    static final Keyword NAMESPACES = Keyword.intern(null, "namespaces");
    static final Var REPLY = RT.var("shadow.remote.runtime.api", "reply");
    static final Var VEC = RT.var("clojure.core", "vec");
    static final Var SORT = RT.var("clojure.core", "sort");
    static final Var MAP = RT.var("clojure.core", "map");
    static final Var NS_NAME = RT.var("clojure.core", "ns-name");
    static final Var ALL_NS = RT.var("clojure.core", "all-ns");

    public Object invoke(Object svc, Object msg) {
        // Symbols sort by their namespace part and then by name, so the vector comes out in order,
        // for example [clojure.core clojure.set user].
        Object names = VEC.invoke(SORT.invoke(MAP.invoke(NS_NAME, ALL_NS.invoke())));
        return REPLY.invoke(RT.get(svc, RUNTIME), msg, RT.map(OP, Keyword.intern(null, "namespaces-result"), NAMESPACES, names));
    }
}

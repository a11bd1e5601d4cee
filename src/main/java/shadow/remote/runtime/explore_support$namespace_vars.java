/*
 * Answers a namespace-vars request with the names of the namespace's public vars, read from the
 * live namespace at request time.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Replies with the sorted names of the public vars of the namespace that msg's :ns names.
 */
public final class explore_support$namespace_vars extends AFunction {
    static final Keyword RUNTIME = Keyword.intern(null, "runtime");
    static final Keyword OP = Keyword.intern(null, "op");
    static final Keyword NS = Keyword.intern(null, "ns");
    static final Keyword VARS = Keyword.intern(null, "vars");
    static final Var REPLY = RT.var("shadow.remote.runtime.api", "reply");
    static final Var VEC = RT.var("clojure.core", "vec");
    static final Var SORT = RT.var("clojure.core", "sort");
    static final Var KEYS = RT.var("clojure.core", "keys");
    static final Var NS_PUBLICS = RT.var("clojure.core", "ns-publics");

    public Object invoke(Object svc, Object msg) {
        Object ns = RT.get(msg, NS);
        // ns-publics maps each public symbol to its var. keys, sort and vec turn {b .., a ..} into
        // [a b], and a namespace with no public vars yields [].
        Object vars = VEC.invoke(SORT.invoke(KEYS.invoke(NS_PUBLICS.invoke(ns))));
        return REPLY.invoke(RT.get(svc, RUNTIME), msg, RT.map(OP, Keyword.intern(null, "namespace-vars-result"), NS, ns, VARS, vars));
    }
}

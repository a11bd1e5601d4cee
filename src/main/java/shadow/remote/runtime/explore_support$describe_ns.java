/*
 * Answers a describe-ns request with the docstring from the namespace's metadata and echoes the
 * requested name back in the reply.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Replies with the doc string of the namespace that msg's :ns names.
 */
public final class explore_support$describe_ns extends AFunction {
    static final Keyword RUNTIME = Keyword.intern(null, "runtime");
    static final Keyword OP = Keyword.intern(null, "op");
    static final Keyword NS = Keyword.intern(null, "ns");
    static final Keyword DOC = Keyword.intern(null, "doc");
    static final Var REPLY = RT.var("shadow.remote.runtime.api", "reply");

    public Object invoke(Object svc, Object msg) {
        Object ns = RT.get(msg, NS);
        // The name must be a symbol for a namespace that is already loaded. Otherwise find returns
        // null and the call throws before any reply is sent.
        Object doc = RT.get(Namespace.find((Symbol) ns).meta(), DOC);
        return REPLY.invoke(RT.get(svc, RUNTIME), msg, RT.map(OP, Keyword.intern(null, "describe-ns-result"), NS, ns, DOC, doc));
    }
}

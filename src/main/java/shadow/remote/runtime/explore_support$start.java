/*
 * Registers four message handlers on a runtime under one extension key. Each handler is bound to a
 * shared svc map holding the runtime and obj-support.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.List;

/**
 * Starts the explore service on the runtime: adds the extension that answers :namespaces,
 * :namespace-vars, :describe-ns and :describe-var.
 */
public final class explore_support$start extends AFunction {
    static final Keyword EXT = Keyword.intern("shadow.remote.runtime.explore-support", "ext");
    static final Var ADD_EXTENSION = RT.var("shadow.remote.runtime.api", "add-extension");
    static final Var PARTIAL = RT.var("clojure.core", "partial");

    public Object invoke(Object runtime, Object objSupport) {
        Object svc = RT.map(Keyword.intern(null, "runtime"), runtime, Keyword.intern(null, "obj-support"), objSupport);
        IPersistentMap ops = PersistentArrayMap.EMPTY;
        for (String op : List.of("namespaces", "namespace-vars", "describe-ns", "describe-var"))
            ops = ops.assoc(Keyword.intern(null, op), PARTIAL.invoke(RT.var("shadow.remote.runtime.explore-support", op), svc));
        ADD_EXTENSION.invoke(runtime, EXT, RT.map(Keyword.intern(null, "ops"), ops));
        // The returned svc is the same map the handlers were built with.
        return svc;
    }
}

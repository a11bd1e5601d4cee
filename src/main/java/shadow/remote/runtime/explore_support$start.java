package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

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
        Object ops = RT.map(
            Keyword.intern(null, "namespaces"), op(svc, "namespaces"),
            Keyword.intern(null, "namespace-vars"), op(svc, "namespace-vars"),
            Keyword.intern(null, "describe-ns"), op(svc, "describe-ns"),
            Keyword.intern(null, "describe-var"), op(svc, "describe-var"));
        ADD_EXTENSION.invoke(runtime, EXT, RT.map(Keyword.intern(null, "ops"), ops));
        return svc;
    }

    static Object op(Object svc, String name) {
        return PARTIAL.invoke(RT.var("shadow.remote.runtime.explore-support", name), svc);
    }
}

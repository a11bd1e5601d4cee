package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Starts the explorer: a thread that owns one ClojureScript compiler env and answers each
 * [ns-sym reply] request taken from :control, analysing a namespace's source only the first
 * time it is asked for. Dependencies are not analysed and no analyzer warning is printed; what
 * analysing throws is handed to the caller in place of the data, and the namespace is dropped from
 * the env so that a later request analyses it again rather than answer what was recorded before
 * the failure.
 */
public final class ns_explorer$start extends AFunction {
    static final Keyword DEFS = Keyword.intern(null, "defs");
    static final Keyword NAMESPACES = Keyword.intern("cljs.analyzer", "namespaces");
    static final Var CHAN = RT.var("clojure.core.async", "chan");
    static final Var TAKE = RT.var("clojure.core.async", "<!!");
    static final Var ANALYZE_DEPS = RT.var("cljs.analyzer", "*analyze-deps*");
    static final Var WARNING_HANDLERS = RT.var("cljs.analyzer", "*cljs-warning-handlers*");
    static final Var EMPTY_STATE = RT.var("cljs.analyzer.api", "empty-state");
    static final Var FIND_NS = RT.var("cljs.analyzer.api", "find-ns");
    static final Var ANALYZE_FILE = RT.var("cljs.analyzer.api", "analyze-file");
    static final Var NS_SOURCE = RT.var("cljs.util", "ns->source");
    static final Var UPDATE = RT.var("clojure.core", "update");
    static final Var DISSOC = RT.var("clojure.core", "dissoc");

    public Object invoke(Object serverConfig, Object npm, Object babel, Object classpath, Object buildExecutor) {
        Object control = CHAN.invoke();
        Thread thread = Thread.startVirtualThread(() -> {
            Var.pushThreadBindings(RT.map(ANALYZE_DEPS, false, WARNING_HANDLERS, PersistentVector.EMPTY));
            Object state = EMPTY_STATE.invoke();
            for (Object request; (request = TAKE.invoke(control)) != null; ) {
                Object nsSym = RT.nth(request, 0);
                Object source, result;
                try {
                    if (RT.get(FIND_NS.invoke(state, nsSym), DEFS) == null && (source = NS_SOURCE.invoke(nsSym)) != null) {
                        ANALYZE_FILE.invoke(state, source, null);
                    }
                    result = FIND_NS.invoke(state, nsSym);
                } catch (Throwable e) {
                    ((Atom) state).swap(UPDATE, NAMESPACES, DISSOC, RT.list(nsSym));
                    result = e;
                }
                ((IFn) RT.nth(request, 1)).invoke(result);
            }
        });
        return RT.map(ns_explorer$service_QMARK_.SERVICE, true, Keyword.intern(null, "server-config"), serverConfig, Keyword.intern(null, "npm"), npm,
            Keyword.intern(null, "babel"), babel, Keyword.intern(null, "classpath"), classpath,
            Keyword.intern(null, "build-executor"), buildExecutor, Keyword.intern(null, "control"), control,
            Keyword.intern(null, "thread"), thread);
    }
}

package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's loading step: refers clojure.core and requires core.async and the ClojureScript
 * analyzer while this class's loader is bound as the compiler's loader.
 */
public final class ns_explorer$loading__6721__auto____17498 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            REFER.invoke(Symbol.intern("clojure.core"));
            return REQUIRE.invoke(Symbol.intern("clojure.core.async"), Symbol.intern("cljs.analyzer"),
                Symbol.intern("cljs.analyzer.api"), Symbol.intern("cljs.util"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

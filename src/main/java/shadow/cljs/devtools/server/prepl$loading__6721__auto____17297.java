package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's loading step: with this class's loader bound as the compiler's loader, refers
 * clojure.core and requires core.async, the relay and the supervisor.
 */
public final class prepl$loading__6721__auto____17297 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            REFER.invoke(Symbol.intern("clojure.core"));
            return REQUIRE.invoke(Symbol.intern("clojure.core.async"), Symbol.intern("shadow.remote.relay"),
                    Symbol.intern("shadow.cljs.devtools.server.supervisor"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's loading step: refers clojure.core and requires the runtime API and obj-support
 * while this class's loader is bound as the compiler's loader.
 */
public final class explore_support$loading__6814__auto____19188 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            REFER.invoke(Symbol.intern("clojure.core"));
            return REQUIRE.invoke(Symbol.intern("shadow.remote.runtime.api"), Symbol.intern("shadow.remote.runtime.obj-support"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

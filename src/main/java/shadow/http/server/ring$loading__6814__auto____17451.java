package shadow.http.server;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's loading step: refers clojure.core into the namespace while this class's loader is
 * bound as the compiler's loader.
 */
public final class ring$loading__6814__auto____17451 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return REFER.invoke(Symbol.intern("clojure.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

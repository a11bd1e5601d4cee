/*
 * Runs the fs-watch ns form's loading step with this class's loader bound as Compiler.LOADER, so
 * the require and the import resolve through it. The binding is popped in the finally even if a
 * require throws.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's loading step, under this class's loader: refers clojure.core, requires core.async
 * and imports FileWatcher.
 */
public final class fs_watch$loading__6721__auto____15232 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            REFER.invoke(Symbol.intern("clojure.core"));
            REQUIRE.invoke(Symbol.intern("clojure.core.async"));
            // The import goes into whatever RT.CURRENT_NS holds during loading, and the imported
            // class is what the step returns.
            return ((Namespace) RT.CURRENT_NS.deref()).importClass(FileWatcher.class);
        } finally {
            Var.popThreadBindings();
        }
    }
}

package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Adds the namespace to clojure.core's loaded libs; runs inside the loader's transaction.
 */
public final class explore_support$fn__19190 extends AFunction {
    static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
    static final Var CONJ = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((Ref) LOADED_LIBS.deref()).commute(CONJ, RT.list(Symbol.intern("shadow.remote.runtime.explore-support")));
    }
}

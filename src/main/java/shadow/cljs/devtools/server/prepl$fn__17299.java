package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Adds the namespace to clojure.core's loaded libs; runs inside the loader's transaction.
 */
public final class prepl$fn__17299 extends AFunction {
    static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
    static final Var CONJ = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((Ref) LOADED_LIBS.deref()).commute(CONJ, RT.list(Symbol.intern("shadow.cljs.devtools.server.prepl")));
    }
}

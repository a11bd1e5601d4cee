/*
 * Appends an inspector to the service's shared state; inspect-entry! later runs every stored
 * inspector over each summary. The assertion rejects anything that is not a Clojure fn before the
 * state changes.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Fn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Adds inspect-fn, which each summary then passes through as (inspect-fn summary entry).
 */
public final class obj_support$add_inspector extends AFunction {
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword INSPECTORS = Keyword.intern(null, "inspectors");
    static final Var UPDATE = RT.var("clojure.core", "update");
    static final Var CONJ = RT.var("clojure.core", "conj");

    public Object invoke(Object self, Object inspectFn) {
        if (!(inspectFn instanceof Fn)) throw new AssertionError("Assert failed: (fn? inspect-fn)");
        // swap! applies (update state :inspectors conj inspect-fn), so concurrent adds retry
        // rather than lose one; a missing :inspectors key gives (conj nil f), a one-item list.
        return ((Atom) RT.get(self, STATE_REF)).swap(UPDATE, INSPECTORS, CONJ, RT.list(inspectFn));
    }
}

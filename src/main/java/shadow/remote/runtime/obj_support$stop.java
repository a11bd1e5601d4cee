/*
 * Undoes start using the :tap-fn, :gc-timer and :runtime entries, so svc must be the map that
 * start returned, not one without those keys. Returns whatever del-extension returns.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.ExecutorService;

/**
 * Stops holding objects: removes the tap, the collection timer and the runtime's extension.
 */
public final class obj_support$stop extends AFunction {
    static final Keyword RUNTIME = Keyword.intern(null, "runtime");
    static final Keyword TAP_FN = Keyword.intern(null, "tap-fn");
    static final Keyword GC_TIMER = Keyword.intern(null, "gc-timer");
    static final Keyword EXTENSION = Keyword.intern("shadow.remote.runtime.obj-support", "ext");
    static final Var REMOVE_TAP = RT.var("clojure.core", "remove-tap");
    static final Var DEL_EXTENSION = RT.var("shadow.remote.runtime.api", "del-extension");

    public Object invoke(Object svc) {
        // This must be the same function object that was given to add-tap, since remove-tap finds
        // it by identity.
        REMOVE_TAP.invoke(RT.get(svc, TAP_FN));
        ((ExecutorService) RT.get(svc, GC_TIMER)).shutdownNow();
        return DEL_EXTENSION.invoke(RT.get(svc, RUNTIME), EXTENSION);
    }
}

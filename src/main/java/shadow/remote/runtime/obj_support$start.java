/*
 * Builds a service map holding the runtime and an atom whose state starts with empty :objects,
 * :inspectors and :tap-history. The tap function registers each tapped value through register with
 * :from :tap and appends the returned oid to :tap-history. The get-tap-history op replies with the
 * oids that get-tap-history gives for the message's :num. The four obj-* ops are the namespace's
 * functions of those names with the service partially applied. The returned map adds :tap-fn and
 * :gc-timer, which stop needs to remove the tap and end the timer.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Starts holding objects for runtime: adds the extension answering the object ops, registers each
 * tapped value and, each minute, drops the entries not accessed for an hour.
 */
public final class obj_support$start extends AFunction {
    static final Keyword OBJECTS = Keyword.intern(null, "objects");
    static final Keyword INSPECTORS = Keyword.intern(null, "inspectors");
    static final Keyword TAP_HISTORY = Keyword.intern(null, "tap-history");
    static final Keyword RUNTIME = Keyword.intern(null, "runtime");
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword TAP_FN = Keyword.intern(null, "tap-fn");
    static final Keyword GC_TIMER = Keyword.intern(null, "gc-timer");
    static final Keyword OPS = Keyword.intern(null, "ops");
    static final Keyword OP = Keyword.intern(null, "op");
    static final Keyword GET_TAP_HISTORY_OP = Keyword.intern(null, "get-tap-history");
    static final Keyword OIDS = Keyword.intern(null, "oids");
    static final Keyword NUM = Keyword.intern(null, "num");
    static final Keyword FROM = Keyword.intern(null, "from");
    static final Keyword TAP = Keyword.intern(null, "tap");
    static final Keyword EXTENSION = Keyword.intern("shadow.remote.runtime.obj-support", "ext");
    static final Var REGISTER = RT.var("shadow.remote.runtime.obj-support", "register");
    static final Var BASIC_GC = RT.var("shadow.remote.runtime.obj-support", "basic-gc!");
    static final Var GET_TAP_HISTORY = RT.var("shadow.remote.runtime.obj-support", "get-tap-history");
    static final Var ADD_EXTENSION = RT.var("shadow.remote.runtime.api", "add-extension");
    static final Var REPLY = RT.var("shadow.remote.runtime.api", "reply");
    static final Var ADD_TAP = RT.var("clojure.core", "add-tap");
    static final Var PARTIAL = RT.var("clojure.core", "partial");
    static final Var UPDATE = RT.var("clojure.core", "update");
    static final Var CONJ = RT.var("clojure.core", "conj");

    public Object invoke(Object runtime) {
        var stateRef = new Atom(RT.map(OBJECTS, PersistentArrayMap.EMPTY, INSPECTORS, PersistentVector.EMPTY, TAP_HISTORY, PersistentVector.EMPTY));
        IPersistentMap svc = RT.map(RUNTIME, runtime, STATE_REF, stateRef);
        var tapFn = new AFunction() {
            public Object invoke(Object obj) {
                // register is evaluated as an argument before swap! starts, so the object is
                // registered only once even if the :tap-history update is retried; conj adds the
                // oid to the end of the history vector.
                return stateRef.swap(UPDATE, TAP_HISTORY, CONJ, RT.list(REGISTER.invoke(svc, obj, RT.map(FROM, TAP))));
            }
        };
        IPersistentMap ops = RT.map(GET_TAP_HISTORY_OP, new AFunction() {
            public Object invoke(Object msg) {
                return REPLY.invoke(runtime, msg, RT.map(OP, TAP_HISTORY, OIDS, GET_TAP_HISTORY.invoke(svc, RT.get(msg, NUM))));
            }
        });
        // Each op keyword names a var of the same name in obj-support, and partial binds svc as
        // its first argument.
        for (String op : List.of("obj-describe", "obj-request", "obj-forget", "obj-forget-all"))
            ops = ops.assoc(Keyword.intern(null, op), PARTIAL.invoke(RT.var("shadow.remote.runtime.obj-support", op), svc));
        ADD_EXTENSION.invoke(runtime, EXTENSION, RT.map(OPS, ops));
        ADD_TAP.invoke(tapFn);
        // The timer runs on a single daemon platform thread, so it does not keep the JVM from
        // exiting; its first run comes one minute after start.
        var gcTimer = Executors.newSingleThreadScheduledExecutor(Thread.ofPlatform().daemon().factory());
        gcTimer.scheduleAtFixedRate(() -> stateRef.swap(BASIC_GC), 1, 1, TimeUnit.MINUTES);
        return svc.assoc(TAP_FN, tapFn).assoc(GC_TIMER, gcTimer);
    }
}

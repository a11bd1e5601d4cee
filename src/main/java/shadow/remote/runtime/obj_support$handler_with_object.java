/*
 * Adapts per-object request handlers to the message protocol. The returned function looks up the
 * message's :oid in the state atom, runs the handler on the entry it finds, and answers through
 * the runtime in the not-found, success and exception branches alike. A successful call refreshes
 * the entry's :access-at, which is what keeps basic-gc! from dropping objects still in use. An
 * obj-ref result is registered as a new object and only its oid is sent, and a caught Exception is
 * registered too, so the client can inspect it by :ex-oid.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Wraps a request handler (handler-fn this entry msg) as (fn [this msg]) that finds the entry of
 * msg's oid and replies with the result, the oid of a registered obj-ref, or the registered failure.
 */
public final class obj_support$handler_with_object extends AFunction {
    static final Keyword OID = Keyword.intern(null, "oid");
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword RUNTIME = Keyword.intern(null, "runtime");
    static final Keyword OBJECTS = Keyword.intern(null, "objects");
    static final Keyword ACCESS_AT = Keyword.intern(null, "access-at");
    static final Keyword OP = Keyword.intern(null, "op");
    static final Keyword OBJ_NOT_FOUND = Keyword.intern(null, "obj-not-found");
    static final Keyword OBJ_RESULT = Keyword.intern(null, "obj-result");
    static final Keyword OBJ_RESULT_REF = Keyword.intern(null, "obj-result-ref");
    static final Keyword OBJ_REQUEST_FAILED = Keyword.intern(null, "obj-request-failed");
    static final Keyword RESULT = Keyword.intern(null, "result");
    static final Keyword REF_OID = Keyword.intern(null, "ref-oid");
    static final Keyword EX_OID = Keyword.intern(null, "ex-oid");
    static final Keyword MSG = Keyword.intern(null, "msg");
    static final Var REPLY = RT.var("shadow.remote.runtime.api", "reply");
    static final Var REGISTER = RT.var("shadow.remote.runtime.obj-support", "register");
    static final Var NOW = RT.var("shadow.remote.runtime.obj-support", "now");
    static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");

    public Object invoke(Object handlerFn) {
        return new AFunction() {
            public Object invoke(Object self, Object msg) {
                Object oid = RT.get(msg, OID);
                Atom stateRef = (Atom) RT.get(self, STATE_REF);
                // The entry comes from a snapshot, so if another thread forgets the oid
                // afterwards, the handler still runs on the entry already read.
                Object entry = RT.get(RT.get(stateRef.deref(), OBJECTS), oid);
                IPersistentMap reply;
                if (entry == null) reply = RT.map(OP, OBJ_NOT_FOUND, OID, oid);
                else try {
                    Object result = ((IFn) handlerFn).invoke(self, entry, msg);
                    // :access-at is stamped only after the handler returns normally, so a failing
                    // request does not keep an object alive.
                    stateRef.swap(ASSOC_IN, RT.vector(OBJECTS, oid, ACCESS_AT), NOW.invoke());
                    // An ObjRef is unwrapped: its obj is registered together with its extra, and
                    // the reply carries :ref-oid instead of the value.
                    reply = result instanceof obj_support$fn__15001.ObjRef ref
                        ? RT.map(OP, OBJ_RESULT_REF, OID, oid, REF_OID, REGISTER.invoke(self, ref.obj(), ref.extra()))
                        : RT.map(OP, OBJ_RESULT, OID, oid, RESULT, result);
                } catch (Exception e) {
                    // The exception is registered with no extra, and the original msg is echoed
                    // back in the reply.
                    reply = RT.map(OP, OBJ_REQUEST_FAILED, OID, oid, EX_OID, REGISTER.invoke(self, e, null), MSG, msg);
                }
                return REPLY.invoke(RT.get(self, RUNTIME), msg, reply);
            }
        };
    }
}

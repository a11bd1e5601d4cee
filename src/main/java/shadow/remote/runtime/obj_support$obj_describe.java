/*
 * Handles a describe message by asking obj-describe* for the summary of the message's :oid and
 * replying through the runtime. A nil summary, which obj-describe* returns for an unknown oid,
 * becomes an :obj-not-found reply carrying the oid.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Replies with the summary of msg's object as :obj-summary, or :obj-not-found.
 */
public final class obj_support$obj_describe extends AFunction {
    static final Keyword RUNTIME = Keyword.intern(null, "runtime");
    static final Keyword OID = Keyword.intern(null, "oid");
    static final Keyword OP = Keyword.intern(null, "op");
    static final Keyword OBJ_SUMMARY = Keyword.intern(null, "obj-summary");
    static final Keyword OBJ_NOT_FOUND = Keyword.intern(null, "obj-not-found");
    static final Keyword SUMMARY = Keyword.intern(null, "summary");
    static final Var OBJ_DESCRIBE_STAR = RT.var("shadow.remote.runtime.obj-support", "obj-describe*");
    static final Var REPLY = RT.var("shadow.remote.runtime.api", "reply");

    public Object invoke(Object self, Object msg) {
        Object oid = RT.get(msg, OID);
        // Unlike handler-with-object, describing does not stamp :access-at, so describing alone
        // does not protect an object from basic-gc!.
        Object summary = OBJ_DESCRIBE_STAR.invoke(self, oid);
        return REPLY.invoke(RT.get(self, RUNTIME), msg,
            summary == null ? RT.map(OP, OBJ_NOT_FOUND, OID, oid) : RT.map(OP, OBJ_SUMMARY, OID, oid, SUMMARY, summary));
    }
}

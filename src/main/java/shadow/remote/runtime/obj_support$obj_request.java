/*
 * Dispatches an object request on its :request-op through a fixed table from op keyword to var,
 * where each op maps to the var named obj- plus the op in the obj-support namespace. The vars are
 * resolved by name, so redefining one takes effect without rebuilding the table.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Runs the handler of msg's :request-op, obj-get-value for :get-value and so on; replies
 * :unknown-request-op for another.
 */
public final class obj_support$obj_request extends AFunction {
    static final Keyword REQUEST_OP = Keyword.intern(null, "request-op");
    static final Keyword RUNTIME = Keyword.intern(null, "runtime");
    static final Keyword OP = Keyword.intern(null, "op");
    static final Keyword OID = Keyword.intern(null, "oid");
    static final Keyword UNKNOWN_REQUEST_OP = Keyword.intern(null, "unknown-request-op");
    static final Var REPLY = RT.var("shadow.remote.runtime.api", "reply");
    /**
     * These eight op names match the :supports set built by get-data-type, so every op advertised
     * there has a handler here.
     */
    static final Map<Keyword, Var> HANDLERS = Stream.of("get-value", "edn", "pprint", "edn-limit", "str", "ex-str", "nav", "fragment")
        .collect(Collectors.toMap(op -> Keyword.intern(null, op), op -> RT.var("shadow.remote.runtime.obj-support", "obj-" + op)));

    public Object invoke(Object self, Object msg) {
        Object requestOp = RT.get(msg, REQUEST_OP);
        Var handler = HANDLERS.get(requestOp);
        // The handler gets the full message and sends its own reply; a nil or unlisted op falls
        // through to :unknown-request-op, which echoes both the oid and the op.
        if (handler != null) return handler.invoke(self, msg);
        return REPLY.invoke(RT.get(self, RUNTIME), msg, RT.map(OP, UNKNOWN_REQUEST_OP, OID, RT.get(msg, OID), REQUEST_OP, requestOp));
    }
}

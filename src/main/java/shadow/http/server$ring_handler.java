package shadow.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * An HttpHandler that serves a Ring handler function.
 */
public final class server$ring_handler extends AFunction {
    static final Var HANDLER = RT.var("shadow.http.server.ring", "handler");

    public Object invoke(Object handlerFn) {
        return HANDLER.invoke(handlerFn);
    }
}

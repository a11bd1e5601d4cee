/*
 * Closing control makes the thread's take return nil, which ends its request loop once the request
 * in hand is answered. Joining waits for that, and later get-ns-data puts return false, so
 * get-ns-data returns nil.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Stops the explorer: closes its control channel and waits for its thread to end.
 */
public final class ns_explorer$stop extends AFunction {
    static final Var SERVICE_QMARK = RT.var("shadow.cljs.devtools.server.ns-explorer", "service?");
    static final Var CLOSE = RT.var("clojure.core.async", "close!");
    static final Keyword CONTROL = Keyword.intern(null, "control");
    static final Keyword THREAD = Keyword.intern(null, "thread");

    public Object invoke(Object svc) {
        if (!RT.booleanCast(SERVICE_QMARK.invoke(svc))) {
            // A map without the service flag fails here, before any channel or thread is touched.
            throw new AssertionError("Assert failed: (service? svc)");
        }
        CLOSE.invoke(RT.get(svc, CONTROL));
        try {
            ((Thread) RT.get(svc, THREAD)).join();
        } catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}

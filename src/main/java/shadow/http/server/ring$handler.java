package shadow.http.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;

/**
 * An HttpHandler that serves the Ring handler function handler-fn, WebSocket upgrades included.
 */
public final class ring$handler extends AFunction {
    public Object invoke(Object handlerFn) {
        return new ring$fn__17701.RingHandler((IFn) handlerFn);
    }
}

package shadow.http.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import io.undertow.server.HttpHandler;
import io.undertow.server.HttpServerExchange;
import io.undertow.util.Headers;
import io.undertow.websockets.WebSocketConnectionCallback;
import io.undertow.websockets.WebSocketProtocolHandshakeHandler;

/**
 * Defines the HttpHandler type that handler returns, and imports it into the namespace.
 */
public final class ring$fn__17701 extends AFunction {
    public Object invoke() {
        return ((Namespace) RT.CURRENT_NS.deref()).importClass(Symbol.intern("RingHandler"), RingHandler.class);
    }

    /**
     * Runs a Ring handler function off the IO thread and writes its response, or upgrades to a
     * WebSocket when the response holds a :ring.websocket/listener and the request asks for it.
     */
    public static final class RingHandler implements HttpHandler {
        static final Keyword LISTENER = Keyword.intern("ring.websocket", "listener");
        static final Var BUILD_REQUEST_MAP = RT.var("shadow.http.server.ring", "build-request-map");
        static final Var WRITE_RING_RESPONSE = RT.var("shadow.http.server.ring", "write-ring-response");
        static final Var RING_WS_HANDLER = RT.var("shadow.http.server.ring", "ring-ws-handler");
        final IFn handlerFn;

        public RingHandler(IFn handlerFn) {
            this.handlerFn = handlerFn;
        }

        public void handleRequest(HttpServerExchange exchange) throws Exception {
            if (exchange.isInIoThread()) {
                exchange.dispatch(this);
                return;
            }
            exchange.startBlocking();
            Object response = handlerFn.invoke(BUILD_REQUEST_MAP.invoke(exchange));
            Object listener = RT.get(response, LISTENER);
            if (listener != null && exchange.getRequestHeaders().contains(Headers.UPGRADE)) {
                var callback = (WebSocketConnectionCallback) RING_WS_HANDLER.invoke(listener);
                new WebSocketProtocolHandshakeHandler(callback).handleRequest(exchange);
            } else {
                WRITE_RING_RESPONSE.invoke(exchange, response);
            }
        }
    }
}

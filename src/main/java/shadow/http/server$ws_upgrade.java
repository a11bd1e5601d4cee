package shadow.http;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import io.undertow.websockets.core.CloseMessage;
import io.undertow.websockets.core.WebSocketChannel;
import io.undertow.websockets.core.WebSockets;

/**
 * A Ring response that upgrades to a WebSocket bridged to two core.async channels: text messages
 * received go to ws-in, the socket reading no more until each is taken, and ws-in closes with the
 * socket; on open, (ws-loop socket ws-out) runs on its own thread. The default loop sends what it
 * takes from ws-out and closes the socket when ws-out closes.
 */
public final class server$ws_upgrade extends AFunction {
    static final Keyword LISTENER = Keyword.intern("ring.websocket", "listener");
    static final Keyword ON_OPEN = Keyword.intern(null, "on-open");
    static final Keyword ON_MESSAGE = Keyword.intern(null, "on-message");
    static final Keyword ON_CLOSE = Keyword.intern(null, "on-close");
    static final Var PUT = RT.var("clojure.core.async", "put!");
    static final Var CLOSE = RT.var("clojure.core.async", "close!");
    static final Var TAKE = RT.var("clojure.core.async", "<!!");

    static final IFn SEND_LOOP = new AFunction() {
        public Object invoke(Object socket, Object wsOut) {
            var channel = (WebSocketChannel) socket;
            for (Object message; (message = TAKE.invoke(wsOut)) != null; ) {
                WebSockets.sendText(message.toString(), channel, null);
            }
            WebSockets.sendClose(CloseMessage.NORMAL_CLOSURE, null, channel, null);
            return null;
        }
    };

    public Object invoke(Object wsIn, Object wsOut) {
        return invoke(wsIn, wsOut, SEND_LOOP);
    }

    public Object invoke(Object wsIn, Object wsOut, Object wsLoop) {
        return RT.map(LISTENER, RT.map(
            ON_OPEN, new AFunction() {
                public Object invoke(Object socket) {
                    return Thread.startVirtualThread(() -> ((IFn) wsLoop).invoke(socket, wsOut));
                }
            },
            ON_MESSAGE, new AFunction() {
                public Object invoke(Object socket, Object message) {
                    var channel = (WebSocketChannel) socket;
                    channel.suspendReceives();
                    return PUT.invoke(wsIn, message, new AFunction() {
                        public Object invoke(Object done) {
                            channel.resumeReceives();
                            return null;
                        }
                    });
                }
            },
            ON_CLOSE, new AFunction() {
                public Object invoke(Object socket, Object code, Object reason) {
                    return CLOSE.invoke(wsIn);
                }
            }));
    }
}

package shadow.http.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import io.undertow.websockets.WebSocketConnectionCallback;

/**
 * Creates a WebSocketHandler from a ring.websocket listener map: calls :on-open with the socket,
 * :on-close with the socket, code and reason, and lets a RingReceiveListener pass on messages and
 * errors.
 */
public final class ring$ring_ws_handler extends AFunction {
    static final Keyword ON_OPEN = Keyword.intern(null, "on-open");
    static final Keyword ON_CLOSE = Keyword.intern(null, "on-close");

    public Object invoke(Object listener) {
        return (WebSocketConnectionCallback) (exchange, channel) -> {
            if (RT.get(listener, ON_OPEN) instanceof IFn onOpen) {
                onOpen.invoke(channel);
            }
            channel.addCloseTask(closed -> {
                if (RT.get(listener, ON_CLOSE) instanceof IFn onClose) {
                    onClose.invoke(closed, closed.getCloseCode(), closed.getCloseReason());
                }
            });
            channel.getReceiveSetter().set(new ring$fn__17695.RingReceiveListener(listener));
            channel.resumeReceives();
        };
    }
}

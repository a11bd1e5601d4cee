package shadow.http.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import io.undertow.websockets.core.AbstractReceiveListener;
import io.undertow.websockets.core.BufferedTextMessage;
import io.undertow.websockets.core.WebSocketChannel;

/**
 * Defines the receive listener type that ring-ws-handler sets on each socket, and imports it into
 * the namespace.
 */
public final class ring$fn__17695 extends AFunction {
    public Object invoke() {
        return ((Namespace) RT.CURRENT_NS.deref()).importClass(Symbol.intern("RingReceiveListener"), RingReceiveListener.class);
    }

    /**
     * Passes each text message and each error of a socket to the Ring listener map's
     * :on-message and :on-error, where present.
     */
    public static final class RingReceiveListener extends AbstractReceiveListener {
        static final Keyword ON_MESSAGE = Keyword.intern(null, "on-message");
        static final Keyword ON_ERROR = Keyword.intern(null, "on-error");
        final Object listener;

        public RingReceiveListener(Object listener) {
            this.listener = listener;
        }

        protected void onFullTextMessage(WebSocketChannel channel, BufferedTextMessage message) {
            if (RT.get(listener, ON_MESSAGE) instanceof IFn onMessage) {
                onMessage.invoke(channel, message.getData());
            }
        }

        protected void onError(WebSocketChannel channel, Throwable error) {
            if (RT.get(listener, ON_ERROR) instanceof IFn onError) {
                onError.invoke(channel, error);
            }
            super.onError(channel, error);
        }
    }
}

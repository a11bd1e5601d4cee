package shadow.http;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import io.undertow.Undertow;
import io.undertow.server.HttpHandler;

import javax.net.ssl.SSLContext;
import java.net.InetSocketAddress;

/**
 * Starts Undertow serving handler on one listener at host (default "localhost") and port, HTTPS
 * when an ssl-context is given. Returns config with the :server and the :port actually bound.
 */
public final class server$start extends AFunction {
    static final Keyword HOST = Keyword.intern(null, "host");
    static final Keyword PORT = Keyword.intern(null, "port");
    static final Keyword SSL_CONTEXT = Keyword.intern(null, "ssl-context");
    static final Keyword SERVER = Keyword.intern(null, "server");

    public Object invoke(Object config, Object handler) {
        String host = (String) RT.get(config, HOST, "localhost");
        int port = RT.intCast(RT.get(config, PORT));
        Undertow.Builder builder = Undertow.builder().setHandler((HttpHandler) handler);
        if (RT.get(config, SSL_CONTEXT) instanceof SSLContext sslContext) {
            builder.addHttpsListener(port, host, sslContext);
        } else {
            builder.addHttpListener(port, host);
        }
        Undertow server = builder.build();
        server.start();
        var address = (InetSocketAddress) server.getListenerInfo().get(0).getAddress();
        return RT.assoc(RT.assoc(config, SERVER, server), PORT, address.getPort());
    }
}

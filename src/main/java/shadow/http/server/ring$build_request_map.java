/*
 * Copies the parts of an Undertow exchange that a Ring handler reads into an immutable Clojure
 * map. The request body stays a live stream and is not read here.
 */
package shadow.http.server;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import io.undertow.server.HttpServerExchange;
import io.undertow.util.HeaderValues;

/**
 * Builds a Ring request map from an HttpRequest: header names in lower case, repeated values
 * joined by ",", the body as an InputStream (the exchange must be blocking).
 */
public final class ring$build_request_map extends AFunction {
    static final Keyword SERVER_PORT = Keyword.intern(null, "server-port");
    static final Keyword SERVER_NAME = Keyword.intern(null, "server-name");
    static final Keyword REMOTE_ADDR = Keyword.intern(null, "remote-addr");
    static final Keyword URI = Keyword.intern(null, "uri");
    static final Keyword QUERY_STRING = Keyword.intern(null, "query-string");
    static final Keyword SCHEME = Keyword.intern(null, "scheme");
    static final Keyword REQUEST_METHOD = Keyword.intern(null, "request-method");
    static final Keyword PROTOCOL = Keyword.intern(null, "protocol");
    static final Keyword HEADERS = Keyword.intern(null, "headers");
    static final Keyword BODY = Keyword.intern(null, "body");

    public Object invoke(Object request) {
        var exchange = (HttpServerExchange) request;
        IPersistentMap headers = PersistentHashMap.EMPTY;
        // Each HeaderValues holds every value of one header name, so Accept sent twice with values
        // a and b becomes "accept" mapped to "a,b".
        for (HeaderValues values : exchange.getRequestHeaders()) {
            headers = headers.assoc(values.getHeaderName().toString().toLowerCase(), String.join(",", values));
        }
        // Undertow gives an empty string when the URI has no query, and that becomes nil in the
        // map.
        String query = exchange.getQueryString();
        // Scheme and method become keywords, so https gives :https and GET gives :get. remote-addr
        // is the client's IP as text, without its port.
        return RT.map(
            SERVER_PORT, exchange.getHostPort(),
            SERVER_NAME, exchange.getHostName(),
            REMOTE_ADDR, exchange.getSourceAddress().getAddress().getHostAddress(),
            URI, exchange.getRequestURI(),
            QUERY_STRING, query.isEmpty() ? null : query,
            SCHEME, Keyword.intern(exchange.getRequestScheme()),
            REQUEST_METHOD, Keyword.intern(exchange.getRequestMethod().toString().toLowerCase()),
            PROTOCOL, exchange.getProtocol().toString(),
            HEADERS, headers,
            BODY, exchange.getInputStream());
    }
}

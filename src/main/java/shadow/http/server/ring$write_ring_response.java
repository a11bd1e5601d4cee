/*
 * Copies a Ring response map onto an Undertow exchange in the order HTTP needs: status first, then
 * headers, then the body through the exchange's output stream.
 */
package shadow.http.server;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import io.undertow.server.HttpServerExchange;
import io.undertow.util.HttpString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collection;
import java.util.Map;

/**
 * Writes a Ring response map to the HttpResponse: status (default 200), headers with a string or
 * a seq of strings each, and a body that is nil, a String, a File, an InputStream or a seq of
 * strings. The exchange must be blocking.
 */
public final class ring$write_ring_response extends AFunction {
    static final Keyword STATUS = Keyword.intern(null, "status");
    static final Keyword HEADERS = Keyword.intern(null, "headers");
    static final Keyword BODY = Keyword.intern(null, "body");

    @SuppressWarnings("unchecked")
    public Object invoke(Object request, Object ringResponse) {
        var exchange = (HttpServerExchange) request;
        // A missing status gives 200, and intCast lets a Clojure long such as 404 serve as the
        // code.
        exchange.setStatusCode(RT.intCast(RT.get(ringResponse, STATUS, 200)));
        ((Map<?, ?>) RT.get(ringResponse, HEADERS, PersistentArrayMap.EMPTY)).forEach((name, value) -> {
            var header = new HttpString(name.toString());
            if (value instanceof String text) {
                // A string value replaces any value already set for that name. Any other value
                // must be a collection of strings, each added as its own header value.
                exchange.getResponseHeaders().put(header, text);
            } else {
                exchange.getResponseHeaders().addAll(header, (Collection<String>) value);
            }
        });
        Object body = RT.get(ringResponse, BODY);
        // Closing the output stream at the end of this block finishes the response, whatever the
        // body type.
        try (OutputStream out = exchange.getOutputStream()) {
            if (body instanceof String text) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            } else if (body instanceof File file) {
                Files.copy(file.toPath(), out);
            } else if (body instanceof InputStream in) {
                // The body's InputStream is closed once copied, even when the copy fails.
                try (in) {
                    in.transferTo(out);
                }
            } else if (body instanceof Iterable<?> items) {
                // Each item's text is written in order with no separator, so ("a" "b") sends ab. A
                // nil body, or one of any other type, sends no bytes.
                for (Object item : items) {
                    out.write(item.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}

package shadow.http;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import io.undertow.Undertow;

/**
 * Stops the server of the svc map, freeing its port.
 */
public final class server$stop extends AFunction {
    static final Keyword SERVER = Keyword.intern(null, "server");

    public Object invoke(Object svc) {
        ((Undertow) RT.get(svc, SERVER)).stop();
        return null;
    }
}

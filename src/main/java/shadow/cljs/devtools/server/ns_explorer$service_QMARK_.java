package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * True when svc is a map that start returned.
 */
public final class ns_explorer$service_QMARK_ extends AFunction {
    static final Keyword SERVICE = Keyword.intern("shadow.cljs.devtools.server.ns-explorer", "service");

    public Object invoke(Object svc) {
        return RT.booleanCast(RT.get(svc, SERVICE));
    }
}

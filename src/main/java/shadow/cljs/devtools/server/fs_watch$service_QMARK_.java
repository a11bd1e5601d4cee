package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * True when x is a service map made by start.
 */
public final class fs_watch$service_QMARK_ extends AFunction {
    static final Keyword SERVICE = Keyword.intern("shadow.cljs.devtools.server.fs-watch", "service");

    public Object invoke(Object x) {
        return RT.booleanCast(RT.get(x, SERVICE));
    }
}

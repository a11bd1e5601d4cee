package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Asks the service's thread for the analyzer data of the namespace ns-sym and waits for it; nil
 * when the classpath holds no source for it or the service is stopped. Throws what analysing it
 * threw.
 */
public final class ns_explorer$get_ns_data extends AFunction {
    static final Keyword CONTROL = Keyword.intern(null, "control");
    static final Var PROMISE = RT.var("clojure.core", "promise");
    static final Var PUT = RT.var("clojure.core.async", ">!!");

    public Object invoke(Object svc, Object nsSym) {
        Object reply = PROMISE.invoke();
        if (!RT.booleanCast(PUT.invoke(RT.get(svc, CONTROL), RT.vector(nsSym, reply)))) {
            return null;
        }
        Object result = ((IDeref) reply).deref();
        if (result instanceof Throwable) {
            throw Util.sneakyThrow((Throwable) result);
        }
        return result;
    }
}

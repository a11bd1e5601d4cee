package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Starts the prepl service; its state holds :servers by port and the :clients sockets by id.
 */
public final class prepl$start extends AFunction {
    static final Keyword RELAY = Keyword.intern(null, "relay");
    static final Keyword SUPERVISOR = Keyword.intern(null, "supervisor");
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword CLOSE_CHAN = Keyword.intern(null, "close-chan");
    static final Var CHAN = RT.var("clojure.core.async", "chan");

    public Object invoke(Object relay, Object supervisor) {
        return RT.map(RELAY, relay, SUPERVISOR, supervisor, STATE_REF, new Atom(RT.map()), CLOSE_CHAN, CHAN.invoke());
    }
}

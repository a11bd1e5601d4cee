/*
 * Closes close-chan first, which releases every client waiting on a reply. It then calls
 * stop-server-on-port for each port in :servers.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Stops the service: closes its close-chan and stops every server with its clients.
 */
public final class prepl$stop extends AFunction {
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword CLOSE_CHAN = Keyword.intern(null, "close-chan");
    static final Keyword SERVERS = Keyword.intern(null, "servers");
    static final Var CLOSE = RT.var("clojure.core.async", "close!");
    static final Var STOP_SERVER_ON_PORT = RT.var("shadow.cljs.devtools.server.prepl", "stop-server-on-port");

    public Object invoke(Object svc) {
        CLOSE.invoke(RT.get(svc, CLOSE_CHAN));
        // The ports come from a single deref of the state, taken after close-chan is closed. An
        // empty or missing :servers gives a nil seq, and the loop does nothing.
        for (ISeq ports = RT.keys(RT.get(((Atom) RT.get(svc, STATE_REF)).deref(), SERVERS)); ports != null; ports = ports.next()) {
            STOP_SERVER_ON_PORT.invoke(svc, ports.first());
        }
        return null;
    }
}

/*
 * Walks the :servers entries (port to server-info) from one deref of the state and calls
 * stop-server-on-port for each port whose :build-id equals buildId. With no match or no servers it
 * does nothing and returns nil.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Stops every server of the build, as stop-server-on-port does.
 */
public final class prepl$stop_server_for_build extends AFunction {
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword SERVERS = Keyword.intern(null, "servers");
    static final Keyword BUILD_ID = Keyword.intern(null, "build-id");
    static final Var STOP_SERVER_ON_PORT = RT.var("shadow.cljs.devtools.server.prepl", "stop-server-on-port");

    public Object invoke(Object svc, Object buildId) {
        // The seq runs over the deref'd persistent map, so stop-server-on-port changing the atom
        // during the walk does not disturb it.
        for (ISeq servers = RT.seq(RT.get(((Atom) RT.get(svc, STATE_REF)).deref(), SERVERS)); servers != null; servers = servers.next()) {
            var server = (IMapEntry) servers.first();
            // Util.equiv compares as Clojure = does, so equal build ids match even when they are
            // distinct objects.
            if (Util.equiv(buildId, RT.get(server.val(), BUILD_ID))) {
                STOP_SERVER_ON_PORT.invoke(svc, server.key());
            }
        }
        return null;
    }
}

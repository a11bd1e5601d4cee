package shadow.cljs.devtools.server;

import clojure.lang.*;

/**
 * Stops every server of the build, as stop-server-on-port does.
 */
public final class prepl$stop_server_for_build extends AFunction {
    static final Keyword STATE_REF = Keyword.intern("state-ref");
    static final Keyword SERVERS = Keyword.intern("servers");
    static final Keyword BUILD_ID = Keyword.intern("build-id");
    static final Var STOP_SERVER_ON_PORT = RT.var("shadow.cljs.devtools.server.prepl", "stop-server-on-port");

    public Object invoke(Object svc, Object buildId) {
        for (ISeq servers = RT.seq(RT.get(((Atom) RT.get(svc, STATE_REF)).deref(), SERVERS)); servers != null; servers = servers.next()) {
            var server = (IMapEntry) servers.first();
            if (Util.equiv(buildId, RT.get(server.val(), BUILD_ID))) {
                STOP_SERVER_ON_PORT.invoke(svc, server.key());
            }
        }
        return null;
    }
}

/*
 * Removes one port's entry from the shared state atom, then closes what that entry and the client
 * table point to. It works from the value read during removal, so when two calls race, only the
 * call that actually removed the entry does the closing.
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

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Closes the server on port, its server-close channel and its clients (the sockets accepted on
 * that port) and drops them from the state.
 */
public final class prepl$stop_server_on_port extends AFunction {
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword SERVERS = Keyword.intern(null, "servers");
    static final Keyword CLIENTS = Keyword.intern(null, "clients");
    static final Keyword SERVER_SOCKET = Keyword.intern(null, "server-socket");
    static final Keyword SERVER_CLOSE = Keyword.intern(null, "server-close");
    static final Var UPDATE = RT.var("clojure.core", "update");
    static final Var DISSOC = RT.var("clojure.core", "dissoc");
    static final Var CLOSE = RT.var("clojure.core.async", "close!");

    public Object invoke(Object svc, Object port) {
        var stateRef = (Atom) RT.get(svc, STATE_REF);
        // swapVals returns both the old and the new state; index 0 keeps the old one, which is the
        // only one still holding the entry being dropped.
        Object state = stateRef.swapVals(UPDATE, SERVERS, DISSOC, RT.list(port)).nth(0);
        Object serverInfo = RT.get(RT.get(state, SERVERS), port);
        // A port with no entry, including one already removed, returns nil and closes nothing.
        if (serverInfo == null) return null;
        try {
            ((ServerSocket) RT.get(serverInfo, SERVER_SOCKET)).close();
            CLOSE.invoke(RT.get(serverInfo, SERVER_CLOSE));
            // This walks a snapshot of the client map, so the swaps inside the loop do not disturb
            // the iteration.
            for (ISeq clients = RT.seq(RT.get(stateRef.deref(), CLIENTS)); clients != null; clients = clients.next()) {
                var client = (IMapEntry) clients.first();
                var socket = (Socket) client.val();
                // Clients match on their local port: with port 8201, a socket accepted on 8201 is
                // closed and dropped, while one on 9000 is kept.
                if (Util.equiv(port, (long) socket.getLocalPort())) {
                    socket.close();
                    stateRef.swap(UPDATE, CLIENTS, DISSOC, RT.list(client.key()));
                }
            }
        } catch (IOException e) {
            // An IOException from any close is rethrown unchecked and ends the call at that point.
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}

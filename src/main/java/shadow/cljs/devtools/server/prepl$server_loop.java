package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Accepts clients until the server socket closes; each socket is recorded under a new id and
 * served by client-loop on a thread of its own.
 */
public final class prepl$server_loop extends AFunction {
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword SERVER_SOCKET = Keyword.intern(null, "server-socket");
    static final Keyword CLIENTS = Keyword.intern(null, "clients");
    static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");
    static final Var UPDATE = RT.var("clojure.core", "update");
    static final Var DISSOC = RT.var("clojure.core", "dissoc");
    static final Var CLIENT_LOOP = RT.var("shadow.cljs.devtools.server.prepl", "client-loop");

    public Object invoke(Object svc, Object serverInfo) {
        var stateRef = (Atom) RT.get(svc, STATE_REF);
        var serverSocket = (ServerSocket) RT.get(serverInfo, SERVER_SOCKET);
        try {
            while (true) {
                Socket socket = serverSocket.accept();
                Object clientId = RT.nextID();
                stateRef.swap(ASSOC_IN, RT.vector(CLIENTS, clientId), socket);
                // an accept under way as the server closes can still return a client that the stop,
                // having read the clients before it was recorded, doesn't close
                if (serverSocket.isClosed()) {
                    socket.close();
                    stateRef.swap(UPDATE, CLIENTS, DISSOC, RT.list(clientId));
                    return null;
                }
                Thread.ofPlatform().daemon().start(() -> CLIENT_LOOP.invoke(svc, serverInfo, clientId, socket));
            }
        } catch (IOException e) {
            return null;
        }
    }
}

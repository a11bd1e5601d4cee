/*
 * Binds a ServerSocket on :host and :port from config, where port 0 is the default and lets the OS
 * pick a free port. It records the server-info under the port actually bound in the state's
 * :servers and starts server-loop on a daemon thread. The server-info carries a fresh
 * :server-close channel, which client-loop watches alongside relay replies.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Opens a server socket for the build, records its server-info under the port it bound and runs
 * server-loop on a thread of its own.
 */
public final class prepl$start_server extends AFunction {
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword SERVERS = Keyword.intern(null, "servers");
    static final Keyword BUILD_ID = Keyword.intern(null, "build-id");
    static final Keyword HOST = Keyword.intern(null, "host");
    static final Keyword PORT = Keyword.intern(null, "port");
    static final Keyword SERVER_SOCKET = Keyword.intern(null, "server-socket");
    static final Keyword SERVER_CLOSE = Keyword.intern(null, "server-close");
    static final Var CHAN = RT.var("clojure.core.async", "chan");
    static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");
    static final Var SERVER_LOOP = RT.var("shadow.cljs.devtools.server.prepl", "server-loop");

    public Object invoke(Object svc, Object buildId, Object config) {
        Object host = RT.get(config, HOST);
        try {
            // A backlog of 0 leaves the queue length to the platform default. A missing :host
            // gives getByName a null name, which resolves to the loopback address.
            var serverSocket = new ServerSocket(((Number) RT.get(config, PORT, 0L)).intValue(), 0,
                    InetAddress.getByName((String) host));
            // The key is the bound port, not the requested one, so two servers started with port 0
            // get distinct entries.
            long port = serverSocket.getLocalPort();
            Object serverInfo = RT.map(BUILD_ID, buildId, HOST, host, PORT, port,
                    SERVER_SOCKET, serverSocket, SERVER_CLOSE, CHAN.invoke());
            ((Atom) RT.get(svc, STATE_REF)).swap(ASSOC_IN, RT.vector(SERVERS, port), serverInfo);
            Thread.ofPlatform().daemon().start(() -> SERVER_LOOP.invoke(svc, serverInfo));
            return serverInfo;
        } catch (IOException e) {
            // A bind or host lookup failure is rethrown unwrapped, before anything is recorded or
            // started.
            throw Util.sneakyThrow(e);
        }
    }
}

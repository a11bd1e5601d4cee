/*
 * Runs on the client's own thread. It looks up the build's worker, connects a pair of channels to
 * the relay, then reads forms from the socket one at a time. Each form is sent as an :eval op to
 * the worker's runtime, and the loop waits on the relay reply, the server's close chan or the
 * service's close chan. The finally closes to-relay and removes the client id from :clients,
 * whichever way the loop ends.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LineNumberingPushbackReader;
import clojure.lang.LispReader;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Serves one client: evaluates each form it sends in the build's worker, in the ns of the last
 * reply, and writes back :out and :ret maps, one a line, a form that can't be read answered as an
 * exception; an :err when the build has no worker.
 */
public final class prepl$client_loop extends AFunction {
    static final Keyword STATE_REF = Keyword.intern(null, "state-ref");
    static final Keyword RELAY = Keyword.intern(null, "relay");
    static final Keyword SUPERVISOR = Keyword.intern(null, "supervisor");
    static final Keyword CLOSE_CHAN = Keyword.intern(null, "close-chan");
    static final Keyword BUILD_ID = Keyword.intern(null, "build-id");
    static final Keyword SERVER_CLOSE = Keyword.intern(null, "server-close");
    static final Keyword CLIENTS = Keyword.intern(null, "clients");
    static final Keyword RUNTIME_ID = Keyword.intern(null, "runtime-id");
    static final Keyword OP = Keyword.intern(null, "op");
    static final Keyword EVAL = Keyword.intern(null, "eval");
    static final Keyword TO = Keyword.intern(null, "to");
    static final Keyword NS = Keyword.intern(null, "ns");
    static final Keyword CODE = Keyword.intern(null, "code");
    static final Keyword VALUE = Keyword.intern(null, "value");
    static final Keyword ERROR = Keyword.intern(null, "error");
    static final Keyword TAG = Keyword.intern(null, "tag");
    static final Keyword VAL = Keyword.intern(null, "val");
    static final Keyword ERR = Keyword.intern(null, "err");
    static final Keyword OUT = Keyword.intern(null, "out");
    static final Keyword RET = Keyword.intern(null, "ret");
    static final Keyword MS = Keyword.intern(null, "ms");
    static final Keyword FORM = Keyword.intern(null, "form");
    static final Keyword EXCEPTION = Keyword.intern(null, "exception");
    static final Var CHAN = RT.var("clojure.core.async", "chan");
    static final Var CLOSE = RT.var("clojure.core.async", "close!");
    static final Var PUT = RT.var("clojure.core.async", ">!!");
    static final Var ALTS = RT.var("clojure.core.async", "alts!!");
    static final Var READ_STRING = RT.var("clojure.core", "read+string");
    static final Var UPDATE = RT.var("clojure.core", "update");
    static final Var DISSOC = RT.var("clojure.core", "dissoc");
    static final Var GET_WORKER = RT.var("shadow.cljs.devtools.server.supervisor", "get-worker");
    static final Var CONNECT = RT.var("shadow.remote.relay", "connect");

    public Object invoke(Object svc, Object serverInfo, Object clientId, Object client) {
        // Made before the try so the finally can close it, even on the no-worker return.
        Object toRelay = CHAN.invoke();
        // try-with-resources closes the socket on every exit, including the no-worker return.
        try (var socket = (Socket) client) {
            var out = new PrintWriter(socket.getOutputStream(), true);
            Object buildId = RT.get(serverInfo, BUILD_ID);
            Object worker = GET_WORKER.invoke(RT.get(svc, SUPERVISOR), buildId);
            if (worker == null) {
                out.println(RT.printString(RT.map(TAG, ERR, VAL, "no worker for build " + buildId)));
                return null;
            }
            Object fromRelay = CHAN.invoke();
            CONNECT.invoke(RT.get(svc, RELAY), toRelay, fromRelay);
            Object replyChans = RT.vector(fromRelay, RT.get(serverInfo, SERVER_CLOSE), RT.get(svc, CLOSE_CHAN));
            var in = new LineNumberingPushbackReader(new InputStreamReader(socket.getInputStream()));
            Object eof = new Object();
            // Starts as cljs.user, before any reply has set it.
            Object ns = "cljs.user";
            while (true) {
                Object read;
                try {
                    // With eof-error? false, read+string returns [eof text] at end of input, and
                    // that ends the client.
                    read = READ_STRING.invoke(in, false, eof);
                } catch (LispReader.ReaderException e) {
                    // A reader error caused by I/O means the connection is gone, so the client
                    // ends. Any other reader error is answered as an exception :ret with the
                    // cause's text, and reading goes on.
                    if (e.getCause() instanceof IOException) return null;
                    out.println(RT.printString(RT.map(TAG, RET, VAL, String.valueOf(e.getCause()), NS, ns, EXCEPTION, true)));
                    continue;
                }
                if (RT.nth(read, 0) == eof) return null;
                Object form = RT.nth(read, 1);
                long started = System.currentTimeMillis();
                PUT.invoke(toRelay, RT.map(OP, EVAL, TO, RT.get(worker, RUNTIME_ID), NS, ns, CODE, form));
                // Takes the value from whichever of relay replies, server-close or close-chan is
                // ready first. A closed channel yields nil, which ends the client, so prepl stop
                // closing close-chan releases a client blocked here.
                Object reply = RT.nth(ALTS.invoke(replyChans), 0);
                if (reply == null) return null;
                ns = RT.get(reply, NS);
                Object output = RT.get(reply, OUT);
                // The :out line is skipped only when the output is exactly the empty string.
                if (!"".equals(output)) out.println(RT.printString(RT.map(TAG, OUT, VAL, output)));
                Object error = RT.get(reply, ERROR);
                // :ms is the wall-clock time from sending the eval to its reply; for example, sent
                // at 1000 and answered at 1042 gives 42. An :error takes the place of :value, and
                // the map then gains :exception true.
                IPersistentMap ret = RT.map(TAG, RET, VAL, error == null ? RT.get(reply, VALUE) : error, NS, ns,
                        MS, System.currentTimeMillis() - started, FORM, form);
                out.println(RT.printString(error == null ? ret : ret.assoc(EXCEPTION, true)));
            }
        } catch (IOException e) {
            // An I/O failure on the socket ends the client quietly, and the finally still cleans
            // up.
            return null;
        } finally {
            // Runs on every exit: it closes to-relay and drops this client id from the state's
            // :clients.
            CLOSE.invoke(toRelay);
            ((Atom) RT.get(svc, STATE_REF)).swap(UPDATE, CLIENTS, DISSOC, RT.list(clientId));
        }
    }
}

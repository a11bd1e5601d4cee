/*
 * Loads the shadow.cljs.devtools.server.prepl namespace when this class is initialized and binds
 * its seven vars: client-loop, server-loop, start-server, stop-server-on-port,
 * stop-server-for-build, start and stop. The static block runs __init0 to fill the constant
 * fields, then pushes namespace and loader bindings and runs load. load reads those fields, so
 * __init0 must come first. load switches to the namespace and invokes its loading function object
 * and a transaction step. It then sets metadata and a root function object on each var, in
 * declaration order.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * From const__3 on, constants pair a var reference with the metadata map later attached to it,
 * e.g. const__3 with const__11, up to const__32 with const__35.
 */
public class prepl__init {
    static public Var const__0;
    static public AFn const__1;
    static public AFn const__2;
    static public Var const__3;
    static public AFn const__11;
    static public Var const__12;
    static public AFn const__15;
    static public Var const__16;
    static public AFn const__19;
    static public Var const__20;
    static public AFn const__23;
    static public Var const__24;
    static public AFn const__27;
    static public Var const__28;
    static public AFn const__31;
    static public Var const__32;
    static public AFn const__35;

    /**
     * Reads only constants that __init0 has set, and relies on the thread bindings pushed in the
     * static block so that in-ns can change the current namespace.
     */
    public static void load() {
        ((IFn)(const__0.getRawRoot())).invoke(const__1);
        new prepl$loading__6721__auto____17297().invoke();
        // Skipped only for clojure.core. prepl differs from it by name, so the transaction always
        // runs, and checked exceptions escape unchecked through sneakyThrow.
        if(!(((Symbol) const__1).equals(const__2)))try { LockingTransaction.runInTransaction(new prepl$fn__17299()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        // attach metadata and bind each var's root to its compiled function
        Var clientLoopVar = const__3;
        // For every var, setMeta comes before bindRoot, so each var already carries its arglists
        // and source position once it has a root.
        clientLoopVar.setMeta((IPersistentMap)const__11);
        clientLoopVar.bindRoot(new prepl$client_loop());
        Var serverLoopVar = const__12;
        serverLoopVar.setMeta((IPersistentMap)const__15);
        serverLoopVar.bindRoot(new prepl$server_loop());
        Var startServerVar = const__16;
        startServerVar.setMeta((IPersistentMap)const__19);
        startServerVar.bindRoot(new prepl$start_server());
        Var stopServerOnPortVar = const__20;
        stopServerOnPortVar.setMeta((IPersistentMap)const__23);
        stopServerOnPortVar.bindRoot(new prepl$stop_server_on_port());
        Var stopServerForBuildVar = const__24;
        stopServerForBuildVar.setMeta((IPersistentMap)const__27);
        stopServerForBuildVar.bindRoot(new prepl$stop_server_for_build());
        Var startVar = const__28;
        startVar.setMeta((IPersistentMap)const__31);
        startVar.bindRoot(new prepl$start());
        Var stopVar = const__32;
        stopVar.setMeta((IPersistentMap)const__35);
        // stop is bound last. Until this line runs, the var interned in __init0 has no root, so
        // calling it would fail with an unbound-var error.
        stopVar.bindRoot(new prepl$stop());
    }

    /**
     * RT.var interns all seven vars, creating the namespace if it does not exist yet, so load
     * attaches metadata and roots to existing Var objects.
     */
    public static void __init0() {
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        const__1 = ((AFn)(Symbol.intern(null, "shadow.cljs.devtools.server.prepl")));
        const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
        const__3 = ((Var)(RT.var("shadow.cljs.devtools.server.prepl", "client-loop")));
        // Metadata for client-loop: svc destructured for state-ref, relay and supervisor; a
        // server-info map destructured for build-id, server-close and server-socket; then
        // client-id and socket.
        const__11 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "state-ref"), Symbol.intern(null, "relay"), Symbol.intern(null, "supervisor")), RT.keyword(null, "as"), Symbol.intern(null, "svc")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "build-id"), Symbol.intern(null, "server-close"), Symbol.intern(null, "server-socket")), RT.keyword(null, "as"), Symbol.intern(null, "server-info")), Symbol.intern(null, "client-id"), Symbol.intern(null, "socket")))), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/prepl.clj")));
        const__12 = ((Var)(RT.var("shadow.cljs.devtools.server.prepl", "server-loop")));
        // Metadata for server-loop: svc destructured for state-ref, and server-info destructured
        // for server-socket.
        const__15 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "state-ref")), RT.keyword(null, "as"), Symbol.intern(null, "svc")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "server-socket")), RT.keyword(null, "as"), Symbol.intern(null, "server-info"))))), RT.keyword(null, "line"), 97, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/prepl.clj")));
        const__16 = ((Var)(RT.var("shadow.cljs.devtools.server.prepl", "start-server")));
        // Metadata for start-server records, through :or, that port defaults to 0 when config has
        // no :port. For example, config {:port 9000} keeps 9000, while an empty config gives port
        // 0 and a nil host.
        const__19 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "state-ref")), RT.keyword(null, "as"), Symbol.intern(null, "svc")), Symbol.intern(null, "build-id"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "host"), Symbol.intern(null, "port")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "port"), 0L), RT.keyword(null, "as"), Symbol.intern(null, "config"))))), RT.keyword(null, "line"), 111, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/prepl.clj")));
        const__20 = ((Var)(RT.var("shadow.cljs.devtools.server.prepl", "stop-server-on-port")));
        // Metadata for stop-server-on-port: svc destructured for state-ref, then a port argument.
        const__23 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "state-ref")), RT.keyword(null, "as"), Symbol.intern(null, "svc")), Symbol.intern(null, "port")))), RT.keyword(null, "line"), 156, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/prepl.clj")));
        const__24 = ((Var)(RT.var("shadow.cljs.devtools.server.prepl", "stop-server-for-build")));
        // Metadata for stop-server-for-build: svc destructured for state-ref, then a build-id
        // argument.
        const__27 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "state-ref")), RT.keyword(null, "as"), Symbol.intern(null, "svc")), Symbol.intern(null, "build-id")))), RT.keyword(null, "line"), 164, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/prepl.clj")));
        const__28 = ((Var)(RT.var("shadow.cljs.devtools.server.prepl", "start")));
        // Metadata for start: two positional arguments, relay and supervisor.
        const__31 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(Tuple.create(Symbol.intern(null, "relay"), Symbol.intern(null, "supervisor")))), RT.keyword(null, "line"), 172, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/prepl.clj")));
        const__32 = ((Var)(RT.var("shadow.cljs.devtools.server.prepl", "stop")));
        // Metadata for stop: svc destructured for close-chan and state-ref.
        const__35 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "close-chan"), Symbol.intern(null, "state-ref")), RT.keyword(null, "as"), Symbol.intern(null, "svc"))))), RT.keyword(null, "line"), 178, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/prepl.clj")));
    }

    static {
        __init0();
        // Pushes bindings for the current namespace and this class's loader; without them, in-ns
        // inside load could not set the namespace.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.cljs.devtools.server.prepl__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops those bindings in finally, so a failing load still leaves the thread's binding
            // stack as it found it.
            Var.popThreadBindings();
        }
    }
}

/*
 * Loads the shadow.cljs.devtools.server.ns-explorer namespace when this class is initialized and
 * binds its four vars: service?, get-ns-data, start and stop. __init0 builds the namespace symbol,
 * its doc map, the var references and their metadata maps. The static block then pushes namespace
 * and loader bindings around load. load switches to the namespace, sets its metadata, and runs the
 * loading function object and a transaction step. It then attaches metadata and a root function
 * object to each var.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the ns-explorer namespace. Unlike the other loaders, it also resets the
 * namespace's own metadata to its doc string.
 */
public class ns_explorer__init {
    static public Var const__0;
    static public AFn const__1;
    static public AFn const__3;
    static public AFn const__4;
    static public Var const__5;
    static public AFn const__13;
    static public Var const__14;
    static public AFn const__17;
    static public Var const__18;
    static public AFn const__21;
    static public Var const__22;
    static public AFn const__25;

    public static void load() {
        ((IFn)(const__0.getRawRoot())).invoke(const__1);
        // Namespace.find returns null for an unknown namespace, so this call has to follow the
        // in-ns call, which creates the namespace. resetMeta then replaces the namespace metadata
        // wholesale with the doc-only map in const__3.
        Namespace.find((Symbol) const__1).resetMeta((IPersistentMap)const__3);
        new ns_explorer$loading__6721__auto____17498().invoke();
        // The namespace name differs from clojure.core, so the transaction always runs; checked
        // exceptions come back unchecked through sneakyThrow.
        if(!(((Symbol) const__1).equals(const__4)))try { LockingTransaction.runInTransaction(new ns_explorer$fn__17531()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        // attach metadata and bind each var's root to its compiled function
        Var serviceVar = const__5;
        serviceVar.setMeta((IPersistentMap)const__13);
        serviceVar.bindRoot(new ns_explorer$service_QMARK_());
        Var getNsDataVar = const__14;
        getNsDataVar.setMeta((IPersistentMap)const__17);
        getNsDataVar.bindRoot(new ns_explorer$get_ns_data());
        Var startVar = const__18;
        startVar.setMeta((IPersistentMap)const__21);
        startVar.bindRoot(new ns_explorer$start());
        Var stopVar = const__22;
        stopVar.setMeta((IPersistentMap)const__25);
        stopVar.bindRoot(new ns_explorer$stop());
    }

    public static void __init0() {
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        // The namespace symbol carries the doc map as metadata. Symbol.equals compares only
        // namespace and name, so this metadata does not affect the clojure.core test in load.
        const__1 = ((AFn)(((IObj)(Symbol.intern(null, "shadow.cljs.devtools.server.ns-explorer"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "explorer for cljs analyzer data of the current classpath\n   not tied to any build or REPL"))));
        const__3 = ((AFn)(RT.map(RT.keyword(null, "doc"), "explorer for cljs analyzer data of the current classpath\n   not tied to any build or REPL")));
        const__4 = ((AFn)(Symbol.intern(null, "clojure.core")));
        const__5 = ((Var)(RT.var("shadow.cljs.devtools.server.ns-explorer", "service?")));
        const__13 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(Tuple.create(Symbol.intern(null, "svc")))), RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/ns_explorer.clj")));
        const__14 = ((Var)(RT.var("shadow.cljs.devtools.server.ns-explorer", "get-ns-data")));
        // Metadata for get-ns-data: a service map destructured for control and kept as svc,
        // followed by ns-sym.
        const__17 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "control")), RT.keyword(null, "as"), Symbol.intern(null, "svc")), Symbol.intern(null, "ns-sym")))), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/ns_explorer.clj")));
        const__18 = ((Var)(RT.var("shadow.cljs.devtools.server.ns-explorer", "start")));
        // Metadata for start: five positional arguments, from server-config through
        // build-executor.
        const__21 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(Tuple.create(Symbol.intern(null, "server-config"), Symbol.intern(null, "npm"), Symbol.intern(null, "babel"), Symbol.intern(null, "classpath"), Symbol.intern(null, "build-executor")))), RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/ns_explorer.clj")));
        const__22 = ((Var)(RT.var("shadow.cljs.devtools.server.ns-explorer", "stop")));
        // Metadata for stop: the service map is destructured for control, and a service?
        // precondition is recorded on svc.
        const__25 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(((IObj)(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "control")), RT.keyword(null, "as"), Symbol.intern(null, "svc"))))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.<Object>asList(Symbol.intern(null, "service?"), Symbol.intern(null, "svc"))))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 49, RT.keyword(null, "column"), 10))))))), RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/ns_explorer.clj")));
    }

    static {
        __init0();
        // Binds the current namespace and this class's loader for the thread, which in-ns inside
        // load needs in order to switch namespaces.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.cljs.devtools.server.ns_explorer__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load fails, so the bindings pushed above are always removed.
            Var.popThreadBindings();
        }
    }
}

/*
 * Loads the Clojure namespace shadow.cljs.devtools.server.fs-watch when this class is initialized.
 * The static block fills the constant fields in __init0, pushes namespace and class-loader thread
 * bindings, and then runs load. load reads those fields, so that order must hold. load switches to
 * the namespace, invokes its loading function object and runs a transaction step. It then gives
 * the five vars service?, poll-changes, watch-loop, start and stop their metadata and root
 * function objects.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Every constant that load needs is a public static field, written in __init0 and read afterwards
 * by load.
 */
public class fs_watch__init {
    /**
     * Var for clojure.core/in-ns; load calls its raw root, which ignores any thread-local binding
     * of the var.
     */
    static public Var const__0;
    static public AFn const__1;
    /**
     * Symbol for clojure.core. load skips the transaction only when the namespace symbol equals
     * it, and fs-watch differs from it by name, so here the transaction always runs.
     */
    static public AFn const__2;
    static public Var const__3;
    static public AFn const__11;
    static public Var const__12;
    /**
     * Metadata for poll-changes: one map argument destructured for dir and watcher, with a
     * FileWatcher type tag on watcher.
     */
    static public AFn const__15;
    static public Var const__16;
    static public AFn const__19;
    static public Var const__20;
    /**
     * Metadata for start, whose arglist vector records three :pre checks: each element of
     * directories is a File, file-exts is a collection, and each file-exts entry is a string. For
     * example, two File directories with file-exts ["cljs" "js"] meet all three, while a bare
     * string for file-exts fails the coll? check.
     */
    static public AFn const__23;
    static public Var const__24;
    /**
     * Metadata for stop: the argument is destructured for control and thread and kept whole as
     * svc, with a service? precondition recorded on svc.
     */
    static public AFn const__27;

    /**
     * Depends on __init0 having filled the constants and on the bindings pushed in the static
     * block; called before __init0, the first dereference of a still-null field would throw a
     * NullPointerException.
     */
    public static void load() {
        ((IFn)(const__0.getRawRoot())).invoke(const__1);
        // Invoked only after in-ns has made fs-watch the current namespace.
        new fs_watch$loading__6721__auto____15232().invoke();
        // Checked exceptions from the transaction are rethrown unchecked through sneakyThrow, so
        // they reach the caller with their own type instead of being wrapped.
        if(!(((Symbol) const__1).equals(const__2)))try { LockingTransaction.runInTransaction(new fs_watch$fn__15234()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        // attach metadata and bind each var's root to its compiled function
        Var serviceVar = const__3;
        serviceVar.setMeta((IPersistentMap)const__11);
        serviceVar.bindRoot(new fs_watch$service_QMARK_());
        Var pollChangesVar = const__12;
        pollChangesVar.setMeta((IPersistentMap)const__15);
        pollChangesVar.bindRoot(new fs_watch$poll_changes());
        Var watchLoopVar = const__16;
        watchLoopVar.setMeta((IPersistentMap)const__19);
        watchLoopVar.bindRoot(new fs_watch$watch_loop());
        Var startVar = const__20;
        startVar.setMeta((IPersistentMap)const__23);
        startVar.bindRoot(new fs_watch$start());
        Var stopVar = const__24;
        stopVar.setMeta((IPersistentMap)const__27);
        stopVar.bindRoot(new fs_watch$stop());
    }

    /**
     * RT.var interns each var, creating its namespace when absent, so the five vars exist but have
     * no root until load binds one.
     */
    public static void __init0() {
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        const__1 = ((AFn)(Symbol.intern(null, "shadow.cljs.devtools.server.fs-watch")));
        const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
        const__3 = ((Var)(RT.var("shadow.cljs.devtools.server.fs-watch", "service?")));
        const__11 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(Tuple.create(Symbol.intern(null, "x")))), RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/fs_watch.clj")));
        const__12 = ((Var)(RT.var("shadow.cljs.devtools.server.fs-watch", "poll-changes")));
        const__15 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "dir"), ((IObj)(Symbol.intern(null, "watcher"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "FileWatcher")))))))), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/fs_watch.clj")));
        const__16 = ((Var)(RT.var("shadow.cljs.devtools.server.fs-watch", "watch-loop")));
        const__19 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(Tuple.create(Symbol.intern(null, "watch-dirs"), Symbol.intern(null, "control"), Symbol.intern(null, "publish-fn")))), RT.keyword(null, "line"), 33, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/fs_watch.clj")));
        const__20 = ((Var)(RT.var("shadow.cljs.devtools.server.fs-watch", "start")));
        const__23 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(((IObj)(Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "directories"), Symbol.intern(null, "file-exts"), Symbol.intern(null, "publish-fn")))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.<Object>asList(Symbol.intern(null, "every?"), PersistentList.create(Arrays.<Object>asList(Symbol.intern(null, "fn*"), Tuple.create(Symbol.intern(null, "p1__15276#")), ((IObj)(PersistentList.create(Arrays.<Object>asList(Symbol.intern(null, "instance?"), Symbol.intern(null, "File"), Symbol.intern(null, "p1__15276#"))))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 19)))), Symbol.intern(null, "directories"))))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 10)), ((IObj)(PersistentList.create(Arrays.<Object>asList(Symbol.intern(null, "coll?"), Symbol.intern(null, "file-exts"))))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 62, RT.keyword(null, "column"), 10)), ((IObj)(PersistentList.create(Arrays.<Object>asList(Symbol.intern(null, "every?"), Symbol.intern(null, "string?"), Symbol.intern(null, "file-exts"))))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 10))))))), RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/fs_watch.clj")));
        const__24 = ((Var)(RT.var("shadow.cljs.devtools.server.fs-watch", "stop")));
        const__27 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.<Object>asList(((IObj)(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "control"), Symbol.intern(null, "thread")), RT.keyword(null, "as"), Symbol.intern(null, "svc"))))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.<Object>asList(Symbol.intern(null, "service?"), Symbol.intern(null, "svc"))))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 10))))))), RT.keyword(null, "line"), 79, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/server/fs_watch.clj")));
    }

    static {
        __init0();
        // Pushes thread bindings for the current namespace and the class loader, here this class's
        // own loader. in-ns inside load sets the current namespace, which needs such a binding to
        // exist.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.cljs.devtools.server.fs_watch__init").getClassLoader());
        try {
            load();
        } finally {
            // Placed in finally so the pushed bindings are popped even when load throws, keeping
            // the thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }
}

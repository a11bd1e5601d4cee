/*
 * Registers the Clojure namespace shadow.remote.runtime.explore-support in the running Clojure
 * runtime. The static block first fills the constant fields through __init0, then runs load while
 * a namespace and class-loader binding is pushed. load switches into the namespace and runs its
 * loading step. It then gives six vars (namespaces, namespace-vars, describe-ns, describe-var,
 * start, stop) their metadata and binds each to a function object. Every field load reads is set
 * by __init0, so that call must come first.
 */
package shadow.remote.runtime;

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

public class explore_support__init {
    /**
     * Fields are filled only by __init0; load reads them and would fail on null if they were
     * unset.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;

    /**
     * Runs the namespace switch first, because every later step works on vars of that namespace.
     */
    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new explore_support$loading__6814__auto____19188().invoke();
        // The transaction step runs only when the namespace being loaded is not clojure.core. Any
        // exception is rethrown unchecked through sneakyThrow rather than wrapped.
        if (!((Symbol) const__1).equals(const__2)) {
            try { LockingTransaction.runInTransaction(new explore_support$fn__19190()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        }
        Var namespacesVar = const__3;
        // Metadata is attached before bindRoot, so the var already carries its arglists, line,
        // column and file once the function is visible.
        namespacesVar.setMeta((IPersistentMap) const__11);
        // bindRoot replaces any earlier root, so loading again installs a fresh function object in
        // the same var.
        namespacesVar.bindRoot(new explore_support$namespaces());
        Var namespaceVarsVar = const__12;
        namespaceVarsVar.setMeta((IPersistentMap) const__15);
        namespaceVarsVar.bindRoot(new explore_support$namespace_vars());
        Var describeNsVar = const__16;
        describeNsVar.setMeta((IPersistentMap) const__19);
        describeNsVar.bindRoot(new explore_support$describe_ns());
        Var describeVarVar = const__20;
        describeVarVar.setMeta((IPersistentMap) const__23);
        describeVarVar.bindRoot(new explore_support$describe_var());
        Var startVar = const__24;
        startVar.setMeta((IPersistentMap) const__27);
        startVar.bindRoot(new explore_support$start());
        Var stopVar = const__28;
        stopVar.setMeta((IPersistentMap) const__31);
        stopVar.bindRoot(new explore_support$stop());
    }

    static {
        // Must precede load, which dereferences every constant set here.
        __init0();
        // The pushed bindings are popped in the finally block even if load throws. This means the
        // in-ns call cannot leave the caller's current namespace switched.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.remote.runtime.explore_support__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * RT.var interns each var, creating it in the namespace if it does not exist yet.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "shadow.remote.runtime.explore-support");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("shadow.remote.runtime.explore-support", "namespaces");
        // Arglists for namespaces list one arity. It destructures :runtime from the first map,
        // bound whole as svc, and takes msg as a plain argument.
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "runtime")), RT.keyword(null, "as"), Symbol.intern(null, "svc")), Symbol.intern(null, "msg")))), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/explore_support.clj");
        const__12 = (Var) RT.var("shadow.remote.runtime.explore-support", "namespace-vars");
        // Unlike namespaces, the second argument here is also a map, destructuring :ns and bound
        // whole as msg.
        const__15 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "runtime")), RT.keyword(null, "as"), Symbol.intern(null, "svc")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "ns")), RT.keyword(null, "as"), Symbol.intern(null, "msg"))))), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/explore_support.clj");
        const__16 = (Var) RT.var("shadow.remote.runtime.explore-support", "describe-ns");
        const__19 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "runtime")), RT.keyword(null, "as"), Symbol.intern(null, "svc")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "ns")), RT.keyword(null, "as"), Symbol.intern(null, "msg"))))), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/explore_support.clj");
        const__20 = (Var) RT.var("shadow.remote.runtime.explore-support", "describe-var");
        const__23 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "runtime")), RT.keyword(null, "as"), Symbol.intern(null, "svc")), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "var")), RT.keyword(null, "as"), Symbol.intern(null, "msg"))))), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/explore_support.clj");
        const__24 = (Var) RT.var("shadow.remote.runtime.explore-support", "start");
        // start takes two positional arguments, runtime and obj-support, instead of a destructured
        // service map.
        const__27 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "runtime"), Symbol.intern(null, "obj-support")))), RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/explore_support.clj");
        const__28 = (Var) RT.var("shadow.remote.runtime.explore-support", "stop");
        // stop takes only the service map, destructuring :runtime as its sole argument.
        const__31 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "runtime")), RT.keyword(null, "as"), Symbol.intern(null, "svc"))))), RT.keyword(null, "line"), 54, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/explore_support.clj");
    }
}

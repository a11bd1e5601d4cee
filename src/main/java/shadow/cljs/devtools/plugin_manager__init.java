/*
 * Loads the Clojure namespace shadow.cljs.devtools.plugin-manager when this class is initialised.
 * The static block first fills the static fields with vars, symbols and metadata maps. It then
 * pushes namespace and class-loader bindings, runs load, and pops those bindings. Load enters the
 * namespace, runs its setup steps, then gives start and stop their metadata and root functions.
 */
package shadow.cljs.devtools;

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

public class plugin_manager__init {
   public static Var inNsVar;
   public static AFn pluginManagerNs;
   public static AFn clojureCoreNs;
   public static Var startVar;
   public static AFn startMeta;
   public static Var stopVar;
   public static AFn stopMeta;

   static {
      initConstants();
      // These thread bindings are undone by popThreadBindings in the finally, so a throwing load
      // does not leave them on the thread.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.cljs.devtools.plugin_manager__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   public static void load() {
      ((IFn)inNsVar.getRawRoot()).invoke(pluginManagerNs);
      new plugin_manager$loading__6814__auto____16409().invoke();
      // Register the namespace unless it is clojure.core itself
      if(!((Symbol)pluginManagerNs).equals(clojureCoreNs)) {
         // sneakyThrow rethrows a checked exception from the transaction unwrapped, without a
         // throws clause.
         try { LockingTransaction.runInTransaction(new plugin_manager$fn__16411()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
      }

      // The metadata maps read here are set by initConstants, which must run before load.
      Var start = startVar;
      start.setMeta((IPersistentMap)startMeta);
      start.bindRoot(new plugin_manager$start());
      Var stop = stopVar;
      stop.setMeta((IPersistentMap)stopMeta);
      stop.bindRoot(new plugin_manager$stop());
   }

   public static void initConstants() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      pluginManagerNs = (AFn)Symbol.intern(null, "shadow.cljs.devtools.plugin-manager");
      clojureCoreNs = (AFn)Symbol.intern(null, "clojure.core");
      startVar = (Var)RT.var("shadow.cljs.devtools.plugin-manager", "start");
      startMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 3, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/plugin_manager.clj"});
      stopVar = (Var)RT.var("shadow.cljs.devtools.plugin-manager", "stop");
      stopMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "svc")))), RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/plugin_manager.clj"});
   }
}

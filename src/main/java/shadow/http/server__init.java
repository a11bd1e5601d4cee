/*
 * Loads the shadow.http.server namespace into the Clojure runtime during class initialization. The
 * static block fills the fields through __init0, pushes namespace and class-loader bindings, runs
 * load, and pops the bindings again. load enters the namespace and defines vthread as a macro plus
 * the functions ring-handler, classpath-handler, file-handler, ws-upgrade, ssl-context-for-file,
 * start and stop. Each is defined by attaching its metadata map and binding a new function object
 * as the Var's root. One unnamed function object runs between file-handler and ws-upgrade, and the
 * order of steps in load is the order in which these Vars become usable.
 */
package shadow.http;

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

public class server__init {

public static void load(){
{
  ((IFn) server__init.inNsVar.getRawRoot()).invoke(server__init.nsSymbol);
  new server$loading__6814__auto____17449().invoke();
  // register the namespace unless it is clojure.core itself
  if (!((Symbol) server__init.nsSymbol).equals(server__init.coreSymbol)){
   // Any exception from the transaction is rethrown unchanged through sneakyThrow, aborting the
   // load of the namespace.
   try { LockingTransaction.runInTransaction(new server$fn__17709()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
   }
  } 
  {
   final Var v = server__init.vthreadVar;
   v.setMeta((IPersistentMap) server__init.vthreadMeta);
   v.bindRoot(new server$vthread());
   // setMacro has to follow setMeta because setMeta replaces the whole metadata map and would drop
   // the :macro flag. Once flagged, code that uses vthread has it expanded at compile time instead
   // of calling it.
   v.setMacro();
  } 
  {
   final Var v = server__init.ringHandlerVar;
   v.setMeta((IPersistentMap) server__init.ringHandlerMeta);
   v.bindRoot(new server$ring_handler());
  } 
  {
   final Var v = server__init.classpathHandlerVar;
   v.setMeta((IPersistentMap) server__init.classpathHandlerMeta);
   v.bindRoot(new server$classpath_handler());
  } 
  {
   final Var v = server__init.fileHandlerVar;
   v.setMeta((IPersistentMap) server__init.fileHandlerMeta);
   v.bindRoot(new server$file_handler());
  } 
  {
   // At this point vthread and the three handler functions are bound, while ws-upgrade,
   // ssl-context-for-file, start and stop are still unbound.
   new server$fn__17717().invoke();
  } 
  {
   final Var v = server__init.wsUpgradeVar;
   v.setMeta((IPersistentMap) server__init.wsUpgradeMeta);
   v.bindRoot(new server$ws_upgrade());
  } 
  {
   final Var v = server__init.sslContextForFileVar;
   v.setMeta((IPersistentMap) server__init.sslContextForFileMeta);
   v.bindRoot(new server$ssl_context_for_file());
  } 
  {
   final Var v = server__init.startVar;
   v.setMeta((IPersistentMap) server__init.startMeta);
   v.bindRoot(new server$start());
  } 
  {
   final Var v = server__init.stopVar;
   v.setMeta((IPersistentMap) server__init.stopMeta);
   // stop is bound last, so by the time it is defined every other Var of the namespace already has
   // its root.
   v.bindRoot(new server$stop());
  } 
 }

public static void __init0() {

  server__init.inNsVar = (Var)RT.var("clojure.core", "in-ns");
  server__init.nsSymbol = (AFn) Symbol.intern(null, "shadow.http.server");
  server__init.coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
  server__init.vthreadVar = (Var)RT.var("shadow.http.server", "vthread");
  // The arglist [& body] records vthread as variadic: every form after the name is collected into
  // body.
  server__init.vthreadMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/http/server.clj"});
  server__init.ringHandlerVar = (Var)RT.var("shadow.http.server", "ring-handler");
  server__init.ringHandlerMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "handler-fn"))})), RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/http/server.clj"});
  server__init.classpathHandlerVar = (Var)RT.var("shadow.http.server", "classpath-handler");
  server__init.classpathHandlerMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "prefix"))})), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/http/server.clj"});
  server__init.fileHandlerVar = (Var)RT.var("shadow.http.server", "file-handler");
  server__init.fileHandlerMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "path"))})), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/http/server.clj"});
  server__init.wsUpgradeVar = (Var)RT.var("shadow.http.server", "ws-upgrade");
  // Two arities are recorded, [ws-in ws-out] and [ws-in ws-out ws-loop], so ws-loop may be
  // omitted.
  server__init.wsUpgradeMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ws-in"), Symbol.intern(null, "ws-out")), Tuple.create(Symbol.intern(null, "ws-in"), Symbol.intern(null, "ws-out"), Symbol.intern(null, "ws-loop"))})), RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/http/server.clj"});
  server__init.sslContextForFileVar = (Var)RT.var("shadow.http.server", "ssl-context-for-file");
  // The one-argument arity takes only path, so password is optional.
  server__init.sslContextForFileMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "path")), Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "password"))})), RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/http/server.clj"});
  server__init.startVar = (Var)RT.var("shadow.http.server", "start");
  // start's first parameter is a map destructured into host, port and ssl-context, with the whole
  // map kept as config. handler is the second argument.
  server__init.startMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "host"), Symbol.intern(null, "port"), Symbol.intern(null, "ssl-context")), RT.keyword(null, "as"), Symbol.intern(null, "config")}), Symbol.intern(null, "handler"))})), RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/http/server.clj"});
  server__init.stopVar = (Var)RT.var("shadow.http.server", "stop");
  // stop takes a single map, binds its :server entry tagged as Server and keeps the whole map as
  // svc.
  server__init.stopMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(((IObj)Symbol.intern(null, "server")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Server")}))), RT.keyword(null, "as"), Symbol.intern(null, "svc")}))})), RT.keyword(null, "line"), 88, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/http/server.clj"});
}
  public static Var inNsVar ;
  public static AFn nsSymbol ;
  public static AFn coreSymbol ;
  public static Var vthreadVar ;
  public static AFn vthreadMeta ;
  public static AFn ringHandlerMeta ;
  public static Var ringHandlerVar ;
  public static AFn classpathHandlerMeta ;
  public static Var classpathHandlerVar ;
  public static AFn fileHandlerMeta ;
  public static Var fileHandlerVar ;
  public static AFn wsUpgradeMeta ;
  public static Var wsUpgradeVar ;
  public static AFn sslContextForFileMeta ;
  public static Var sslContextForFileVar ;
  public static AFn startMeta ;
  public static Var startVar ;
  public static AFn stopMeta ;
  public static Var stopVar ;

static{
__init0();
// The class loader of this class is found by loading it by name, and is pushed together with the
// current namespace as thread bindings for the duration of load.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.http.server__init").getClassLoader());
try{
server__init.load();
} finally {
// Popping in finally undoes the push even when load fails, so a failed load does not leave those
// bindings on the thread.
Var.popThreadBindings();
}
}
}

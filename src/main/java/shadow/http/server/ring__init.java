/*
 * Loads the shadow.http.server.ring namespace into the Clojure runtime the first time this class
 * is initialized. The static block runs __init0 to fill the static fields with resolved Vars and
 * metadata maps. It then calls load with namespace and class-loader bindings pushed. load switches
 * into the namespace and defines build-request-map, write-ring-response, ring-ws-handler and
 * handler, running two unnamed function objects at fixed points between them. Both methods share
 * the static fields, so load depends on __init0 having run first.
 */
package shadow.http.server;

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

public class ring__init {

public static void load(){
{
  ((IFn) ring__init.inNsVar.getRawRoot()).invoke(ring__init.nsSymbol);
  new ring$loading__6814__auto____17451().invoke();
  // register the namespace unless it is clojure.core itself
  if (!((Symbol) ring__init.nsSymbol).equals(ring__init.coreSymbol)){
   // sneakyThrow rethrows whatever the transaction raises, checked or not, without wrapping it, so
   // class initialization fails with the original exception.
   try { LockingTransaction.runInTransaction(new ring$fn__17665()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
   }
  } 
  {
   final Var v = ring__init.buildRequestMapVar;
   // The metadata is attached before the root is bound, so the Var already carries its arglists
   // and doc string when it becomes callable.
   v.setMeta((IPersistentMap) ring__init.buildRequestMapMeta);
   v.bindRoot(new ring$build_request_map());
  } 
  {
   final Var v = ring__init.writeRingResponseVar;
   v.setMeta((IPersistentMap) ring__init.writeRingResponseMeta);
   v.bindRoot(new ring$write_ring_response());
  } 
  {
   // By the time this runs, build-request-map and write-ring-response are bound but
   // ring-ws-handler and handler are not yet.
   new ring$fn__17695().invoke();
  } 
  {
   final Var v = ring__init.ringWsHandlerVar;
   v.setMeta((IPersistentMap) ring__init.ringWsHandlerMeta);
   v.bindRoot(new ring$ring_ws_handler());
  } 
  {
   new ring$fn__17701().invoke();
  } 
  {
   final Var v = ring__init.handlerVar;
   v.setMeta((IPersistentMap) ring__init.handlerMeta);
   v.bindRoot(new ring$handler());
  } 
 }

public static void __init0() {

  // RT.var interns the Var, creating the namespace and Var if they do not exist yet, so this
  // lookup cannot return null.
  ring__init.inNsVar = (Var)RT.var("clojure.core", "in-ns");
  ring__init.nsSymbol = (AFn) Symbol.intern(null, "shadow.http.server.ring");
  ring__init.coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
  ring__init.buildRequestMapVar = (Var)RT.var("shadow.http.server.ring", "build-request-map");
  ring__init.buildRequestMapMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "request")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "HttpRequest")})))})), RT.keyword(null, "doc"), "Builds a Ring request map from an HttpRequest.", RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/http/server/ring.clj"});
  ring__init.writeRingResponseVar = (Var)RT.var("shadow.http.server.ring", "write-ring-response");
  ring__init.writeRingResponseMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "request")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "HttpRequest")})), Symbol.intern(null, "ring-response")) })), RT.keyword(null, "doc"), "Writes a Ring response map to the HttpResponse.", RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/http/server/ring.clj"});
  ring__init.ringWsHandlerVar = (Var)RT.var("shadow.http.server.ring", "ring-ws-handler");
  ring__init.ringWsHandlerMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "listener"))})), RT.keyword(null, "doc"), "Creates a WebSocketHandler from a ring.websocket listener map.", RT.keyword(null, "line"), 160, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/http/server/ring.clj"});
  ring__init.handlerVar = (Var)RT.var("shadow.http.server.ring", "handler");
  // Unlike the other three maps, handler's metadata has no :doc entry, only its single arity
  // [handler-fn] and its source position.
  ring__init.handlerMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "handler-fn"))})), RT.keyword(null, "line"), 185, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/http/server/ring.clj"});
}
  public static Var inNsVar ;
  public static AFn nsSymbol ;
  public static AFn coreSymbol ;
  public static Var buildRequestMapVar ;
  public static AFn buildRequestMapMeta ;
  public static Var writeRingResponseVar ;
  public static AFn writeRingResponseMeta ;
  public static Var ringWsHandlerVar ;
  public static AFn ringWsHandlerMeta ;
  public static Var handlerVar ;
  public static AFn handlerMeta ;

static{
// This must come before load, which dereferences every field filled here and would hit null
// otherwise.
__init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.http.server.ring__init").getClassLoader());
try{
ring__init.load();
} finally {
// The finally pops the bindings pushed above even when load throws, leaving the initializing
// thread with its earlier bindings.
Var.popThreadBindings();
}
}
}

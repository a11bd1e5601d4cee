/*
 * Loads the obj-support namespace into the Clojure runtime. The static initializer first fills the
 * static fields with var handles and metadata maps. It then enters the namespace and binds each
 * var's root, in order, to a function object or a computed value. Most fields pair a Var with the
 * metadata map attached to it just before its root is bound; a few fields point at clojure.core
 * predicates whose current roots are read once. Binding runs strictly top to bottom inside load,
 * so any value built from another var needs that var bound earlier. Thread bindings for namespace
 * and class loader are pushed around load and popped afterwards, whether or not load succeeds.
 */
package shadow.remote.runtime;

import clojure.lang.AFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Numbers;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds only static state and has no instances. Initializing this class runs the static block once
 * per class loader, and that block is what installs every var of the namespace.
 */
public class obj_support__init {

/**
 * Handle to clojure.core/in-ns. load invokes it to make obj-support the current namespace before
 * any var is bound.
 */
public static Var IN_NS;
/**
 * Symbol naming this namespace. It is passed to in-ns and compared against CLOJURE_CORE_SYMBOL in
 * load.
 */
public static AFn NS_SYMBOL;
/**
 * Read only by the namespace comparison in load.
 */
public static AFn CLOJURE_CORE_SYMBOL;
/**
 * Each VAR_/META_ pair below is a var handle in the obj-support namespace plus the map set as that
 * var's metadata right before its root is bound. The maps record arglists where present, and the
 * :line, :column and :file of the definition.
 */
public static Var VAR_OBJ_REF;
public static AFn META_OBJ_REF;
public static Var VAR_OBJ_REF_Q;
public static AFn META_OBJ_REF_Q;
public static Var VAR_NOW;
public static AFn META_NOW;
public static Var VAR_NEXT_OID;
public static AFn META_NEXT_OID;
public static Var VAR_REGISTER_STAR;
public static AFn META_REGISTER_STAR;
public static Var VAR_REGISTER;
/**
 * Metadata with :declared true and no arglists. It is attached early, and META_REGISTER replaces
 * it when register finally gets its root near the end of load.
 */
public static AFn META_REGISTER_DECLARED;
public static Var VAR_OBJ_TYPE_STRING;
public static AFn META_OBJ_TYPE_STRING;
public static Var VAR_GET_DATA_TYPE;
public static AFn META_GET_DATA_TYPE;
public static Var VAR_MERGE_SOURCE_INFO;
public static AFn META_MERGE_SOURCE_INFO;
public static Var VAR_INSPECT_ENTRY_BANG;
public static AFn META_INSPECT_ENTRY_BANG;
public static Var VAR_OBJ_DESCRIBE_STAR;
public static AFn META_OBJ_DESCRIBE_STAR;
public static Var VAR_HANDLER_WITH_OBJECT;
public static AFn META_HANDLER_WITH_OBJECT;
public static Var VAR_OBJ_GET_VALUE;
public static AFn META_OBJ_GET_VALUE;
/**
 * Metadata for a plain number rather than a function, so its map carries only the source position.
 */
public static Var VAR_DEFAULT_MAX_PRINT_SIZE;
public static AFn META_DEFAULT_MAX_PRINT_SIZE;
public static Var VAR_PICK_TARGET;
public static AFn META_PICK_TARGET;
public static Var VAR_OBJ_EDN;
public static AFn META_OBJ_EDN;
public static Var VAR_OBJ_PPRINT;
public static AFn META_OBJ_PPRINT;
public static Var VAR_OBJ_EDN_LIMIT;
public static AFn META_OBJ_EDN_LIMIT;
public static Var VAR_OBJ_STR;
public static AFn META_OBJ_STR;
public static Var VAR_OBJ_EX_STR;
public static AFn META_OBJ_EX_STR;
public static Var VAR_EXCEPTION_P;
public static AFn META_EXCEPTION_P;
public static Var VAR_SIMPLE_VALUE_P;
public static AFn META_SIMPLE_VALUE_P;
/**
 * Metadata for the vector of nine type predicates that load builds from the clojure.core handles
 * below.
 */
public static Var VAR_RANK_PREDICATES;
public static AFn META_RANK_PREDICATES;
/**
 * This field and the following handles up to VAR_LIST_P refer to existing clojure.core vars. Only
 * their root values are read here, to build rank-predicates, and no metadata is changed on them.
 */
public static Var VAR_NIL_P;
public static Var VAR_BOOLEAN_P;
public static Var VAR_NUMBER_P;
public static Var VAR_STRING_P;
public static Var VAR_KEYWORD_P;
public static Var VAR_SYMBOL_P;
public static Var VAR_VECTOR_P;
public static Var VAR_MAP_P;
public static Var VAR_LIST_P;
public static Var VAR_RANK_VAL;
public static AFn META_RANK_VAL;
public static Var VAR_SMART_COMP;
public static AFn META_SMART_COMP;
public static Var VAR_ATTEMPT_TO_SORT;
public static AFn META_ATTEMPT_TO_SORT;
public static Var VAR_CACHE_VIEW_ORDER;
public static AFn META_CACHE_VIEW_ORDER;
public static Var VAR_OBJ_NAV;
public static AFn META_OBJ_NAV;
public static Var VAR_OBJ_FRAGMENT;
public static AFn META_OBJ_FRAGMENT;
public static Var VAR_OBJ_REQUEST;
public static AFn META_OBJ_REQUEST;
public static Var VAR_OBJ_DESCRIBE;
public static AFn META_OBJ_DESCRIBE;
public static Var VAR_OBJ_FORGET;
public static AFn META_OBJ_FORGET;
public static Var VAR_OBJ_FORGET_ALL;
public static AFn META_OBJ_FORGET_ALL;
public static Var VAR_BASIC_GC;
public static AFn META_BASIC_GC;
public static Var VAR_ADD_INSPECTOR;
public static AFn META_ADD_INSPECTOR;
public static Var VAR_START;
public static AFn META_START;
public static Var VAR_GET_TAP_HISTORY;
public static AFn META_GET_TAP_HISTORY;
/**
 * Final metadata for register, carrying its arglist. It is kept apart from META_REGISTER_DECLARED,
 * which is the placeholder applied earlier.
 */
public static AFn META_REGISTER;
public static Var VAR_GET_REF;
public static AFn META_GET_REF;
public static Var VAR_STOP;
public static AFn META_STOP;

static{
	// Both constant initializers must complete before load. load dereferences these statics, and a
	// field still null there would throw NullPointerException.
	initConstants0();
	initConstants1();
	// Pushes a thread-binding frame that includes the current namespace and this class's own
	// loader. Code run inside load then resolves classes through the same loader that loaded this
	// class.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.remote.runtime.obj_support__init").getClassLoader());
	// The try/finally pairs the push above with exactly one pop, whether load completes or throws.
	try{
		load();
	}
 finally{
		// Pops the frame pushed before load, even on failure. This restores the caller's current
		// namespace, which in-ns switched to obj-support inside that frame.
		Var.popThreadBindings();
	}
}
/**
 * Runs the namespace body in source order. It enters the namespace and runs its setup functions.
 * Then, for each var, it sets metadata before binding the root, so a var's metadata is already
 * present when the var first becomes callable.
 */
public static void load(){
((clojure.lang.IFn) IN_NS.getRawRoot()).invoke(NS_SYMBOL);
new shadow.remote.runtime.obj_support$loading__6814__auto____14753().invoke();
	// NS_SYMBOL names obj-support, not clojure.core, so this inequality holds and the transaction
	// step runs on every load.
	if(!((Symbol)NS_SYMBOL).equals(CLOJURE_CORE_SYMBOL))
		try { LockingTransaction.runInTransaction(new shadow.remote.runtime.obj_support$fn__14998()); } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
new shadow.remote.runtime.obj_support$fn__15001().invoke();
	// One local is reused for each var. The same two steps repeat throughout: setMeta with the
	// prepared map, then bindRoot with the value.
	Var __var__ = VAR_OBJ_REF;
	__var__.setMeta((IPersistentMap)META_OBJ_REF);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$obj_ref());
	__var__ = VAR_OBJ_REF_Q;
	__var__.setMeta((IPersistentMap)META_OBJ_REF_Q);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$obj_ref_QMARK_());
	__var__ = VAR_NOW;
	__var__.setMeta((IPersistentMap)META_NOW);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$now());
	__var__ = VAR_NEXT_OID;
	__var__.setMeta((IPersistentMap)META_NEXT_OID);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$next_oid());
	__var__ = VAR_REGISTER_STAR;
	__var__.setMeta((IPersistentMap)META_REGISTER_STAR);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$register_STAR_());
	// register receives only its declaration metadata here and no root. Until its bindRoot near
	// the end of load, the var holds no root value, so invoking it through the var during this
	// stretch fails with an unbound-var error.
	VAR_REGISTER.setMeta((IPersistentMap)META_REGISTER_DECLARED);
	__var__ = VAR_OBJ_TYPE_STRING;
	__var__.setMeta((IPersistentMap)META_OBJ_TYPE_STRING);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$obj_type_string());
	__var__ = VAR_GET_DATA_TYPE;
	__var__.setMeta((IPersistentMap)META_GET_DATA_TYPE);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$get_data_type());
	__var__ = VAR_MERGE_SOURCE_INFO;
	__var__.setMeta((IPersistentMap)META_MERGE_SOURCE_INFO);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$merge_source_info());
	__var__ = VAR_INSPECT_ENTRY_BANG;
	__var__.setMeta((IPersistentMap)META_INSPECT_ENTRY_BANG);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$inspect_entry_BANG_());
	__var__ = VAR_OBJ_DESCRIBE_STAR;
	__var__.setMeta((IPersistentMap)META_OBJ_DESCRIBE_STAR);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$obj_describe_STAR_());
	__var__ = VAR_HANDLER_WITH_OBJECT;
	__var__.setMeta((IPersistentMap)META_HANDLER_WITH_OBJECT);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$handler_with_object());
	__var__ = VAR_OBJ_GET_VALUE;
	__var__.setMeta((IPersistentMap)META_OBJ_GET_VALUE);
	// obj-get-value is bound to whatever handler-with-object returns for the given inner function,
	// not to that function itself. This depends on handler-with-object being bound just above.
	// Otherwise getRawRoot would return the unbound marker and invoke would throw.
	__var__.bindRoot(((clojure.lang.IFn) VAR_HANDLER_WITH_OBJECT.getRawRoot()).invoke(new shadow.remote.runtime.obj_support$fn__15058()));
	__var__ = VAR_DEFAULT_MAX_PRINT_SIZE;
	__var__.setMeta((IPersistentMap)META_DEFAULT_MAX_PRINT_SIZE);
	// The arithmetic is 1 × 1024 = 1024, then 1024 × 1024 = 1048576. Numbers.multiply on longs
	// throws on overflow rather than wrapping, and Numbers.num boxes the result for the var root.
	__var__.bindRoot(Numbers.num(Numbers.multiply(Numbers.multiply(1L, 1024L), 1024L)));
	__var__ = VAR_PICK_TARGET;
	__var__.setMeta((IPersistentMap)META_PICK_TARGET);
	// pick-target is a direct function object, unlike the handler-wrapped vars on either side of
	// it.
	__var__.bindRoot(new shadow.remote.runtime.obj_support$pick_target());
	__var__ = VAR_OBJ_EDN;
	__var__.setMeta((IPersistentMap)META_OBJ_EDN);
	// obj-edn, obj-pprint, obj-edn-limit, obj-str and obj-ex-str all follow the obj-get-value
	// pattern. Each passes its own inner function to handler-with-object, so each var holds a
	// separate wrapper produced by its own call.
	__var__.bindRoot(((clojure.lang.IFn) VAR_HANDLER_WITH_OBJECT.getRawRoot()).invoke(new shadow.remote.runtime.obj_support$fn__15063()));
	__var__ = VAR_OBJ_PPRINT;
	__var__.setMeta((IPersistentMap)META_OBJ_PPRINT);
	__var__.bindRoot(((clojure.lang.IFn) VAR_HANDLER_WITH_OBJECT.getRawRoot()).invoke(new shadow.remote.runtime.obj_support$fn__15067()));
	__var__ = VAR_OBJ_EDN_LIMIT;
	__var__.setMeta((IPersistentMap)META_OBJ_EDN_LIMIT);
	__var__.bindRoot(((clojure.lang.IFn) VAR_HANDLER_WITH_OBJECT.getRawRoot()).invoke(new shadow.remote.runtime.obj_support$fn__15071()));
	__var__ = VAR_OBJ_STR;
	__var__.setMeta((IPersistentMap)META_OBJ_STR);
	__var__.bindRoot(((clojure.lang.IFn) VAR_HANDLER_WITH_OBJECT.getRawRoot()).invoke(new shadow.remote.runtime.obj_support$fn__15075()));
	__var__ = VAR_OBJ_EX_STR;
	__var__.setMeta((IPersistentMap)META_OBJ_EX_STR);
	__var__.bindRoot(((clojure.lang.IFn) VAR_HANDLER_WITH_OBJECT.getRawRoot()).invoke(new shadow.remote.runtime.obj_support$fn__15079()));
	__var__ = VAR_EXCEPTION_P;
	__var__.setMeta((IPersistentMap)META_EXCEPTION_P);
	// exception? and simple-value? are bound directly to function instances, with no wrapping.
	__var__.bindRoot(new shadow.remote.runtime.obj_support$exception_QMARK_());
	__var__ = VAR_SIMPLE_VALUE_P;
	__var__.setMeta((IPersistentMap)META_SIMPLE_VALUE_P);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$simple_value_QMARK_());
	__var__ = VAR_RANK_PREDICATES;
	__var__.setMeta((IPersistentMap)META_RANK_PREDICATES);
	// Captures the predicate function objects as they are at this moment, in the order nil?,
	// boolean?, number?, string?, keyword?, symbol?, vector?, map?, list?, at indexes 0 to 8. A
	// later redefinition of any of those clojure.core vars does not change this vector.
	__var__.bindRoot(RT.vector(VAR_NIL_P.getRawRoot(), VAR_BOOLEAN_P.getRawRoot(), VAR_NUMBER_P.getRawRoot(), VAR_STRING_P.getRawRoot(), VAR_KEYWORD_P.getRawRoot(), VAR_SYMBOL_P.getRawRoot(), VAR_VECTOR_P.getRawRoot(), VAR_MAP_P.getRawRoot(), VAR_LIST_P.getRawRoot()));
	__var__ = VAR_RANK_VAL;
	__var__.setMeta((IPersistentMap)META_RANK_VAL);
	// rank-val, smart-comp, attempt-to-sort and cache-view-order are bound directly, after
	// rank-predicates already holds its vector.
	__var__.bindRoot(new shadow.remote.runtime.obj_support$rank_val());
	__var__ = VAR_SMART_COMP;
	__var__.setMeta((IPersistentMap)META_SMART_COMP);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$smart_comp());
	__var__ = VAR_ATTEMPT_TO_SORT;
	__var__.setMeta((IPersistentMap)META_ATTEMPT_TO_SORT);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$attempt_to_sort());
	__var__ = VAR_CACHE_VIEW_ORDER;
	__var__.setMeta((IPersistentMap)META_CACHE_VIEW_ORDER);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$cache_view_order());
	__var__ = VAR_OBJ_NAV;
	__var__.setMeta((IPersistentMap)META_OBJ_NAV);
	// obj-nav and obj-fragment are also built by passing an inner function to handler-with-object.
	// They rely on that var still holding its root from earlier in load.
	__var__.bindRoot(((clojure.lang.IFn) VAR_HANDLER_WITH_OBJECT.getRawRoot()).invoke(new shadow.remote.runtime.obj_support$fn__15108()));
	__var__ = VAR_OBJ_FRAGMENT;
	__var__.setMeta((IPersistentMap)META_OBJ_FRAGMENT);
	__var__.bindRoot(((clojure.lang.IFn) VAR_HANDLER_WITH_OBJECT.getRawRoot()).invoke(new shadow.remote.runtime.obj_support$fn__15117()));
	__var__ = VAR_OBJ_REQUEST;
	__var__.setMeta((IPersistentMap)META_OBJ_REQUEST);
	// From here on, the remaining vars are bound directly to new function instances, in the same
	// metadata-then-root order.
	__var__.bindRoot(new shadow.remote.runtime.obj_support$obj_request());
	__var__ = VAR_OBJ_DESCRIBE;
	__var__.setMeta((IPersistentMap)META_OBJ_DESCRIBE);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$obj_describe());
	__var__ = VAR_OBJ_FORGET;
	__var__.setMeta((IPersistentMap)META_OBJ_FORGET);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$obj_forget());
	__var__ = VAR_OBJ_FORGET_ALL;
	__var__.setMeta((IPersistentMap)META_OBJ_FORGET_ALL);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$obj_forget_all());
	__var__ = VAR_BASIC_GC;
	__var__.setMeta((IPersistentMap)META_BASIC_GC);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$basic_gc_BANG_());
	__var__ = VAR_ADD_INSPECTOR;
	__var__.setMeta((IPersistentMap)META_ADD_INSPECTOR);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$add_inspector());
	__var__ = VAR_START;
	__var__.setMeta((IPersistentMap)META_START);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$start());
	__var__ = VAR_GET_TAP_HISTORY;
	__var__.setMeta((IPersistentMap)META_GET_TAP_HISTORY);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$get_tap_history());
	// register finally gets its root here. setMeta swaps the declared placeholder for
	// META_REGISTER, which carries the real arglist.
	__var__ = VAR_REGISTER;
	__var__.setMeta((IPersistentMap)META_REGISTER);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$register());
	__var__ = VAR_GET_REF;
	__var__.setMeta((IPersistentMap)META_GET_REF);
	__var__.bindRoot(new shadow.remote.runtime.obj_support$get_ref());
	__var__ = VAR_STOP;
	__var__.setMeta((IPersistentMap)META_STOP);
	// stop is the last binding. Once load returns, every obj-support var prepared in the constant
	// initializers has a root value.
	__var__.bindRoot(new shadow.remote.runtime.obj_support$stop());
}
/**
 * Resolves the var handles and builds the metadata maps. It runs before initConstants1, and both
 * must finish before load touches any field.
 */
public static void initConstants0(){
// RT.var with a namespace name and a var name finds or creates both. The obj-support handles
// therefore exist here, before load binds them.
IN_NS = (Var) RT.var("clojure.core","in-ns");
// Interned without a namespace part, so the symbol is the bare namespace name expected by in-ns.
NS_SYMBOL = (AFn) Symbol.intern(null,"shadow.remote.runtime.obj-support");
CLOJURE_CORE_SYMBOL = (AFn) Symbol.intern(null,"clojure.core");
VAR_OBJ_REF = (Var) RT.var("shadow.remote.runtime.obj-support","obj-ref");
// obj-ref has two arities, [obj] and [obj extra]. :line and :column give the definition's position
// in obj_support.cljc.
META_OBJ_REF = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"obj")), Tuple.create(Symbol.intern(null,"obj"), Symbol.intern(null,"extra"))})), RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_REF_Q = (Var) RT.var("shadow.remote.runtime.obj-support","obj-ref?");
META_OBJ_REF_Q = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"result"))})), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_NOW = (Var) RT.var("shadow.remote.runtime.obj-support","now");
// Tuple.create() with no elements builds the empty arglist [], used by now and next-oid.
META_NOW = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_NEXT_OID = (Var) RT.var("shadow.remote.runtime.obj-support","next-oid");
META_NEXT_OID = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_REGISTER_STAR = (Var) RT.var("shadow.remote.runtime.obj-support","register*");
// register* takes four arguments in the order state, oid, obj, obj-info.
META_REGISTER_STAR = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"state"), Symbol.intern(null,"oid"), Symbol.intern(null,"obj"), Symbol.intern(null,"obj-info"))})), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_REGISTER = (Var) RT.var("shadow.remote.runtime.obj-support","register");
// This map has no :arglists, only the :declared flag and the position of the declaration.
META_REGISTER_DECLARED = (AFn) RT.map(new Object[]{RT.keyword(null, "declared"), Boolean.TRUE, RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_TYPE_STRING = (Var) RT.var("shadow.remote.runtime.obj-support","obj-type-string");
META_OBJ_TYPE_STRING = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"obj"))})), RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_GET_DATA_TYPE = (Var) RT.var("shadow.remote.runtime.obj-support","get-data-type");
// Arglists keep destructuring forms as plain data. Here the second parameter is {:keys [data] :as
// entry}, stored as a map holding a vector and a symbol.
META_GET_DATA_TYPE = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"summary"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"data")), RT.keyword(null, "as"), Symbol.intern(null,"entry")}))})), RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_MERGE_SOURCE_INFO = (Var) RT.var("shadow.remote.runtime.obj-support","merge-source-info");
META_MERGE_SOURCE_INFO = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"summary"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"obj-info"))}))})), RT.keyword(null, "line"), 117, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_INSPECT_ENTRY_BANG = (Var) RT.var("shadow.remote.runtime.obj-support","inspect-entry!");
// Both parameters of inspect-entry! are destructuring maps: {:keys [state-ref] :as this} and
// {:keys [obj data added-at] :as entry}.
META_INSPECT_ENTRY_BANG = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"state-ref")), RT.keyword(null, "as"), Symbol.intern(null,"this")}), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"obj"), Symbol.intern(null,"data"), Symbol.intern(null,"added-at")), RT.keyword(null, "as"), Symbol.intern(null,"entry")}))})), RT.keyword(null, "line"), 120, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_DESCRIBE_STAR = (Var) RT.var("shadow.remote.runtime.obj-support","obj-describe*");
META_OBJ_DESCRIBE_STAR = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"state-ref")), RT.keyword(null, "as"), Symbol.intern(null,"this")}), Symbol.intern(null,"oid"))})), RT.keyword(null, "line"), 138, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_HANDLER_WITH_OBJECT = (Var) RT.var("shadow.remote.runtime.obj-support","handler-with-object");
META_HANDLER_WITH_OBJECT = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"handler-fn"))})), RT.keyword(null, "line"), 145, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_GET_VALUE = (Var) RT.var("shadow.remote.runtime.obj-support","obj-get-value");
// Maps for vars whose value comes from a handler-with-object call, or from a constant, carry only
// :line, :column and :file. Tools reading :arglists find nothing for these vars.
META_OBJ_GET_VALUE = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 192, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_DEFAULT_MAX_PRINT_SIZE = (Var) RT.var("shadow.remote.runtime.obj-support","default-max-print-size");
META_DEFAULT_MAX_PRINT_SIZE = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 198, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_PICK_TARGET = (Var) RT.var("shadow.remote.runtime.obj-support","pick-target");
META_PICK_TARGET = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"entry"), Symbol.intern(null,"msg"))})), RT.keyword(null, "line"), 201, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_EDN = (Var) RT.var("shadow.remote.runtime.obj-support","obj-edn");
META_OBJ_EDN = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 206, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_PPRINT = (Var) RT.var("shadow.remote.runtime.obj-support","obj-pprint");
META_OBJ_PPRINT = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 217, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_EDN_LIMIT = (Var) RT.var("shadow.remote.runtime.obj-support","obj-edn-limit");
META_OBJ_EDN_LIMIT = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 227, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_STR = (Var) RT.var("shadow.remote.runtime.obj-support","obj-str");
META_OBJ_STR = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 232, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_EX_STR = (Var) RT.var("shadow.remote.runtime.obj-support","obj-ex-str");
META_OBJ_EX_STR = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 238, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_EXCEPTION_P = (Var) RT.var("shadow.remote.runtime.obj-support","exception?");
META_EXCEPTION_P = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"x"))})), RT.keyword(null, "line"), 253, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_SIMPLE_VALUE_P = (Var) RT.var("shadow.remote.runtime.obj-support","simple-value?");
// The predicate vars for rank-predicates are resolved next. RT.var on clojure.core returns the
// existing vars rather than defining new ones.
META_SIMPLE_VALUE_P = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"val"))})), RT.keyword(null, "line"), 261, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_RANK_PREDICATES = (Var) RT.var("shadow.remote.runtime.obj-support","rank-predicates");
META_RANK_PREDICATES = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 275, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_NIL_P = (Var) RT.var("clojure.core","nil?");
VAR_BOOLEAN_P = (Var) RT.var("clojure.core","boolean?");
VAR_NUMBER_P = (Var) RT.var("clojure.core","number?");
VAR_STRING_P = (Var) RT.var("clojure.core","string?");
}
/**
 * Finishes the handles and maps begun in initConstants0. It must also complete before load runs.
 */
public static void initConstants1(){
// These last predicate handles complete the nine used by rank-predicates. Leaving one unset would
// pass a null dereference into the vector built in load.
VAR_KEYWORD_P = (Var) RT.var("clojure.core","keyword?");
VAR_SYMBOL_P = (Var) RT.var("clojure.core","symbol?");
VAR_VECTOR_P = (Var) RT.var("clojure.core","vector?");
VAR_MAP_P = (Var) RT.var("clojure.core","map?");
VAR_LIST_P = (Var) RT.var("clojure.core","list?");
VAR_RANK_VAL = (Var) RT.var("shadow.remote.runtime.obj-support","rank-val");
META_RANK_VAL = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"val"))})), RT.keyword(null, "line"), 286, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_SMART_COMP = (Var) RT.var("shadow.remote.runtime.obj-support","smart-comp");
META_SMART_COMP = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"a"), Symbol.intern(null,"b"))})), RT.keyword(null, "line"), 295, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_ATTEMPT_TO_SORT = (Var) RT.var("shadow.remote.runtime.obj-support","attempt-to-sort");
META_ATTEMPT_TO_SORT = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"coll"))})), RT.keyword(null, "line"), 303, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_CACHE_VIEW_ORDER = (Var) RT.var("shadow.remote.runtime.obj-support","cache-view-order");
// cache-view-order takes state-ref, a map destructured as {:keys [oid view-order]}, and coll.
META_CACHE_VIEW_ORDER = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"state-ref"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"oid"), Symbol.intern(null,"view-order"))}), Symbol.intern(null,"coll"))})), RT.keyword(null, "line"), 310, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_NAV = (Var) RT.var("shadow.remote.runtime.obj-support","obj-nav");
META_OBJ_NAV = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 317, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_FRAGMENT = (Var) RT.var("shadow.remote.runtime.obj-support","obj-fragment");
META_OBJ_FRAGMENT = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 344, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_REQUEST = (Var) RT.var("shadow.remote.runtime.obj-support","obj-request");
// obj-request takes this and {:keys [request-op] :as msg}. obj-nav and obj-fragment above get
// position-only metadata.
META_OBJ_REQUEST = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"request-op")), RT.keyword(null, "as"), Symbol.intern(null,"msg")}))})), RT.keyword(null, "line"), 419, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_DESCRIBE = (Var) RT.var("shadow.remote.runtime.obj-support","obj-describe");
META_OBJ_DESCRIBE = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"runtime")), RT.keyword(null, "as"), Symbol.intern(null,"this")}), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"oid")), RT.keyword(null, "as"), Symbol.intern(null,"msg")}))})), RT.keyword(null, "line"), 496, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_FORGET = (Var) RT.var("shadow.remote.runtime.obj-support","obj-forget");
// obj-forget and obj-forget-all both name their first parameter svc and destructure state-ref from
// it.
META_OBJ_FORGET = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"state-ref")), RT.keyword(null, "as"), Symbol.intern(null,"svc")}), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"oid")), RT.keyword(null, "as"), Symbol.intern(null,"msg")}))})), RT.keyword(null, "line"), 503, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_OBJ_FORGET_ALL = (Var) RT.var("shadow.remote.runtime.obj-support","obj-forget-all");
META_OBJ_FORGET_ALL = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"state-ref")), RT.keyword(null, "as"), Symbol.intern(null,"svc")}), Symbol.intern(null,"msg"))})), RT.keyword(null, "line"), 508, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_BASIC_GC = (Var) RT.var("shadow.remote.runtime.obj-support","basic-gc!");
META_BASIC_GC = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"state"))})), RT.keyword(null, "line"), 513, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_ADD_INSPECTOR = (Var) RT.var("shadow.remote.runtime.obj-support","add-inspector");
// The add-inspector arglist vector itself carries metadata {:pre [(fn? inspect-fn)]}, and the
// inner (fn? inspect-fn) list has its own :line and :column. Stored here as data, this metadata
// checks nothing at load time.
META_ADD_INSPECTOR = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"state-ref")), RT.keyword(null, "as"), Symbol.intern(null,"this")}), Symbol.intern(null,"inspect-fn"))).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "pre"), Tuple.create(((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null,"fn?"), Symbol.intern(null,"inspect-fn")}))).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "line"), 530, RT.keyword(null, "column"), 10})))}))})), RT.keyword(null, "line"), 528, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_START = (Var) RT.var("shadow.remote.runtime.obj-support","start");
META_START = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"runtime"))})), RT.keyword(null, "line"), 534, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_GET_TAP_HISTORY = (Var) RT.var("shadow.remote.runtime.obj-support","get-tap-history");
// get-tap-history takes the service map and num.
META_GET_TAP_HISTORY = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"state-ref")), RT.keyword(null, "as"), Symbol.intern(null,"svc")}), Symbol.intern(null,"num"))})), RT.keyword(null, "line"), 608, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
// The final register arglist is [{:keys [state-ref] :as svc} obj obj-info]. load applies it when
// binding register.
META_REGISTER = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"state-ref")), RT.keyword(null, "as"), Symbol.intern(null,"svc")}), Symbol.intern(null,"obj"), Symbol.intern(null,"obj-info"))})), RT.keyword(null, "line"), 618, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_GET_REF = (Var) RT.var("shadow.remote.runtime.obj-support","get-ref");
// get-ref destructures only state-ref from its first argument, with no :as name, and takes obj-id.
META_GET_REF = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"state-ref"))}), Symbol.intern(null,"obj-id"))})), RT.keyword(null, "line"), 625, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
VAR_STOP = (Var) RT.var("shadow.remote.runtime.obj-support","stop");
// stop takes a single map destructured as {:keys [runtime]}, the same key that start receives as a
// plain parameter.
META_STOP = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null,"runtime"))}))})), RT.keyword(null, "line"), 628, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/remote/runtime/obj_support.cljc"});
}
}

/*
 * Classifies an entry's :data and lists which request ops a client may send for it. The type
 * checks run in a fixed order, so the first match wins and anything unmatched is "obj". Every type
 * gets str, edn, pprint and edn-limit. The four collection kinds add nav and fragment, get-value
 * needs simple-value? on the data, and ex-str needs the raw :obj to be a Throwable.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Counted;
import clojure.lang.IPersistentList;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

/**
 * The summary with the entry's :data-type, its :data-count when counted, and as :supports the
 * request-ops that apply to it.
 */
public final class obj_support$get_data_type extends AFunction {
    static final Keyword DATA = Keyword.intern(null, "data");
    static final Keyword OBJ = Keyword.intern(null, "obj");
    static final Keyword DATA_TYPE = Keyword.intern(null, "data-type");
    static final Keyword DATA_COUNT = Keyword.intern(null, "data-count");
    static final Keyword SUPPORTS = Keyword.intern(null, "supports");
    static final Var SIMPLE_VALUE_P = RT.var("shadow.remote.runtime.obj-support", "simple-value?");
    static final Var EXCEPTION_P = RT.var("shadow.remote.runtime.obj-support", "exception?");

    public Object invoke(Object summary, Object entry) {
        Object data = RT.get(entry, DATA);
        // Order matters: a record or sorted map implements IPersistentMap and lands on "map"; a
        // lazy seq implements none of these interfaces and is "obj".
        String type = data == null ? "nil" : data instanceof String ? "string" : data instanceof Number ? "number"
            : data instanceof Boolean ? "boolean" : data instanceof Keyword ? "keyword" : data instanceof Symbol ? "symbol"
            : data instanceof IPersistentMap ? "map" : data instanceof IPersistentVector ? "vec"
            : data instanceof IPersistentSet ? "set" : data instanceof IPersistentList ? "list" : "obj";
        List<String> ops = new ArrayList<>(List.of("str", "edn", "pprint", "edn-limit"));
        // nav and fragment index into the view order, so they are offered only for these four
        // collection kinds.
        if (List.of("map", "vec", "set", "list").contains(type)) ops.addAll(List.of("nav", "fragment"));
        if (RT.booleanCast(SIMPLE_VALUE_P.invoke(data))) ops.add("get-value");
        // Checks the raw :obj, not :data, because ex-str's handler prints the stack trace of :obj.
        if (RT.booleanCast(EXCEPTION_P.invoke(RT.get(entry, OBJ)))) ops.add("ex-str");
        // With one argument, Keyword.intern yields an unqualified keyword such as :vec; :supports
        // is a set, so the order of ops is not kept.
        Object result = RT.assoc(RT.assoc(summary, DATA_TYPE, Keyword.intern(type)),
            SUPPORTS, PersistentHashSet.create(ops.stream().map(Keyword::intern).toList()));
        // The count is added only for Counted data: a vector of 3 gets :data-count 3, while a lazy
        // seq gets none and so is never realized here.
        return data instanceof Counted counted ? RT.assoc(result, DATA_COUNT, counted.count()) : result;
    }
}

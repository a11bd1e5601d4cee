package shadow.http;

import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/**
 * Macro: expands to code that runs the body on a new virtual thread and returns that thread.
 */
public final class server$vthread extends RestFn {
    static final Symbol START_VIRTUAL_THREAD = Symbol.intern("java.lang.Thread", "startVirtualThread");
    static final Symbol FN = Symbol.intern("clojure.core", "fn");

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object form, Object env, Object body) {
        return RT.list(START_VIRTUAL_THREAD, RT.listStar(FN, PersistentVector.EMPTY, (ISeq) body));
    }
}

/*
 * Follows the same flow as the edn handler, but prints through clojure.pprint/pprint, so the
 * layout's newlines and indentation count toward the size limit.
 */
package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * obj-pprint's handler: the target pretty-printed; throws once that passes default-max-print-size.
 */
public final class obj_support$fn__15067 extends AFunction {
    static final Var PICK_TARGET = RT.var("shadow.remote.runtime.obj-support", "pick-target");
    static final Var DEFAULT_MAX_PRINT_SIZE = RT.var("shadow.remote.runtime.obj-support", "default-max-print-size");
    static final Var PPRINT = RT.var("clojure.pprint", "pprint");

    public Object invoke(Object self, Object entry, Object msg) {
        var out = new obj_support$fn__15071.LimitWriter(DEFAULT_MAX_PRINT_SIZE.deref());
        // An overflow throws out of pprint, and the partial text is dropped because out.toString()
        // is never reached.
        PPRINT.invoke(PICK_TARGET.invoke(entry, msg), out);
        return out.toString();
    }
}

package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * obj-ex-str's handler: the exception's class, message and stack trace as printed by the JVM.
 */
public final class obj_support$fn__15079 extends AFunction {
    static final Keyword OBJ = Keyword.intern(null, "obj");

    public Object invoke(Object self, Object entry, Object msg) {
        var out = new StringWriter();
        ((Throwable) RT.get(entry, OBJ)).printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}

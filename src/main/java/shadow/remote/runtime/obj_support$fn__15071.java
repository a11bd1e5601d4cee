package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.Writer;

/**
 * obj-edn-limit's handler: [cut? text], the target printed as EDN and cut at msg's :limit.
 */
public final class obj_support$fn__15071 extends AFunction {
    static final Keyword LIMIT = Keyword.intern(null, "limit");
    static final Var PICK_TARGET = RT.var("shadow.remote.runtime.obj-support", "pick-target");
    static final Var PRINT_METHOD = RT.var("clojure.core", "print-method");

    /** Keeps the text printed to it up to limit characters and throws once more is written. */
    static final class LimitWriter extends Writer {
        final StringBuilder text = new StringBuilder();
        final long limit;
        boolean cut;

        LimitWriter(Object limit) {
            this.limit = RT.longCast(limit);
        }

        public void write(char[] chars, int offset, int length) {
            int room = (int) Math.min(length, limit - text.length());
            text.append(chars, offset, room);
            if (room < length) {
                cut = true;
                throw new IllegalStateException("The printed value is longer than " + limit + " characters");
            }
        }

        public void flush() {}

        public void close() {}

        public String toString() {
            return text.toString();
        }

        /** [cut? text]: x printed as EDN, cut at limit characters. */
        static IPersistentVector edn(Object x, Object limit) {
            var out = new LimitWriter(limit);
            try {
                PRINT_METHOD.invoke(x, out);
            } catch (IllegalStateException e) {
                if (!out.cut) throw e;
            }
            return RT.vector(out.cut, out.toString());
        }
    }

    public Object invoke(Object self, Object entry, Object msg) {
        return LimitWriter.edn(PICK_TARGET.invoke(entry, msg), RT.get(msg, LIMIT));
    }
}

package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Collection;

/**
 * Polls the watch-dirs every half second and publishes their changes; ends when control is closed.
 * A publish-fn that throws has its exception printed, and the loop goes on.
 */
public final class fs_watch$watch_loop extends AFunction {
    static final Var ALTS = RT.var("clojure.core.async", "alts!!");
    static final Var TIMEOUT = RT.var("clojure.core.async", "timeout");
    static final Var POLL_CHANGES = RT.var("shadow.cljs.devtools.server.fs-watch", "poll-changes");

    public Object invoke(Object watchDirs, Object control, Object publishFn) {
        while (RT.nth(ALTS.invoke(RT.vector(control, TIMEOUT.invoke(500))), 1) != control) {
            var changes = ((Collection<?>) watchDirs).stream()
                    .flatMap(watchDir -> ((Collection<?>) POLL_CHANGES.invoke(watchDir)).stream()).toList();
            if (!changes.isEmpty()) try {
                ((IFn) publishFn).invoke(PersistentVector.create(changes));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}

/*
 * Asserts that svc came from start, then closes control, which ends watch-loop at its next alts.
 * It joins the thread, so stop returns only after the loop's last publish.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Closes control and waits for the watch thread, so nothing is published after.
 */
public final class fs_watch$stop extends AFunction {
    static final Var SERVICE_Q = RT.var("shadow.cljs.devtools.server.fs-watch", "service?");
    static final Var CLOSE = RT.var("clojure.core.async", "close!");

    public Object invoke(Object svc) {
        if (!RT.booleanCast(SERVICE_Q.invoke(svc)))
            throw new AssertionError("Assert failed: (service? svc)");
        CLOSE.invoke(RT.get(svc, fs_watch$start.CONTROL));
        try {
            ((Thread) RT.get(svc, fs_watch$start.THREAD)).join();
        } catch (InterruptedException e) {
            // An interrupt while joining is rethrown unwrapped, as the checked
            // InterruptedException itself.
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}

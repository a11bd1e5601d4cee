/*
 * Checks its arguments, builds one watch-dir map of :dir and :watcher per directory, makes a
 * control channel and starts a virtual thread that runs watch-loop over those maps. The returned
 * service map carries the service flag, the arguments, control and the thread, which stop needs to
 * close and join. Each FileWatcher scans its directory as it is built, so files changed before
 * start are not reported as changes.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.util.Collection;

/**
 * Starts a FileWatcher for each directory and a thread running watch-loop; returns the service map.
 */
public final class fs_watch$start extends AFunction {
    static final Keyword CONFIG = Keyword.intern(null, "config");
    static final Keyword DIRECTORIES = Keyword.intern(null, "directories");
    static final Keyword FILE_EXTS = Keyword.intern(null, "file-exts");
    static final Keyword PUBLISH_FN = Keyword.intern(null, "publish-fn");
    static final Keyword CONTROL = Keyword.intern(null, "control");
    static final Keyword THREAD = Keyword.intern(null, "thread");
    static final Var CHAN = RT.var("clojure.core.async", "chan");
    static final Var WATCH_LOOP = RT.var("shadow.cljs.devtools.server.fs-watch", "watch-loop");

    public Object invoke(Object config, Object directories, Object fileExts, Object publishFn) {
        var dirs = (Collection<?>) directories;
        // The asserts run before any watcher or thread exists, so a bad argument leaves nothing
        // running. file-exts must be a Clojure collection of strings, not just any Java
        // collection.
        if (!dirs.stream().allMatch(File.class::isInstance))
            throw new AssertionError("Assert failed: (every? (fn* [p1__15276#] (instance? File p1__15276#)) directories)");
        if (!(fileExts instanceof IPersistentCollection))
            throw new AssertionError("Assert failed: (coll? file-exts)");
        var exts = (Collection<?>) fileExts;
        if (!exts.stream().allMatch(String.class::isInstance))
            throw new AssertionError("Assert failed: (every? string? file-exts)");
        // Uses poll-changes' own keywords, so its lookups of :dir and :watcher find these entries.
        var watchDirs = PersistentVector.create(dirs.stream().map(dir -> RT.map(fs_watch$poll_changes.DIR, dir,
                fs_watch$poll_changes.WATCHER, new FileWatcher((File) dir, exts))).toList());
        Object control = CHAN.invoke();
        return RT.map(fs_watch$service_QMARK_.SERVICE, true, CONFIG, config, DIRECTORIES, directories,
                FILE_EXTS, fileExts, PUBLISH_FN, publishFn, CONTROL, control,
                THREAD, Thread.ofVirtual().start(() -> WATCH_LOOP.invoke(watchDirs, control, publishFn)));
    }
}

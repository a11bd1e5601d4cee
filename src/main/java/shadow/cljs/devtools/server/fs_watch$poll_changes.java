/*
 * Turns one FileWatcher poll into Clojure event maps. Each entry of the watcher's sorted change
 * map becomes a map of :event, :dir, :file, :name and :ext, in the name order the TreeMap gives.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.io.File;

/**
 * The changes in the watch-dir since its last poll, one map per file.
 */
public final class fs_watch$poll_changes extends AFunction {
    static final Keyword DIR = Keyword.intern(null, "dir");
    static final Keyword WATCHER = Keyword.intern(null, "watcher");
    static final Keyword EVENT = Keyword.intern(null, "event");
    static final Keyword FILE = Keyword.intern(null, "file");
    static final Keyword NAME = Keyword.intern(null, "name");
    static final Keyword EXT = Keyword.intern(null, "ext");

    public Object invoke(Object watchDir) {
        File dir = (File) RT.get(watchDir, DIR);
        return PersistentVector.create(((FileWatcher) RT.get(watchDir, WATCHER)).poll().entrySet().stream().map(change -> {
            String name = change.getKey();
            // "new", "mod" and "del" become :new, :mod and :del. :ext is the text after the last
            // dot, so "a/b.cljs" gives "cljs".
            return RT.map(EVENT, Keyword.intern(null, change.getValue()), DIR, dir, FILE, new File(dir, name),
                    NAME, name, EXT, name.substring(name.lastIndexOf('.') + 1));
        }).toList());
    }
}

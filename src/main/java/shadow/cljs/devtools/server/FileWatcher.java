package shadow.cljs.devtools.server;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Remembers the files with the given extensions under a directory, and when each was modified.
 */
public final class FileWatcher {
    private final File dir;
    private final Collection<?> exts;
    private Map<String, Long> seen;

    public FileWatcher(File dir, Collection<?> exts) {
        this.dir = dir;
        this.exts = exts;
        seen = scan(dir, new HashMap<>());
    }

    private Map<String, Long> scan(File parent, Map<String, Long> found) {
        File[] files = parent.listFiles();
        if (files != null) for (File file : files) {
            if (file.isDirectory()) scan(file, found);
            else if (exts.stream().anyMatch(ext -> file.getName().endsWith("." + ext)))
                found.put(file.getPath().substring(dir.getPath().length() + 1).replace(File.separatorChar, '/'), file.lastModified());
        }
        return found;
    }

    /** Each file changed since the last poll: its relative name to "new", "mod" or "del". */
    public Map<String, String> poll() {
        Map<String, Long> now = scan(dir, new HashMap<>());
        Map<String, String> changes = new TreeMap<>();
        now.forEach((name, modified) -> {
            Long before = seen.remove(name);
            if (!modified.equals(before)) changes.put(name, before == null ? "new" : "mod");
        });
        seen.keySet().forEach(name -> changes.put(name, "del"));
        seen = now;
        return changes;
    }
}

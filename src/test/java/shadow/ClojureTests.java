/*
 * Finds the .clj files under src/test/clojure, turns each path into a namespace name and requires
 * it. Yields one dynamic test per var carrying :test metadata, ordered by namespace name and then
 * by the var's :line. Each test runs its var through clojure.test with fresh report counters
 * bound, and fails if any failure or error was counted.
 */
package shadow;

import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;
import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Makes one JUnit dynamic test of each clojure.test var in the namespaces under src/test/clojure.
 */
class ClojureTests {
    static final Var REPORT_COUNTERS = RT.var("clojure.test", "*report-counters*");

    @TestFactory
    Stream<DynamicTest> clojureTests() throws IOException {
        Path root = Path.of("src/test/clojure");
        List<String> namespaces;
        try (Stream<Path> files = Files.walk(root)) {
            // A path such as foo/bar_baz.clj becomes foo.bar-baz: the four-character .clj suffix
            // is cut, slashes become dots and underscores become hyphens.
            namespaces = files.map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".clj"))
                .map(p -> p.substring(0, p.length() - 4).replace('/', '.').replace('_', '-')).sorted().toList();
        }
        RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.test"));
        return namespaces.stream().flatMap(name -> {
            RT.var("clojure.core", "require").invoke(Symbol.intern(name));
            return ((Map<?, ?>) RT.var("clojure.core", "ns-interns").invoke(Symbol.intern(name))).values().stream().map(v -> (Var) v).filter(v -> v.meta().valAt(RT.keyword(null, "test")) != null)
                .sorted(Comparator.comparing(v -> ((Number) v.meta().valAt(RT.keyword(null, "line"))).intValue()))
                .map(v -> DynamicTest.dynamicTest(name + "/" + v.sym, () -> run(v)));
        });
    }

    static void run(Var test) {
        // Binding *report-counters* to a new ref on this thread keeps each test's counts separate;
        // the finally pops the binding even when the assertion throws.
        Var.pushThreadBindings(RT.map(REPORT_COUNTERS, new Ref(RT.var("clojure.test", "*initial-report-counters*").deref())));
        try {
            RT.var("clojure.test", "test-vars").invoke(RT.vector(test));
            IPersistentMap counters = (IPersistentMap) ((Ref) REPORT_COUNTERS.deref()).deref();
            assertEquals(0L, RT.longCast(counters.valAt(RT.keyword(null, "fail"))) + RT.longCast(counters.valAt(RT.keyword(null, "error"))),
                "failures and errors of " + test);
        } finally {
            Var.popThreadBindings();
        }
    }
}

package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Stops the explore service: removes its extension from the runtime.
 */
public final class explore_support$stop extends AFunction {
    static final Var DEL_EXTENSION = RT.var("shadow.remote.runtime.api", "del-extension");

    public Object invoke(Object svc) {
        return DEL_EXTENSION.invoke(RT.get(svc, Keyword.intern(null, "runtime")), explore_support$start.EXT);
    }
}

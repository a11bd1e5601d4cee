package shadow.remote.runtime;

import clojure.lang.AFunction;

import java.util.UUID;

/**
 * A fresh object id: a random UUID string.
 */
public final class obj_support$next_oid extends AFunction {
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}

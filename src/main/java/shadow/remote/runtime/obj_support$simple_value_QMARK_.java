package shadow.remote.runtime;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Symbol;

/**
 * True for nil, a boolean, number, string, keyword or symbol.
 */
public final class obj_support$simple_value_QMARK_ extends AFunction {
    public Object invoke(Object val) {
        return val == null || val instanceof Boolean || val instanceof Number || val instanceof String
            || val instanceof Keyword || val instanceof Symbol;
    }
}

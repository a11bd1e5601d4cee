package shadow.http;

import clojure.lang.AFunction;
import clojure.lang.RT;
import io.undertow.server.handlers.resource.ClassPathResourceManager;
import io.undertow.server.handlers.resource.ResourceHandler;

/**
 * An HttpHandler serving the classpath resources under prefix (/a.css is prefix/a.css); 404 when
 * there is none.
 */
public final class server$classpath_handler extends AFunction {
    public Object invoke(Object prefix) {
        return new ResourceHandler(new ClassPathResourceManager(RT.baseLoader(), (String) prefix));
    }
}

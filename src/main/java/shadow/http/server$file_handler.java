package shadow.http;

import clojure.lang.AFunction;
import io.undertow.server.handlers.resource.PathResourceManager;
import io.undertow.server.handlers.resource.ResourceHandler;

import java.nio.file.Path;

/**
 * An HttpHandler serving the files under the directory path; 404 when there is none.
 */
public final class server$file_handler extends AFunction {
    public Object invoke(Object path) {
        return new ResourceHandler(new PathResourceManager(Path.of(path.toString())));
    }
}

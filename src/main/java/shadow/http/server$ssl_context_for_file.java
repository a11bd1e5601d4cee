/*
 * Loads a keystore file into a TLS SSLContext that uses the same store for both its own keys and
 * the certificates it trusts.
 */
package shadow.http;

import clojure.lang.AFunction;
import clojure.lang.Util;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.io.File;
import java.security.KeyStore;

/**
 * An SSLContext with the keys and trusted certificates of the keystore file at path; the password
 * defaults to "changeit".
 */
public final class server$ssl_context_for_file extends AFunction {
    public Object invoke(Object path) {
        // The one-argument form passes a fixed default password.
        return invoke(path, "changeit");
    }

    public Object invoke(Object path, Object password) {
        try {
            char[] secret = password.toString().toCharArray();
            // The store type is detected from the file itself, and the same password opens both
            // the store and its private keys.
            KeyStore keyStore = KeyStore.getInstance(new File(path.toString()), secret);
            var keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, secret);
            var trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(keyStore);
            SSLContext context = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the context use its default random source.
            context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
            return context;
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}

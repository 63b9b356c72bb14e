/** Stand-in for RxHttp's SSL helper, as this app calls it: c() gives a socket factory and trust manager from the system's default trust. */
package m.f.l;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * c() pairs a TLS socket factory with the default factory's first trust manager; security failures
 * become IllegalStateException.
 */
public class a {
    public static c c() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            return new c(context.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class c {
        public final SSLSocketFactory a;
        public final X509TrustManager b;

        c(SSLSocketFactory a, X509TrustManager b) {
            this.a = a;
            this.b = b;
        }
    }
}

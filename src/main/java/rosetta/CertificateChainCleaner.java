/*
 * Declares an abstract cleaner that turns a certificate chain received for a hostname into a
 * cleaned list, or throws SSLPeerUnverifiedException. The static Companion builds the concrete
 * cleaner for an X509TrustManager through Protocols.Companion.get().
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {
    public static final Companion Companion = new Companion(null);

    public abstract List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException;

    public static final class Companion {
        private Companion() {}

        /**
         * The public constructor ignores its marker argument and delegates to the private one,
         * which lets the static field create the single instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CertificateChainCleaner get(X509TrustManager trustManager) {
            return Protocols.Companion.get().buildCertificateChainCleaner(trustManager);
        }
    }
}

/*
 * CertificateChainCleaner whose clean passes the peer's chain and hostname to
 * X509TrustManagerExtensions.checkServerTrusted and returns the chain that call builds, turning a
 * CertificateException into SSLPeerUnverifiedException. Companion.buildIfSupported wraps a trust
 * manager and yields null if the extensions reject it.
 */
package rosetta;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Cleans a server's chain with the platform's X509TrustManagerExtensions, which builds the
 * trusted chain to the root as the system's checks do.
 */
public final class AndroidCertificateChainCleaner extends CertificateChainCleaner {
    public static final Companion Companion = new Companion(null);

    private final X509TrustManagerExtensions x509TrustManagerExtensions;

    public AndroidCertificateChainCleaner(X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.x509TrustManagerExtensions = x509TrustManagerExtensions;
    }

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        // Every element must be an X509Certificate; any other Certificate type makes toArray throw
        // ArrayStoreException.
        X509Certificate[] certificates = chain.toArray(new X509Certificate[0]);
        try {
            // The auth type is always "RSA" whatever the key; the returned X509Certificate list is
            // copied to fit the List<Certificate> return type.
            return new ArrayList<Certificate>(x509TrustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname));
        } catch (CertificateException ce) {
            SSLPeerUnverifiedException e = new SSLPeerUnverifiedException(ce.getMessage());
            // SSLPeerUnverifiedException takes only a message, so the cause is attached with
            // initCause to keep the original failure.
            e.initCause(ce);
            throw e;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored; this only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Null when the platform's extensions do not take this trust manager. */
        public final CertificateChainCleaner buildIfSupported(X509TrustManager trustManager) {
            try {
                return new AndroidCertificateChainCleaner(new X509TrustManagerExtensions(trustManager));
            } catch (IllegalArgumentException iae) {
                return null;
            }
        }
    }
}

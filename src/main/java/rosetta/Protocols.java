package rosetta;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * The TLS platform the connections run on; builds the certificate-chain cleaner for a trust
 * manager over okhttp's platform.
 */
public class Protocols {
    public static final Companion Companion = new Companion();
    private static final Protocols PLATFORM = new Protocols();

    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        final okhttp3.internal.tls.CertificateChainCleaner cleaner =
                okhttp3.internal.platform.Platform.get().buildCertificateChainCleaner(trustManager);
        return new CertificateChainCleaner() {
            @Override
            public List<Certificate> a(List<? extends Certificate> chain, String hostname)
                    throws SSLPeerUnverifiedException {
                return cleaner.clean(new ArrayList<Certificate>(chain), hostname);
            }
        };
    }

    public static final class Companion {
        public Protocols get() {
            return PLATFORM;
        }
    }
}

/*
 * Forwards to okhttp's Platform, calling Platform.get() afresh in each instance method. Wildcard
 * list arguments are copied into new ArrayLists of the exact types the okhttp calls take.
 * Companion.get hands out one shared instance.
 */
package rosetta;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

/**
 * The TLS platform the connections run on; builds the certificate-chain cleaner for a trust
 * manager over okhttp's platform.
 */
public class Protocols {
    public static final Companion Companion = new Companion();
    /**
     * Created once when the class loads, and Companion.get returns this same object on every call.
     */
    private static final Protocols PLATFORM = new Protocols();

    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        // The okhttp cleaner is built once here, and every clean call on the returned object
        // reuses it.
        final okhttp3.internal.tls.CertificateChainCleaner cleaner =
                okhttp3.internal.platform.Platform.get().buildCertificateChainCleaner(trustManager);
        return new CertificateChainCleaner() {
            @Override
            public List<Certificate> clean(List<? extends Certificate> chain, String hostname)
                    throws SSLPeerUnverifiedException {
                // The chain is copied so okhttp receives a List<Certificate>; the caller's list is
                // not handed on.
                return cleaner.clean(new ArrayList<Certificate>(chain), hostname);
            }
        };
    }

    /** ALPN and session set-up before the handshake, as okhttp's platform does it. */
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols)
            throws IOException {
        // The protocols are copied the same way to match the List<Protocol> parameter.
        Platform.get().configureTlsExtensions(sslSocket, hostname, new ArrayList<Protocol>(protocols));
    }

    public String getSelectedProtocol(SSLSocket sslSocket) {
        return Platform.get().getSelectedProtocol(sslSocket);
    }

    public boolean isCleartextTrafficPermitted(String hostname) {
        return Platform.get().isCleartextTrafficPermitted(hostname);
    }

    public static final class Companion {
        public boolean isAndroid() {
            return Platform.isAndroid();
        }

        public Protocols get() {
            return PLATFORM;
        }
    }
}

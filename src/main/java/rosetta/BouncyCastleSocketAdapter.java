/*
 * Drives ALPN on Bouncy Castle sockets. The Companion's factory accepts a socket only when the
 * provider class is present and the socket is a BCSSLSocket, and it returns a new adapter for each
 * request. configureTlsExtensions writes the protocol names into the socket's parameters, and
 * getSelectedProtocol reads the negotiated one back.
 */
package rosetta;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

/**
 * TLS work for Bouncy Castle JSSE sockets, through BCSSLSocket's parameters.
 */
public final class BouncyCastleSocketAdapter implements SocketAdapter {
    public static final Companion Companion = new Companion(null);

    @Override
    public boolean isSupported() {
        return Companion.isSupported();
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return sslSocket instanceof BCSSLSocket;
    }

    /** Null when no protocol was negotiated. */
    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        String protocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
        // An empty protocol string is reported as null, the same as no protocol.
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        // Sockets of other types are left untouched, so the cast below cannot fail.
        if (!matchesSocket(sslSocket)) return;
        BCSSLSocket bcSocket = (BCSSLSocket) sslSocket;
        BCSSLParameters sslParameters = bcSocket.getParameters();
        // Platform.alpnProtocolNames turns the protocols into their ALPN names and leaves out
        // HTTP/1.0. The new ArrayList matches that method's List of Protocol parameter.
        sslParameters.setApplicationProtocols(Platform.alpnProtocolNames(new ArrayList<Protocol>(protocols)).toArray(new String[0]));
        bcSocket.setParameters(sslParameters);
    }

    public static final class Companion {
        private static final DelegatingSocketPlatform.SocketAdapterFactory FACTORY =
                new DelegatingSocketPlatform.SocketAdapterFactory() {
                    @Override
                    public boolean isSupported(SSLSocket sslSocket) {
                        return Companion.isSupported() && sslSocket instanceof BCSSLSocket;
                    }

                    @Override
                    public SocketAdapter createAdapter(SSLSocket sslSocket) {
                        return new BouncyCastleSocketAdapter();
                    }
                };

        private Companion() {
        }

        /**
         * The marker argument is ignored and may be null. This constructor is what the static
         * Companion field above uses to build its one instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DelegatingSocketPlatform.SocketAdapterFactory getFactory() {
            return FACTORY;
        }

        /** Whether the Bouncy Castle JSSE provider is on the class path. */
        public final boolean isSupported() {
            try {
                // Because initialize is false, the class is only located and not initialized. The
                // search uses this adapter's own class loader.
                Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false,
                        BouncyCastleSocketAdapter.class.getClassLoader());
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
    }
}

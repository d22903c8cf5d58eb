/*
 * Forwards TLS extension setup and selected-protocol lookups to one SocketAdapter built by the
 * factory. matchesSocket only asks the factory and never builds the delegate; the first forwarded
 * call on a supported socket creates it.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * Delegates all socket adapter calls to an adapter that the factory creates lazily, once a socket
 * it supports is seen.
 */
public final class DelegatingSocketPlatform implements SocketAdapter {
    private SocketAdapter delegate;
    private final SocketAdapterFactory socketAdapterFactory;

    public DelegatingSocketPlatform(SocketAdapterFactory socketAdapterFactory) {
        Intrinsics.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
        this.socketAdapterFactory = socketAdapterFactory;
    }

    /**
     * Synchronized so concurrent first calls create at most one delegate. Once set, the delegate
     * is returned for every later socket without re-checking support; before that, an unsupported
     * socket yields null.
     */
    private final synchronized SocketAdapter delegateFor(SSLSocket sslSocket) {
        if ((delegate == null) && socketAdapterFactory.isSupported(sslSocket)) {
            delegate = socketAdapterFactory.createAdapter(sslSocket);
        }
        return delegate;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        return socketAdapterFactory.isSupported(sslSocket);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        SocketAdapter socketAdapter = delegateFor(sslSocket);
        // With no delegate yet the lookup answers null rather than failing.
        return socketAdapter != null ? socketAdapter.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket,
                                       String hostname,
                                       List<? extends Protocol> protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketAdapter socketAdapter = delegateFor(sslSocket);
        // Without a delegate the configuration step is skipped without any error.
        if (socketAdapter != null) socketAdapter.configureTlsExtensions(sslSocket, hostname, protocols);

    }

    public static interface SocketAdapterFactory {
        public boolean isSupported(SSLSocket sslSocket);

        public SocketAdapter createAdapter(SSLSocket sslSocket);

    }
}

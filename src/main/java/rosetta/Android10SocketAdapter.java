/*
 * Implements SocketAdapter for sockets made by the platform's own provider on API 29 and up:
 * configureTlsExtensions turns on session tickets and sets the ALPN list, and getSelectedProtocol
 * reads the negotiated protocol back. Companion holds the support check and a builder that returns
 * null when it fails.
 */
package rosetta;

import android.annotation.SuppressLint;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

/**
 * TLS work for the platform's own sockets on Android 10 and later, through the public
 * SSLSockets and SSLParameters APIs.
 */
@SuppressLint({"NewApi"})
public final class Android10SocketAdapter implements SocketAdapter {
    public static final Companion Companion = new Companion(null);

    @Override
    public boolean isSupported() {
        // Uses the same check as Companion.buildIfSupported, so an instance and the builder agree.
        return Companion.isSupported();
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    /** Null when no protocol was negotiated. */
    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        String protocol = sslSocket.getApplicationProtocol();
        // getApplicationProtocol may give null or an empty string; both become null.
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true);
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            // Protocol values become ALPN name strings through Platform.alpnProtocolNames.
            sslParameters.setApplicationProtocols(Platform.alpnProtocolNames(new ArrayList<Protocol>(protocols)).toArray(new String[0]));
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException iae) {
            // An IllegalArgumentException from the platform surfaces as an unchecked I/O failure
            // with the original as its cause.
            throw new UncheckedIOException(new IOException("Android internal error", iae));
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

        public final SocketAdapter buildIfSupported() {
            return isSupported() ? new Android10SocketAdapter() : null;
        }

        public final boolean isSupported() {
            // Both must hold: the Android check from Protocols and SDK_INT of at least Q, API 29.
            return Protocols.Companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
    }
}

/*
 * Adapts OkHttp's TLS setup to Conscrypt sockets by reading the negotiated ALPN protocol and, on
 * configuration, enabling session tickets and setting ALPN names. The companion factory lets
 * DelegatingSocketPlatform choose this adapter for a given socket.
 */
package rosetta

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt

public class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported(): Boolean = Platform.isConscryptPreferred()

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    /**
     * Non-Conscrypt sockets yield null without calling into Conscrypt.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Other sockets are left unchanged, and hostname is unused.
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(
                sslSocket,
                Platform.alpnProtocolNames(protocols).toTypedArray()
            )
        }
    }

    public companion object {
        public val factory: DelegatingSocketPlatform.SocketAdapterFactory = object : DelegatingSocketPlatform.SocketAdapterFactory {
            // Requires both Conscrypt preference and a Conscrypt socket, whereas the instance
            // isSupported checks only preference.
            override fun isSupported(sslSocket: SSLSocket): Boolean = Platform.isConscryptPreferred() && Conscrypt.isConscrypt(sslSocket)
            override fun createAdapter(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
        }
    }
}

package rosetta;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * TLS work for the sockets of one provider: whether the provider is present, whether a socket is
 * its own, the protocol ALPN selected, and the ALPN/session set-up before the handshake.
 */
public interface SocketAdapter {

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);
}

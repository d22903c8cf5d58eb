/*
 * Configures TLS on sockets that descend from a class named OpenSSLSocketImpl, by calling four
 * methods found by reflection: session tickets, the SNI hostname, the ALPN list and the negotiated
 * ALPN protocol. The Companion's factory accepts a socket when its class name lies in the given
 * package. It then builds an adapter by walking up the socket's class chain to OpenSSLSocketImpl.
 * Each socket call first checks that the socket is an instance of that class, so other sockets are
 * skipped or get null. Reflective failures surface as AssertionError.
 */
package rosetta;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import okio.Buffer;

/**
 * TLS work for the OpenSSLSocketImpl sockets of a Conscrypt build (the Play services provider),
 * reached through their public methods by reflection.
 */
public class AndroidSocketAdapter implements SocketAdapter {
    public static final Companion Companion = new Companion(null);

    private final Class<?> sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public AndroidSocketAdapter(Class<?> sslSocketClass) throws NoSuchMethodException {
        this.sslSocketClass = sslSocketClass;
        // setUseSessionTickets is looked up with getDeclaredMethod, so it must be declared on this
        // exact class and may be non-public. The other three use getMethod, so they must be public
        // but may be inherited. Any missing method throws NoSuchMethodException, which build turns
        // into an AssertionError.
        setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
        setHostname = sslSocketClass.getMethod("setHostname", String.class);
        getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
        setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
    }

    /** Android before 11, where these sockets carry the TLS extensions. */
    @Override
    public boolean isSupported() {
        // Build.VERSION_CODES.R is API 30, so this holds only for API 29 and below.
        return Protocols.Companion.isAndroid() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return sslSocketClass.isInstance(sslSocket);
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        // A socket of another class is left unconfigured without any error.
        if (!matchesSocket(sslSocket)) return;
        try {
            setUseSessionTickets.invoke(sslSocket, true);
            // A null hostname skips SNI, but tickets and ALPN are still set.
            if (hostname != null) setHostname.invoke(sslSocket, hostname);
            // The ALPN list must be passed in its wire form, as built by concatLengthPrefixed.
            setAlpnProtocols.invoke(sslSocket, concatLengthPrefixed(protocols));
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }

    /** Null for another provider's socket, no negotiated protocol, or a socket already closed. */
    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        if (!matchesSocket(sslSocket)) return null;
        try {
            byte[] alpnResult = (byte[]) getAlpnSelectedProtocol.invoke(sslSocket);
            return alpnResult == null ? null : new String(alpnResult, StandardCharsets.UTF_8);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Only a NullPointerException whose message is exactly "ssl == null" counts as the
            // closed-socket case. Any other failure inside the call is rethrown.
            if (cause instanceof NullPointerException && "ssl == null".equals(cause.getMessage())) return null;
            throw new AssertionError(e);
        }
    }

    /** The ALPN protocol list on the wire: each name after its one-byte length. */
    private static byte[] concatLengthPrefixed(List<? extends Protocol> protocols) {
        Buffer result = new Buffer();
        for (String protocol : Platform.alpnProtocolNames(new ArrayList<Protocol>(protocols))) {
            // The name's length goes out as a single byte. For example, "h2" writes 2, then 'h'
            // and '2', and "http/1.1" writes 8, then its eight characters.
            result.writeByte(protocol.length());
            result.writeUtf8(protocol);
        }
        // readByteArray drains the whole buffer into the result.
        return result.readByteArray();
    }

    public static final class Companion {
        /**
         * Built once, when the Companion class is initialised.
         */
        private static final DelegatingSocketPlatform.SocketAdapterFactory FACTORY =
                factory("com.google.android.gms.org.conscrypt");

        private Companion() {
        }

        /**
         * The marker is ignored; the instance at the top of the class passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The Play services provider's sockets. */
        public final DelegatingSocketPlatform.SocketAdapterFactory getFactory() {
            return FACTORY;
        }

        private static DelegatingSocketPlatform.SocketAdapterFactory factory(final String packageName) {
            return new DelegatingSocketPlatform.SocketAdapterFactory() {
                @Override
                public boolean isSupported(SSLSocket sslSocket) {
                    // The trailing dot makes only classes inside that package or its subpackages
                    // match. A package such as "com.google.android.gms.org.conscrypt2" does not
                    // match.
                    return sslSocket.getClass().getName().startsWith(packageName + ".");
                }

                @Override
                public SocketAdapter createAdapter(SSLSocket sslSocket) {
                    // Each call builds a fresh adapter and repeats the reflective lookups.
                    return build(sslSocket.getClass());
                }
            };
        }

        /** The adapter over the socket's OpenSSLSocketImpl superclass. */
        private static AndroidSocketAdapter build(Class<?> actualSslSocketClass) {
            Class<?> possibleClass = actualSslSocketClass;
            // The match is on the simple name, so the nearest superclass called OpenSSLSocketImpl
            // is used, whatever its package.
            while (!possibleClass.getSimpleName().equals("OpenSSLSocketImpl")) {
                possibleClass = possibleClass.getSuperclass();
                // A null superclass means the walk went past Object without a match.
                if (possibleClass == null) {
                    throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + actualSslSocketClass);
                }
            }
            try {
                return new AndroidSocketAdapter(possibleClass);
            } catch (NoSuchMethodException e) {
                throw new AssertionError(e);
            }
        }
    }
}

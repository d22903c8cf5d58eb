/*
 * Android TLS platform that is built only on API 29 and above. At construction it gathers socket
 * adapters and keeps those that report support. Each later TLS call goes to the first kept adapter
 * whose matchesSocket accepts the socket. Certificate chain cleaning prefers the Android cleaner
 * and otherwise uses the superclass one. Cleartext permission is answered by the system network
 * security policy, and the companion builds an instance only when the support flag holds.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.annotation.SuppressLint;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;
import okhttp3.Protocol;

public final class AndroidTlsPlatform extends Protocols {
    public static final ProtocolSupport Companion = new ProtocolSupport(null);

    /**
     * Evaluated once at class load: true only on Android with SDK level 29 (Q) or higher.
     */
    private static final boolean SUPPORTED = Protocols.Companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Holds only adapters that reported support at construction; their order decides which one
     * handles a socket.
     */
    private final List<SocketAdapter> socketAdapters;

    public AndroidTlsPlatform() {
        // Order matters: the Android 10 adapter is tried first, then the Android, Conscrypt and
        // BouncyCastle adapters, each wrapped in a DelegatingSocketPlatform.
        SocketAdapter[] adapters = new SocketAdapter[]{Android10SocketAdapter.Companion.buildIfSupported(), new DelegatingSocketPlatform(AndroidSocketAdapter.Companion.getFactory()), new DelegatingSocketPlatform(ConscryptSocketAdapter.Companion.getFactory()), new DelegatingSocketPlatform(BouncyCastleSocketAdapter.Companion.getFactory())};

        // listOfNotNull drops null entries, so a null from the Android 10 builder leaves that
        // adapter out instead of failing in the isSupported loop below.
        Iterable<SocketAdapter> socketAdaptersList = CollectionsKt.listOfNotNull(adapters);
        ArrayList<SocketAdapter> filteredAdapters = new ArrayList<SocketAdapter>();

        for (SocketAdapter adapter : socketAdaptersList) {
            if (adapter.isSupported()) {
                filteredAdapters.add(adapter);
            }
        }
        socketAdapters = filteredAdapters;
    }

    @Override
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        Intrinsics.checkParameterIsNotNull(trustManager, "trustManager");

        CertificateChainCleaner cleaner = AndroidCertificateChainCleaner.Companion.buildIfSupported(trustManager);
        // A null from the Android builder means no Android cleaner for this trust manager, so the
        // superclass cleaner is used instead.
        return cleaner == null ? super.buildCertificateChainCleaner(trustManager) : cleaner;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
        Intrinsics.checkParameterIsNotNull(sslSocket, "sslSocket");
        Intrinsics.checkParameterIsNotNull(protocols, "protocols");

        Iterator<SocketAdapter> iterator = this.socketAdapters.iterator();

        SocketAdapter selectedAdapter = null;

        while (iterator.hasNext()) {
            SocketAdapter adapter = iterator.next();
            if (adapter.matchesSocket(sslSocket)) {
                selectedAdapter = adapter;
                break;
            }
        }

        // When no adapter matches the socket, nothing is configured and the call returns quietly;
        // hostname is passed on unchecked.
        if (selectedAdapter != null) {
            selectedAdapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkParameterIsNotNull(sslSocket, "sslSocket");

        Iterator<SocketAdapter> socketAdapterIterator = this.socketAdapters.iterator();

        SocketAdapter selectedAdapter = null;

        while (socketAdapterIterator.hasNext()) {
            SocketAdapter adapter = socketAdapterIterator.next();
            if (adapter.matchesSocket(sslSocket)) {
                selectedAdapter = adapter;
                break;
            }
        }

        // Without a matching adapter the negotiated protocol is reported as null.
        if (selectedAdapter != null) {
            return selectedAdapter.getSelectedProtocol(sslSocket);
        }

        return null;
    }

    @SuppressLint({"NewApi"})
    @Override
    public boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkParameterIsNotNull(hostname, "hostname");

        NetworkSecurityPolicy policy = NetworkSecurityPolicy.getInstance();
        boolean cleartextTrafficPermitted = policy.isCleartextTrafficPermitted(hostname);

        return cleartextTrafficPermitted;
    }

    public static final class ProtocolSupport {
        private ProtocolSupport() {
        }

        /**
         * Marker constructor that only forwards to the private one, so the static Companion field
         * can be created.
         */
        public ProtocolSupport(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null rather than throwing when unsupported, so callers must check the result
         * before use.
         */
        public final Protocols buildIfSupported() {
            return isSupported() ? new AndroidTlsPlatform() : null;
        }

        public final boolean isSupported() {
            return SUPPORTED;
        }
    }
}

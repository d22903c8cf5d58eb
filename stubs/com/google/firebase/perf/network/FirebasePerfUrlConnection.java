// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection (the SDK is not served by
// any registry reached here). It measures nothing: instrument hands the connection back unchanged.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}

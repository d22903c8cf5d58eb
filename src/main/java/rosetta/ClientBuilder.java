package rosetta;

import android.content.Context;
import android.os.Looper;

final class ClientBuilder extends com.google.android.gms.common.api.a.a_2 {
    ClientBuilder() {
    }

    @Override
    public final com.google.android.gms.common.api.a.f a(Context context, Looper looper, com.google.android.gms.common.internal.d settings, Object obj, com.google.android.gms.common.api.d.a connectionCallbacks, com.google.android.gms.common.api.d.b connectionFailedListener) {
        // Every call creates a new client. Context, looper, settings and both connection listeners
        // are passed straight through.
        com.google.android.gms.internal.clearcut.m5 client = new com.google.android.gms.internal.clearcut.m5(context, looper, settings, connectionCallbacks, connectionFailedListener);
        return client;
    }
}

/*
 * Plugs into the Google Play services Api machinery as its client builder: each buildClient call
 * returns a new m5 instance made from the given context, looper, client settings and both
 * connection listeners.
 */
package rosetta;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class ClientBuilder extends Api.AbstractClientBuilder {
    ClientBuilder() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The obj argument is not passed on; only the context, looper, settings and the two
        // listeners reach the new client.
        com.google.android.gms.internal.clearcut.m5 client = new com.google.android.gms.internal.clearcut.m5(context, looper, settings, connectionCallbacks, connectionFailedListener);
        return client;
    }
}

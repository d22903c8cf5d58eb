/*
 * Google API client builder whose buildClient never returns a client.
 */
package rosetta;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class UnsupportedApiClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        ClientOptions clientOptions = (ClientOptions) obj;
        ClientOptions.reset();
        // After casting the options and calling ClientOptions.reset, throw null raises a
        // NullPointerException, so every call ends in an exception.
        throw null;
    }
}

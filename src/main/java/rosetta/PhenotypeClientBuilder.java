/*
 * The Google API client framework calls buildClient to create the PhenotypeClient for a
 * GoogleApiClient.
 */
package rosetta;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the Phenotype API client for the Google API client framework; the API takes no options.
 */
final class PhenotypeClientBuilder extends Api.AbstractClientBuilder<PhenotypeClient, Api.ApiOptions.NoOptions> {
    @Override
    public final PhenotypeClient buildClient(Context context, Looper looper, ClientSettings clientSettings,
            Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The NoOptions argument is dropped, and the context, looper, settings and both callbacks
        // go straight to the PhenotypeClient constructor.
        return new PhenotypeClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}

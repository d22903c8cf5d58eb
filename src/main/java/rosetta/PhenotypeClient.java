/*
 * Google Play services client that binds to the phenotype service: it supplies the service
 * descriptor and start action used for binding, and turns the returned IBinder into a service
 * interface, reusing a same-process object when the binder holds one and wrapping the binder in
 * PhenotypeServiceProxy otherwise.
 */
package rosetta;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeClient extends com.google.android.gms.common.internal.GmsClient<IInterface> {
    public PhenotypeClient(Context paramContext, Looper paramLooper, com.google.android.gms.common.internal.ClientSettings paramD,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks paramA, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener paramB) {
        super(paramContext, paramLooper, 51, paramD, paramA, paramB);
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface().
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }

    @Override
    protected final IInterface createServiceInterface(IBinder paramIBinder) {
        // A null binder yields null; a local interface that is not a ServiceInterface is also
        // wrapped in a proxy.
        if (paramIBinder != null) {
            IInterface localK = paramIBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
            if ((localK instanceof ServiceInterface)) {
                return (ServiceInterface) localK;
            }
            return new PhenotypeServiceProxy(paramIBinder);
        }
        return null;
    }

    @Override
    public final int getMinApkVersion() {
        return 11925000;
    }
}

package rosetta;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeClient extends com.google.android.gms.common.internal.f {
    public PhenotypeClient(Context paramContext, Looper paramLooper, com.google.android.gms.common.internal.d paramD,
            com.google.android.gms.common.api.d.a paramA, com.google.android.gms.common.api.d.b paramB) {
        super(paramContext, paramLooper, 51, paramD, paramA, paramB);
    }

    @Override
    protected final String C() {
        // Must match the descriptor queried in e().
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    protected final String D() {
        return "com.google.android.gms.phenotype.service.START";
    }

    @Override
    protected final IInterface e(IBinder paramIBinder) {
        // A null binder gives null. A local ServiceInterface is returned directly; anything else
        // is wrapped in PhenotypeServiceProxy.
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
    public final int x() {
        return 11925000;
    }
}

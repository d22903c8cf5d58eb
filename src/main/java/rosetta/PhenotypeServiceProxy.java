/*
 * A Binder proxy bound to the IPhenotypeService descriptor, which BaseBinderProxy writes as the
 * interface token on each parcel obtained with a token.
 */
package rosetta;

import android.os.IBinder;

public final class PhenotypeServiceProxy extends BaseBinderProxy implements ServiceInterface {
    PhenotypeServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }
}

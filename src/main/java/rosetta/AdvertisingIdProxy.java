/*
 * Client proxy for the advertising ID binder service. Each call fills a token-prefixed request
 * parcel, sends it under a fixed method code, reads the typed answer from the reply and recycles
 * that reply.
 */
package rosetta;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Advertising ID service (part of Google Play Services) binder proxy API. */
public final class AdvertisingIdProxy extends BaseBinderProxy implements AdvertisingIdApi {
    /**
     * Written as the interface token on every request, so it must match the remote interface name
     * exactly.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    
    AdvertisingIdProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel data = obtainParcelWithToken();
        Parcel reply = transact(1, data);
        String str = reply.readString();
        reply.recycle();
        return str;
    }
    
    @Override 
    public final boolean isAdTrackingLimited(boolean limited) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        BooleanParcels.writeBoolean(data, true);
        Parcel reply = transact(2, data);
        boolean result = BooleanParcels.readBoolean(reply);
        reply.recycle();
        return result;
    }
}

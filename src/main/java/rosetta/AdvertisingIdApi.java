package rosetta;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The advertising id service of Play services, as AdvertisingIdProxy calls it.
 */
public interface AdvertisingIdApi extends IInterface {
    String getId() throws RemoteException;

    boolean isAdTrackingLimited(boolean limited) throws RemoteException;
}

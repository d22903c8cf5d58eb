/*
 * Binder interface for a remote service with two calls, getProductDetails and getPurchaseInfo.
 * Stub.asInterface turns an IBinder into this interface, returning the same-process object when
 * one is registered under the descriptor and a Proxy otherwise. Each Proxy call writes the
 * interface token and its four arguments into a request parcel, runs a binder transaction,
 * rethrows any remote exception and reads back an optional Bundle.
 */
package rosetta;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteIapService extends IInterface {
    abstract class Stub extends Binder implements RemoteIapService {
        public static RemoteIapService asInterface(IBinder paramIBinder) {
            if (paramIBinder == null) {
                return null;
            }
            // The descriptor must match the one the service registers; otherwise the local lookup
            // returns null and a Proxy is used.
            IInterface iinTerface = paramIBinder.queryLocalInterface("com.samsung.android.iap.IAPConnector");
            if (iinTerface != null && iinTerface instanceof RemoteIapService) {
                return (RemoteIapService) iinTerface;
            }
            return new Proxy(paramIBinder);
        }

        public static RemoteIapService getDefaultImpl() {
            // Stays null unless something assigns Proxy.defaultImpl; the proxies fall back to it
            // only when a transaction is not handled.
            return Proxy.defaultImpl;
        }

        private static class Proxy implements RemoteIapService {
            public static RemoteIapService defaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bundle getProductDetails(String paramString1, String paramString2, int paramInt1, int paramInt2) throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    // The token comes first and the arguments follow in this fixed order, since
                    // the receiving side reads them back in sequence.
                    localParcel1.writeInterfaceToken("com.samsung.android.iap.IAPConnector");
                    localParcel1.writeString(paramString1);
                    localParcel1.writeString(paramString2);
                    localParcel1.writeInt(paramInt1);
                    localParcel1.writeInt(paramInt2);
                    // Transaction code 3 selects this call; if transact returns false and a
                    // default implementation is set, the call is handed to it instead.
                    if ((!this.remote.transact(3, localParcel1, localParcel2, 0)) && (RemoteIapService.Stub.getDefaultImpl() != null)) {
                        return RemoteIapService.Stub.getDefaultImpl().getProductDetails(paramString1, paramString2, paramInt1, paramInt2);
                    }
                    localParcel2.readException();
                    // After the exception header an int flag says whether a Bundle follows: 0
                    // means null, any other value means a Bundle is read.
                    return localParcel2.readInt() != 0 ? Bundle.CREATOR.createFromParcel(localParcel2) : null;
                } finally {
                    // Both parcels go back to the pool on every path, including when readException
                    // throws.
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public Bundle getPurchaseInfo(String paramString1, String paramString2, int paramInt1, int paramInt2) throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("com.samsung.android.iap.IAPConnector");
                    localParcel1.writeString(paramString1);
                    localParcel1.writeString(paramString2);
                    localParcel1.writeInt(paramInt1);
                    localParcel1.writeInt(paramInt2);
                    // Same layout as getProductDetails, but with transaction code 4.
                    if ((!this.remote.transact(4, localParcel1, localParcel2, 0)) && (RemoteIapService.Stub.getDefaultImpl() != null)) {
                        return RemoteIapService.Stub.getDefaultImpl().getPurchaseInfo(paramString1, paramString2, paramInt1, paramInt2);
                    }
                    localParcel2.readException();
                    return localParcel2.readInt() != 0 ? Bundle.CREATOR.createFromParcel(localParcel2) : null;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }
        }
    }

    public Bundle getPurchaseInfo(String paramString1, String paramString2, int paramInt1, int paramInt2) throws RemoteException;
    public Bundle getProductDetails(String paramString1, String paramString2, int paramInt1, int paramInt2) throws RemoteException;

}

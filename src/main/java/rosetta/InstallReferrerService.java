/*
 * Binder interface with one call that sends a Bundle to a remote service and gets a Bundle back.
 * Stub.asInterface returns an in-process implementation when one exists. Otherwise it wraps the
 * binder in Proxy, which marshals the call through Parcel transactions.
 */
package rosetta;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends ServiceBinder3 implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                // queryLocalInterface finds an implementation only when one is registered under
                // this descriptor in this process; any other binder is wrapped in Proxy.
                return localInterface instanceof InstallReferrerService ? (InstallReferrerService)localInterface : new Stub.Proxy(binder);
            }
        }

        public static class Proxy extends RemoteProxy implements InstallReferrerService {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            }

            @Override
            public Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel request = this.newRequestParcel();
                ParcelableHelper.writeParcelable(request, bundle);
                // Transaction code 1 selects this method on the remote side. The reply is read
                // into a Bundle before it is recycled.
                Parcel reply = transactAndRead(1, request);
                Bundle result = ParcelableHelper.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();
                return result;
            }
        }
    }
}

/*
 * Base for client-side Binder proxies. A subclass gets a request Parcel from
 * obtainParcelWithToken, writes its arguments, then passes the parcel to transact, which sends it
 * to the remote IBinder and returns the reply. The caller then owns the reply parcel.
 */
package rosetta;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy implements IInterface {
    private final String descriptor;
    private final IBinder remote;

    protected BaseBinderProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel obtainParcelWithToken() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    protected final Parcel transact(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply, before the caller reads
            // it.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            // The caller never receives the reply on this path, so it is recycled here before
            // rethrowing.
            obtain.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, so callers must not touch it after
            // transact.
            parcel.recycle();
        }
    }
}

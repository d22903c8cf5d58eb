package rosetta;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base class for Binder-based proxy classes (represents IInterface AIDL binder). */
@SuppressWarnings("unused")
public class BinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;
    
    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
    
    @Override 
    public IBinder asBinder() {
        return remote;
    }

    /** Create and return new Parcel with interface token. */
    protected final Parcel obtainRequestParcel() {
        // The interface token goes first because the service checks it before reading any
        // argument.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Launch binder service request (transaction) with given method code and parcel. The request
     * parcel is recycled afterwards; do not use it after transact() has been called.
     */
    protected final void transact(int methodCode, Parcel requestParcel) throws RemoteException {
        // Flag 0 makes a synchronous call, and readException rethrows an exception raised by the
        // service. Both parcels are recycled even when the call fails, so reply data never reaches
        // the caller.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(methodCode, requestParcel, reply, 0);
            reply.readException();
        } finally {
            requestParcel.recycle();
            reply.recycle();
        }
    }
}

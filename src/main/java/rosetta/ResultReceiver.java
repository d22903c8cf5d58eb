/*
 * Binder interface for delivering a result code with an optional Bundle, possibly across
 * processes. Stub is the receiving side: it decodes incoming transactions and calls
 * onReceiveResult. Proxy is the sending side: it writes the same fields into a Parcel. The two
 * sides depend on one shared wire layout: interface token, result code, a 0 or 1 Bundle flag, then
 * the Bundle when the flag is 1.
 */
package rosetta;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface ResultReceiver extends IInterface {
    public abstract void onReceiveResult(int paramInt, Bundle paramBundle) throws RemoteException;
    public abstract static class Stub extends Binder implements ResultReceiver {
        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in asInterface
            // return it directly within the same process.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public static ResultReceiver asInterface(IBinder binder) {
            // A null binder yields null. A binder in the same process returns its own Stub, and
            // any other binder is wrapped in a Proxy.
            if (binder == null) return null;
            IInterface localIInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if ((localIInterface != null) && ((localIInterface instanceof ResultReceiver)))
                return (ResultReceiver) localIInterface;
            return new Proxy(binder);
        }

        public static ResultReceiver getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2) throws RemoteException {
            // Code 1 is the result delivery. For the other handled code, only the descriptor
            // string is written to the reply, and all remaining codes go to Binder.
            if (paramInt1 != 1) {
                if (paramInt1 != 1598968902) {
                    return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
                }
                paramParcel2.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            paramParcel1.enforceInterface("android.support.v4.os.IResultReceiver");
            int j = paramParcel1.readInt();
            Bundle localBundle;
            // The flag mirrors what Proxy writes: 0 means no Bundle follows and the receiver gets
            // null, while any other value means a Bundle is read next.
            if (paramParcel1.readInt() != 0) {
                localBundle = Bundle.CREATOR.createFromParcel(paramParcel1);
            } else {
                localBundle = null;
            }
            onReceiveResult(j, localBundle);
            return true;
        }

        private static class Proxy implements ResultReceiver {
            public static ResultReceiver defaultImpl;
            private IBinder remote;

            Proxy(IBinder paramIBinder) {
                this.remote = paramIBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onReceiveResult(int paramInt, Bundle paramBundle) throws RemoteException {
                Parcel localParcel = Parcel.obtain();
                try {
                    localParcel.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    localParcel.writeInt(paramInt);
                    if (paramBundle != null) {
                        localParcel.writeInt(1);
                        paramBundle.writeToParcel(localParcel, 0);
                    } else {
                        localParcel.writeInt(0);
                    }
                    // The transaction uses code 1 to match Stub.onTransact and passes no reply
                    // parcel.
                    boolean bool = this.remote.transact(1, localParcel, null, 1);
                    // When the transaction reports failure and a default implementation has been
                    // set, the call is delivered to that implementation locally instead.
                    if ((!bool) && (Stub.getDefaultImpl() != null)) {
                        Stub.getDefaultImpl().onReceiveResult(paramInt, paramBundle);
                        return;
                    }
                } finally {
                    // The obtained Parcel is returned to the pool on every path, including after
                    // an exception.
                    localParcel.recycle();
                }
            }
        }
    }
}

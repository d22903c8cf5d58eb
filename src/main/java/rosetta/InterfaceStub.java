/*
 * Base for Binder services that registers itself under a descriptor, so same-process callers get
 * this object back, and routes incoming transactions to a subclass's dispatchTransact.
 */
package rosetta;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {
  protected InterfaceStub(String descriptor) {
    this.attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  protected abstract boolean dispatchTransact(
      int code, Parcel data, Parcel reply, int flags)
      throws RemoteException;

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    boolean dispatched = false;

    // 16777215 equals IBinder.LAST_CALL_TRANSACTION; higher system codes go to Binder first, while
    // user codes must carry the matching interface token or enforceInterface throws.
    if (code > 16777215) {
      dispatched = super.onTransact(code, data, reply, flags);
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }

    if (dispatched) {
      return true;
    }

    return dispatchTransact(code, data, reply, flags);
  }
}

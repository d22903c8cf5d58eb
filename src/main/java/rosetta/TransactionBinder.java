/*
 * A base Binder stub that registers itself as the local interface for its descriptor and routes
 * incoming transactions. For codes in the user call range, the interface token is checked before
 * onCustomTransact runs. Subclasses override onCustomTransact, which returns false here.
 */
package rosetta;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class TransactionBinder extends Binder implements IInterface {
  /** Construct the stub and attach it to the interface. */
  protected TransactionBinder(String descriptor) {
    this.attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  protected boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    return false;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    boolean handled = false;
    // 16777215 is IBinder.LAST_CALL_TRANSACTION, so higher codes go to Binder's own handling
    // first.
    if (code > 16777215) {
      handled = super.onTransact(code, data, reply, flags);
    } else {
      // enforceInterface throws a SecurityException when the caller's token differs from this
      // descriptor.
      data.enforceInterface(this.getInterfaceDescriptor());
    }

    // Codes the base Binder handled return true; all others fall through to onCustomTransact.
    return handled ? true : this.onCustomTransact(code, data, reply, flags);
  }
}

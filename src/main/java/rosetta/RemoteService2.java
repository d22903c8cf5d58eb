/*
 * Binder interface with one call, sendRequest, which can throw RemoteException when it crosses a
 * process boundary.
 */
package rosetta;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService2 extends IInterface {
    void sendRequest(ClientInfoParcel clientInfo, RemoteCallback callback) throws RemoteException;
}

/*
 * Callback contract, extending IInterface, for the results of sign-in, sign-out, revoke and
 * account-resolution calls. Every callback may throw RemoteException, which callers must catch or
 * declare.
 */
package rosetta;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
    void onResolution(com.google.android.gms.common.ConnectionResult result, StatusResult2 statusResult) throws RemoteException;

    void onRevoke(Status status) throws RemoteException;

    void onSignIn(Status status, GoogleSignInAccount googleSignInAccount) throws RemoteException;

    void onSignOut(Status status) throws RemoteException;

    void onStatusResult(StatusResult statusResult) throws RemoteException;

    void onResolveAccount(ResolveAccountResponse resolveAccountResponse) throws RemoteException;
}

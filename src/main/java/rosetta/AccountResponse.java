package rosetta;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

/**
 * A sign-in's answer as read back from its parcel: the connection result and the resolved
 * account's response.
 */
public final class AccountResponse {
    final int versionCode;
    final ConnectionResult connectionResult;
    final zav resolveAccountResponse;

    AccountResponse(int versionCode, ConnectionResult connectionResult, zav resolveAccountResponse) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }
}

/*
 * Contract for issuing a status request and returning its pending Play services result.
 */
package rosetta;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface StatusRequester {
    PendingResult<Status> requestStatus(StatusRequest statusRequest);
}

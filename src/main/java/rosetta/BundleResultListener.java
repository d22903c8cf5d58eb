/*
 * Callback that receives a Bundle result together with the key of its request.
 */
package rosetta;

import android.os.Bundle;

public interface BundleResultListener {
    void
    onResult(String requestKey, Bundle result);
}

/*
 * Constraint controller for work that requires a metered network. hasConstraint selects only specs
 * whose required network type is METERED, and isConstrained decides from a NetworkState whether
 * such work is held back. The state source is the tracker returned by getDownloadManager on the
 * shared StorageManagers instance.
 */
package rosetta;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;

public class NetworkMeteredController extends ConstraintController<NetworkState> {

    private static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, AppExecutors appExecutors) {
        super(StorageManagers.getInstance(context, appExecutors).getDownloadManager());
    }

    @Override
    boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    boolean isConstrained(NetworkState state) {
        // Below API 26 only connectivity is checked. From API 26 the result is false only when
        // connected and metered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, " +
                    "only checking for connected state.");
            // On older devices any connected network, metered or not, therefore counts as
            // unconstrained.
            return !state.isConnected();
        }
        // E.g. connected on an unmetered network gives true, still constrained; connected and
        // metered gives false; disconnected gives true.
        return !(state.isConnected() && state.isMetered());
    }
}

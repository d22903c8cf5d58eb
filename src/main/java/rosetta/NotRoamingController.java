/*
 * Work constraint controller for jobs that need a not-roaming network. It applies only to work
 * specs whose required network type is NOT_ROAMING. It reports them constrained unless the network
 * state is both connected and not roaming. Below API 24 roaming is not checked, so connectivity
 * alone decides.
 */
package rosetta;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

public class NotRoamingController extends ConstraintController<NetworkState> {
  private static final String TAG = androidx.work.Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

  public NotRoamingController(Context context, AppExecutors executors) {
    // Network state comes from the tracker returned by getDownloadManager on the StorageManagers
    // instance for this context.
    super(StorageManagers.getInstance(context, executors).getDownloadManager());
  }

  @Override
  boolean hasConstraint(WorkSpec workSpec) {
    return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
  }

  @Override
  boolean isConstrained(NetworkState networkState) {
    // Defaults to constrained; on API 24 and above, only a connected, not-roaming state clears it.
    boolean constrained = true;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      androidx.work.Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
      // Older platforms treat any connected network as satisfying the constraint.
      return !networkState.isConnected();
    } else {
      if (networkState.isConnected() && networkState.isNotRoaming()) {
        constrained = false;
      }

      return constrained;
    }
  }
}

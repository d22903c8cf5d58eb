/*
 * Looks up an audio permission handler through the fragment's host activity. It returns an empty
 * Optional3 when the fragment has no activity or the activity has no progress object yet.
 */
package rosetta;

import androidx.fragment.app.Fragment;

public class ActivityRecordsProvider {
    private final Fragment fragment;

    public ActivityRecordsProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    public Optional3<PermissionHandler> getRecords() {
        // The cast assumes the host activity implements ProgressProvider. A null activity, as for
        // a detached fragment, passes through the cast and is caught by the check below.
        ProgressProvider progressProvider = (ProgressProvider) this.fragment.getActivity();
        if (progressProvider == null) {
            return Optional3.empty();
        }
        ItemMarker progress = progressProvider.getProgress();
        if (progress == null) {
            return Optional3.empty();
        }
        // The progress object is assumed to also implement PermissionHandlerComponent.
        return Optional3.of(((PermissionHandlerModule.PermissionHandlerComponent) progress).audioPermissionHandler());
    }
}

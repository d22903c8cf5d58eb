package rosetta;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import rx.Single;
import rx.functions.Action0;
import rx.subjects.PublishSubject;

/**
 * Asks for one runtime permission (PermissionHandlerModule: record audio with request code 1001,
 * camera with 1002) and reports the answer. While a request is open the screen is paused by the
 * system dialog; requestState lets a screen tell that pause from a real one, and survives
 * recreation through getRequestState/restoreState.
 */
public final class PermissionHandler {
    public static final int STATE_IDLE = 0;
    public static final int STATE_REQUESTING = 1;

    private final Application application;
    private final SpeechDialogs speechDialogs;
    private final Refreshable refreshable;
    private final String permission;
    private final int requestCode;
    private PublishSubject<Boolean> pendingResult = PublishSubject.create();
    private int requestState = STATE_IDLE;
    private boolean enabled;

    public PermissionHandler(Application application, SpeechDialogs speechDialogs, Refreshable refreshable, String permission,
                             int requestCode) {
        this.application = application;
        this.speechDialogs = speechDialogs;
        this.refreshable = refreshable;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getRequestState() {
        return requestState;
    }

    public void restoreState(int requestState) {
        this.requestState = requestState;
    }

    public boolean isRequestingPermission() {
        return requestState == STATE_REQUESTING;
    }

    public boolean hasPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity == null ? application : activity, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * False once the permission was refused for good (or before it was ever asked for).
     */
    public boolean shouldShowRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Offers the app's system settings, where a permission refused for good can still be given;
     * onClose runs when the dialog is left.
     */
    public void showSettingsDialog(Activity activity, Action0 onClose) {
        speechDialogs.showMicrophoneSettingsDialog(null, activity, () -> activity.startActivity(new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))), onClose);
    }

    /**
     * Emits true at once when the permission is held; otherwise asks for it (through the fragment
     * when one is given, so the answer reaches it) and emits the answer that
     * onRequestPermissionsResult receives.
     */
    public Single<Boolean> request(Activity activity, Fragment fragment) {
        if (hasPermission(activity)) {
            return Single.just(true);
        }
        pendingResult = PublishSubject.create();
        Single<Boolean> result = pendingResult.first().toSingle();
        requestState = STATE_REQUESTING;
        if (fragment != null) {
            fragment.requestPermissions(new String[]{permission}, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
        return result;
    }

    public void onRequestPermissionsResult(Activity activity, Fragment fragment, int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode != this.requestCode) {
            return;
        }
        requestState = STATE_IDLE;
        boolean granted = false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permission.equals(permissions[i])) {
                granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        if (granted && enabled) {
            // Settings that depend on the permission (e.g. speech) are read again.
            refreshable.refresh();
        }
        pendingResult.onNext(granted);
    }
}

package rosetta;

import android.content.DialogInterface;

/**
 * Handles the cancel of a dialog it shows.
 */
public interface CancelableDialogHost {
    void handleCancel(DialogInterface dialog);

    static void handleCancel(CancelableDialogHost host, DialogInterface dialog) {
        host.handleCancel(dialog);
    }
}

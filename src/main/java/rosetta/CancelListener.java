package rosetta;

import android.content.DialogInterface;

/**
 * Forwards dialog cancellation, with the owning sheet, to the static onDialogCancelled.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final AppRatingBottomSheet2 owner;

    public CancelListener(AppRatingBottomSheet2 appRatingBottomSheet2) {
        owner = appRatingBottomSheet2;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        AppRatingBottomSheet2.onDialogCancelled(owner, dialog);
    }
}

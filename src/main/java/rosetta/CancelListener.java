/*
 * Forwards a dialog's cancel event to the static
 * SingleChoiceAppRatingBottomSheet.onDialogCancelled, passing the sheet captured at construction
 * and the cancelled dialog.
 */
package rosetta;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final SingleChoiceAppRatingBottomSheet owner;

    public CancelListener(SingleChoiceAppRatingBottomSheet appRatingBottomSheet2) {
        owner = appRatingBottomSheet2;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        SingleChoiceAppRatingBottomSheet.onDialogCancelled(owner, dialog);
    }
}

package rosetta;

import android.content.DialogInterface;

public final class AppRatingCancelListener implements DialogInterface.OnCancelListener {
    public final AppRatingBottomSheet2 sheet;

    public AppRatingCancelListener(AppRatingBottomSheet2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        AppRatingBottomSheet2.onCancelled(sheet, dialog);
    }
}

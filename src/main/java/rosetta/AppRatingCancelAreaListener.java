/*
 * Forwards each click on the cancel area to the sheet's static onCancelAreaClicked, passing the
 * captured sheet and the clicked view.
 */
package rosetta;

import android.view.View;

public final class AppRatingCancelAreaListener implements View.OnClickListener {
    public final SingleChoiceAppRatingBottomSheet sheet;

    public AppRatingCancelAreaListener(SingleChoiceAppRatingBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        SingleChoiceAppRatingBottomSheet.onCancelAreaClicked(sheet, view);
    }
}

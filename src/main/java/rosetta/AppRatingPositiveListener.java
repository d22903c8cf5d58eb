/*
 * Forwards each click on the positive button to the sheet's static onPositiveClicked, passing the
 * captured sheet and the clicked view.
 */
package rosetta;

import android.view.View;

public final class AppRatingPositiveListener implements View.OnClickListener {
    public final SingleChoiceAppRatingBottomSheet sheet;

    public AppRatingPositiveListener(SingleChoiceAppRatingBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        SingleChoiceAppRatingBottomSheet.onPositiveClicked(sheet, view);
    }
}

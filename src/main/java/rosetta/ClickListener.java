/*
 * Click listener that passes the sheet given at construction and the clicked view to
 * SingleChoiceAppRatingBottomSheet.onPositiveClicked on every click.
 */
package rosetta;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final SingleChoiceAppRatingBottomSheet sheet;

    public ClickListener(SingleChoiceAppRatingBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        SingleChoiceAppRatingBottomSheet.onPositiveClicked(sheet, view);
    }
}

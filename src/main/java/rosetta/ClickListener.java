package rosetta;

import android.view.View;

/**
 * Forwards each click, with its view, to the sheet's positive-click handler.
 */
public final class ClickListener implements View.OnClickListener {
    public final AppRatingBottomSheet2 sheet;

    public ClickListener(AppRatingBottomSheet2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        AppRatingBottomSheet2.onPositiveClicked(sheet, view);
    }
}

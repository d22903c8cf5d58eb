/*
 * Android click listener that forwards each click, together with the clicked view, to
 * AppRatingBottomSheet.handleRatingClick for the held sheet.
 */
package rosetta;

import android.view.View;

public final class OnClickDelegate implements View.OnClickListener {
    public final AppRatingBottomSheet presenter;

    public OnClickDelegate(AppRatingBottomSheet presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        AppRatingBottomSheet.handleRatingClick(this.presenter, view);
    }
}

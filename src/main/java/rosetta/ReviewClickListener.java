/*
 * Click listener that forwards each click, with the clicked view, to the static
 * AppRatingBottomSheet.onReviewClick for the bottom sheet it was built with.
 */
package rosetta;

import android.view.View;

public final class ReviewClickListener implements View.OnClickListener {
    public final AppRatingBottomSheet bottomSheet;

    public ReviewClickListener(AppRatingBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppRatingBottomSheet.onReviewClick(this.bottomSheet, view);
    }
}

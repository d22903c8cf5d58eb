/*
 * Click listener that forwards every click, with the clicked view, to the static
 * onCancelAreaClicked handler of the bottom sheet it was built with.
 */
package rosetta;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final SingleChoiceAppRatingBottomSheet presenter;

    public ClickDispatcher(SingleChoiceAppRatingBottomSheet presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        SingleChoiceAppRatingBottomSheet.onCancelAreaClicked(this.presenter, view);
    }
}

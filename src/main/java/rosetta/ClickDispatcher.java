package rosetta;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final AppRatingBottomSheet2 presenter;

    public ClickDispatcher(AppRatingBottomSheet2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // Passes the click and its view on to the static handler of the presenter class.
        AppRatingBottomSheet2.onCancelAreaClicked(this.presenter, view);
    }
}

package rosetta;

import android.view.View;

public final class AppRatingCancelAreaListener implements View.OnClickListener {
    public final AppRatingBottomSheet2 sheet;

    public AppRatingCancelAreaListener(AppRatingBottomSheet2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        AppRatingBottomSheet2.onCancelAreaClicked(sheet, view);
    }
}

package rosetta;

import android.view.View;

public final class AppRatingPositiveListener implements View.OnClickListener {
    public final AppRatingBottomSheet2 sheet;

    public AppRatingPositiveListener(AppRatingBottomSheet2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        AppRatingBottomSheet2.onPositiveClicked(sheet, view);
    }
}

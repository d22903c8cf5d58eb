package rosetta;

import android.view.View;

/**
 * Below level 18. The app's minimum level is 21, so every device it runs on has the platform
 * overlay, and that is the one given.
 */
final class OverlayApi14 {
    private OverlayApi14() {
    }

    static OverlayImpl from(View view) {
        return new OverlayApi18(view);
    }
}

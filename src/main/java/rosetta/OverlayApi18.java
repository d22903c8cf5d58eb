package rosetta;

import android.view.View;
import android.view.ViewOverlay;

/**
 * The platform overlay of a view.
 */
class OverlayApi18 implements OverlayImpl {
    private final ViewOverlay viewOverlay;

    OverlayApi18(View view) {
        this.viewOverlay = view.getOverlay();
    }
}

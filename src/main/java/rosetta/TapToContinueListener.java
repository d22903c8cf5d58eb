package rosetta;

import android.view.View;

/**
 * Passes a click on an act card's card (tap to continue) to the card.
 */
public final class TapToContinueListener implements View.OnClickListener {
    public final PathPlayerActView view;

    public TapToContinueListener(PathPlayerActView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.onBalloonClick(v);
    }
}

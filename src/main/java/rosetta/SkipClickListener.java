package rosetta;

import android.view.View;

/**
 * Passes a click on an act card's skip button to the card.
 */
public final class SkipClickListener implements View.OnClickListener {
    public final PathPlayerActView view;

    public SkipClickListener(PathPlayerActView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.onSkipClick(v);
    }
}

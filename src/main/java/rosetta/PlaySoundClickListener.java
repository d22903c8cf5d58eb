package rosetta;

import android.view.View;

/**
 * Passes a click on an act card's play-sound button to the card.
 */
public final class PlaySoundClickListener implements View.OnClickListener {
    public final PathPlayerActView view;

    public PlaySoundClickListener(PathPlayerActView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.onPlaySoundClick(v);
    }
}

package rosetta;

import rx.functions.Action0;

/**
 * Starts the audio level indicator of an act card.
 */
public final class PrepareRevealAction implements Action0 {
    public final PathPlayerActView view;

    public PrepareRevealAction(PathPlayerActView view) {
        this.view = view;
    }

    @Override
    public void call() {
        view.startIndicator();
    }
}

package rosetta;

import rx.functions.Action0;

/**
 * Shows the speech recognition balloon once the text balloon has slid away.
 */
public final class HideBalloonAction implements Action0 {
    public final PathPlayerActView view;

    public HideBalloonAction(PathPlayerActView view) {
        this.view = view;
    }

    @Override
    public void call() {
        view.showSpeechRecognition();
    }
}

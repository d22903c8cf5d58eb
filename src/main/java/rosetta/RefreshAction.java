/*
 * Rx no-argument action that, each time it is invoked, asks the held PathPlayerActView to show
 * speech recognition.
 */
package rosetta;

import rx.functions.Action0;

public final class RefreshAction implements Action0 {

    public RefreshAction(PathPlayerActView pathPlayerActView) {
        this.pathPlayerActView = pathPlayerActView;
    }

    @Override
    public final void call() {
        pathPlayerActView.showSpeechRecognition();
    }

    public final PathPlayerActView pathPlayerActView;
}

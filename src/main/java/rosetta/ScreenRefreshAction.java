/*
 * Rx Action0 that, when invoked, calls markHintShown on the held CueChoicePresenter and keeps no
 * state of its own.
 */
package rosetta;

import rx.functions.Action0;

public final class ScreenRefreshAction implements Action0 {
    public final CueChoicePresenter screen;

    public ScreenRefreshAction(CueChoicePresenter cueChoicePresenter) {
        this.screen = cueChoicePresenter;
    }

    @Override  // rx.functions.Action0
    public final void call() {
        this.screen.markHintShown();
    }
}

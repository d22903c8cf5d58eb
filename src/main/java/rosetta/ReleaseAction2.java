/*
 * Stateless singleton Rx action that runs a static SpeechHintPresenter helper each time it is
 * called.
 */
package rosetta;

import rx.functions.Action0;

public final class ReleaseAction2 implements Action0 {
    public static final ReleaseAction2 INSTANCE = new ReleaseAction2();

    private ReleaseAction2() {
    }

    @Override
    public final void call() {
        SpeechHintPresenter.access$3700();
    }
}

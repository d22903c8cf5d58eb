/*
 * Packages a presenter call and its arguments into an Rx Action0, so the speech session starts
 * only when the action is invoked.
 */
package rosetta;

import rx.functions.Action0;

/**
 * Starts the speech recognition session for an act (SpeechHintPresenter.startSpeechSession).
 */
public final class RecordingAction implements Action0 {
    private final SpeechHintPresenter presenter;
    private final ActivityEvent item;
    private final String expectedText;
    private final String replacementChoices;

    public RecordingAction(SpeechHintPresenter presenter, ActivityEvent item, String expectedText,
                           String replacementChoices) {
        this.presenter = presenter;
        this.item = item;
        this.expectedText = expectedText;
        this.replacementChoices = replacementChoices;
    }

    @Override
    public void call() {
        // Each invocation repeats the same call with the three values fixed at construction.
        presenter.startSpeechSession(item, expectedText, replacementChoices);
    }
}

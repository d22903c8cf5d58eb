/*
 * Adapts the presenter's static handleSpeechResultFor to Action1, so it can be passed wherever an
 * Action1 of ResultEvent is expected. It holds no state beyond the presenter.
 */
package rosetta;

import rx.functions.Action1;

/**
 * Passes each speech recognition result to the speech presenter.
 */
public final class SpeechResultHandler implements Action1<SpeechRecognitionListener.ResultEvent> {
    private final SpeechHintPresenter presenter;

    public SpeechResultHandler(SpeechHintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(SpeechRecognitionListener.ResultEvent result) {
        SpeechHintPresenter.handleSpeechResultFor(presenter, result);
    }
}

package rosetta;

import android.text.Spannable;

import rx.functions.Func1;

/**
 * Turns a transcript update into the highlighted act text the speech presenter shows.
 */
public final class TranscriptMapper implements Func1<SpeechRecognitionListener.TranscriptUpdate, Spannable> {
    private final SpeechHintPresenter presenter;

    public TranscriptMapper(SpeechHintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Spannable call(SpeechRecognitionListener.TranscriptUpdate update) {
        return SpeechHintPresenter.buildSpannableFor(presenter, update);
    }
}

/*
 * Rx action that casts each emitted value to Spannable and passes it to the presenter's
 * invokeShowFeedback.
 */
package rosetta;

import android.text.Spannable;

import rx.functions.Action1;

public final class SpannableSetter implements Action1 {
    
    public final SpeechHintPresenter target;
    
    public SpannableSetter(SpeechHintPresenter target) {
        this.target = target;
    }
    
    @Override
    public final void call(Object spannable) {
        SpeechHintPresenter.invokeShowFeedback(target, (Spannable) spannable);
    }
}

/*
 * RxJava Action1 that casts each received value to SpeechRecognitionListener2.RecognitionUpdate
 * and passes it with the captured presenter to the static onRecognitionResult; any other value
 * type throws ClassCastException.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterResultAction implements rx.functions.Action1 {
    public final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter;
    
    public PresenterResultAction(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter) {
        this.presenter = presenter;
    }
    
    @java.lang.Override()
    public final void call(final java.lang.Object param1) {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.onRecognitionResult(presenter, ((rosetta.SpeechRecognitionListener2.RecognitionUpdate) param1));
    }
}

/*
 * RxJava Action1 that casts each received value to Long and hands it, with the captured presenter,
 * to the static resumeStepAfterDelay; a value of another type throws ClassCastException.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterDurationAction implements rx.functions.Action1 {
    public final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter;
    
    public PresenterDurationAction(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter) {
        this.presenter = presenter;
    }
    
    @java.lang.Override()
    public final void call(final java.lang.Object param1) {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.resumeStepAfterDelay(presenter, ((java.lang.Long) param1));
    }
}

/*
 * RxJava Action1 that casts each received value to Long and passes it with the captured presenter
 * to the static onIdleTimerFired; a value of another type fails the cast.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterTickAction implements rx.functions.Action1 {
    public final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter;
    
    public PresenterTickAction(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter) {
        this.presenter = presenter;
    }
    
    @java.lang.Override()
    public final void call(final java.lang.Object param1) {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.onIdleTimerFired(presenter, ((java.lang.Long) param1));
    }
}

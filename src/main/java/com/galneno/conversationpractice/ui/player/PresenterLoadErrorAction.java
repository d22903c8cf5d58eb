/*
 * RxJava Action1 that casts each received value to Throwable and passes it, with the presenter
 * captured at construction, to the static handleStepError; any other value type fails the cast.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterLoadErrorAction implements rx.functions.Action1 {
    public final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter;
    
    public PresenterLoadErrorAction(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter) {
        this.presenter = presenter;
    }
    
    @java.lang.Override()
    public final void call(final java.lang.Object param1) {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.handleStepError(presenter, ((java.lang.Throwable) param1));
    }
}

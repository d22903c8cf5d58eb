/*
 * RxJava Action1 bound to one presenter; each received value is cast to Throwable and passed with
 * that presenter to the static handleBaseError, and a non-Throwable value throws
 * ClassCastException.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterFailureAction implements rx.functions.Action1 {
    public final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter;
    
    public PresenterFailureAction(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter) {
        this.presenter = presenter;
    }
    
    @java.lang.Override()
    public final void call(final java.lang.Object param1) {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.handleBaseError(presenter, ((java.lang.Throwable) param1));
    }
}

/*
 * RxJava Action1 bound to one presenter that casts each received value to Throwable and passes
 * both to the static onStepTimerErrorWrapper; non-Throwable values throw ClassCastException.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterThrowableAction implements rx.functions.Action1 {
    public final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter;
    
    public PresenterThrowableAction(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter) {
        this.presenter = presenter;
    }
    
    @java.lang.Override()
    public final void call(final java.lang.Object param1) {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.onStepTimerErrorWrapper(presenter, ((java.lang.Throwable) param1));
    }
}

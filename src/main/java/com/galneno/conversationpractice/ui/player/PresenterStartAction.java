/*
 * Stateless RxJava Action0 shared through INSTANCE; each call invokes the presenter class's static
 * onEmptyTimerActionWrapper with no arguments and no presenter reference.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterStartAction implements rx.functions.Action0 {
    public static final com.galneno.conversationpractice.ui.player.PresenterStartAction INSTANCE = new com.galneno.conversationpractice.ui.player.PresenterStartAction();
    
    private PresenterStartAction() { super(); }
    
    @java.lang.Override()
    public final void call() {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.onEmptyTimerActionWrapper();
    }
}

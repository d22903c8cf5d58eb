/*
 * Stateless RxJava Action0 exposed as INSTANCE, whose call invokes the presenter class's static
 * doNothingStep without arguments or a presenter.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterStopAction implements rx.functions.Action0 {
    public static final com.galneno.conversationpractice.ui.player.PresenterStopAction INSTANCE = new com.galneno.conversationpractice.ui.player.PresenterStopAction();
    
    private PresenterStopAction() { super(); }
    
    @java.lang.Override()
    public final void call() {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.doNothingStep();
    }
}

/*
 * Stateless RxJava Action0 shared through INSTANCE; each call runs the presenter class's static
 * emptyRecognitionCallback with no arguments, so one object serves every subscriber.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterResetAction implements rx.functions.Action0 {
    public static final com.galneno.conversationpractice.ui.player.PresenterResetAction INSTANCE = new com.galneno.conversationpractice.ui.player.PresenterResetAction();
    
    private PresenterResetAction() { super(); }
    
    @java.lang.Override()
    public final void call() {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.emptyRecognitionCallback();
    }
}

/*
 * Stateless shared RxJava Action1 that casts each received value to Throwable and passes it to the
 * presenter class's static ignoreRecognitionError; it holds no presenter reference.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterErrorLogAction implements rx.functions.Action1 {
    public static final com.galneno.conversationpractice.ui.player.PresenterErrorLogAction INSTANCE = new com.galneno.conversationpractice.ui.player.PresenterErrorLogAction();
    
    private PresenterErrorLogAction() { super(); }
    
    @java.lang.Override()
    public final void call(final java.lang.Object param1) {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.ignoreRecognitionError(((java.lang.Throwable) param1));
    }
}

/*
 * Stateless RxJava Func1 shared through INSTANCE that casts its input to Boolean and returns
 * whatever the presenter class's static checkMicrophonePermissionResult returns for it, typed as
 * Object.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterFilterAction implements rx.functions.Func1 {
    public static final com.galneno.conversationpractice.ui.player.PresenterFilterAction INSTANCE = new com.galneno.conversationpractice.ui.player.PresenterFilterAction();
    
    private PresenterFilterAction() { super(); }
    
    @java.lang.Override()
    public final java.lang.Object call(final java.lang.Object param1) {
        return com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.checkMicrophonePermissionResult(((java.lang.Boolean) param1));
    }
}

/*
 * Stateless RxJava Action1 shared through INSTANCE; it casts each received value to Throwable and
 * passes it to the presenter class's static ignoreThrowableWrapper, needing no presenter instance.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterErrorAction implements rx.functions.Action1 {
    public static final com.galneno.conversationpractice.ui.player.PresenterErrorAction INSTANCE = new com.galneno.conversationpractice.ui.player.PresenterErrorAction();
    
    private PresenterErrorAction() { super(); }
    
    @java.lang.Override()
    public final void call(final java.lang.Object param1) {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.ignoreThrowableWrapper(((java.lang.Throwable) param1));
    }
}

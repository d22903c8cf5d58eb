/*
 * Stateless RxJava Func1 shared through INSTANCE; it casts its input to Integer and returns the
 * result of the presenter class's static passThroughIntegerWrapper, holding no presenter
 * reference.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterMapIntegerAction implements rx.functions.Func1 {
    public static final com.galneno.conversationpractice.ui.player.PresenterMapIntegerAction INSTANCE = new com.galneno.conversationpractice.ui.player.PresenterMapIntegerAction();
    
    private PresenterMapIntegerAction() { super(); }
    
    @java.lang.Override()
    public final java.lang.Object call(final java.lang.Object param1) {
        return com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.passThroughIntegerWrapper(((java.lang.Integer) param1));
    }
}

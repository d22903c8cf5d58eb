/*
 * Stateless RxJava Action1 that casts each received value to Throwable and forwards it to the
 * activity class's static dispatchError; any other type makes the cast throw ClassCastException.
 */
package com.galneno.conversationpractice.ui.player;

public final class ActivityErrorAction implements rx.functions.Action1 {
    public static final com.galneno.conversationpractice.ui.player.ActivityErrorAction INSTANCE = new com.galneno.conversationpractice.ui.player.ActivityErrorAction();
    
    private ActivityErrorAction() { super(); }
    
    @java.lang.Override()
    public final void call(final java.lang.Object param1) {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity.dispatchError(((java.lang.Throwable) param1));
    }
}

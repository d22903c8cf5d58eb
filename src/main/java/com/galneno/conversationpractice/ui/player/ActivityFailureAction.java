/*
 * Stateless RxJava Action1 that forwards each received value, cast to Throwable, to the activity
 * class's static dispatchConfuserError; a non-Throwable value fails the cast with
 * ClassCastException.
 */
package com.galneno.conversationpractice.ui.player;

public final class ActivityFailureAction implements rx.functions.Action1 {
    public static final com.galneno.conversationpractice.ui.player.ActivityFailureAction INSTANCE = new com.galneno.conversationpractice.ui.player.ActivityFailureAction();
    
    private ActivityFailureAction() { super(); }
    
    @java.lang.Override()
    public final void call(final java.lang.Object param1) {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity.dispatchConfuserError(((java.lang.Throwable) param1));
    }
}

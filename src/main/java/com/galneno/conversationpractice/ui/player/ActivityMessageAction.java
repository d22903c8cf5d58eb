/*
 * RxJava Action1 that pairs each received value, cast to String, with the activity captured at
 * construction and passes both to the static dispatchConfuserText; a non-String value fails the
 * cast.
 */
package com.galneno.conversationpractice.ui.player;

public final class ActivityMessageAction implements rx.functions.Action1 {
    public final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity activity;
    
    public ActivityMessageAction(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity activity) {
        this.activity = activity;
    }
    
    @java.lang.Override()
    public final void call(final java.lang.Object param1) {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity.dispatchConfuserText(activity, ((java.lang.String) param1));
    }
}

/*
 * No-argument RxJava Action0 that holds a player activity and, on each call, passes it to the
 * activity class's static dispatchFinish; nothing is passed in at call time, so the captured
 * activity is the only input.
 */
package com.galneno.conversationpractice.ui.player;

public final class ActivityFinishAction implements rx.functions.Action0 {
    public final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity activity;
    
    public ActivityFinishAction(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity activity) {
        this.activity = activity;
    }
    
    @java.lang.Override()
    public final void call() {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity.dispatchFinish(activity);
    }
}

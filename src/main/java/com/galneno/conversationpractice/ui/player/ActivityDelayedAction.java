/*
 * Runnable that carries a player activity and a position and, when run, hands both to the activity
 * class's static dispatchScrollToBubbleStep.
 */
package com.galneno.conversationpractice.ui.player;

public final class ActivityDelayedAction implements java.lang.Runnable {
    public final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity activity;
    
    /**
     * Fixed at construction, so a later run uses the position captured then.
     */
    public final int position;
    
    public ActivityDelayedAction(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
    
    @java.lang.Override()
    public final void run() {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity.dispatchScrollToBubbleStep(activity, position);
    }
}

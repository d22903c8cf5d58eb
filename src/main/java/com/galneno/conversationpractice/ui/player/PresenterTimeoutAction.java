/*
 * RxJava Action1 that holds a ConversationPracticePlayerStore rather than a presenter, and passes
 * it with each received value, cast to Long, to the presenter class's static onPausedTimerFired.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterTimeoutAction implements rx.functions.Action1 {
    public final rosetta.ConversationPracticePlayerStore target;
    
    public PresenterTimeoutAction(rosetta.ConversationPracticePlayerStore target) {
        this.target = target;
    }
    
    @java.lang.Override()
    public final void call(final java.lang.Object param1) {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.onPausedTimerFired(target, ((java.lang.Long) param1));
    }
}

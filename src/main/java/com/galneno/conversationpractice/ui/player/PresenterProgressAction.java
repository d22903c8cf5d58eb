/*
 * RxJava Action1 that casts each received value to Integer and passes it, with the presenter
 * captured at construction, to the static dispatchStateChange; a non-Integer value throws
 * ClassCastException.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterProgressAction implements rx.functions.Action1 {
    public final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter;
    
    public PresenterProgressAction(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter) {
        this.presenter = presenter;
    }
    
    @java.lang.Override()
    public final void call(final java.lang.Object param1) {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.dispatchStateChange(presenter, ((java.lang.Integer) param1));
    }
}

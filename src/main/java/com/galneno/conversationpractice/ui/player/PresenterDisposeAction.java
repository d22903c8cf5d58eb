/*
 * RxJava Action0 holding one presenter; each call passes it to the presenter class's static
 * refreshPathViewDelegate and takes no input from the stream it is attached to.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterDisposeAction implements rx.functions.Action0 {
    public final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter;
    
    public PresenterDisposeAction(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter) {
        this.presenter = presenter;
    }
    
    @java.lang.Override()
    public final void call() {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.refreshPathViewDelegate(presenter);
    }
}

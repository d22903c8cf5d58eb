/*
 * RxJava Action0 holding one presenter; each call passes that presenter to the presenter class's
 * static closeEndOfPathWrapper, and no value from the stream reaches it.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterRetryAction implements rx.functions.Action0 {
    public final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter;
    
    public PresenterRetryAction(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter) {
        this.presenter = presenter;
    }
    
    @java.lang.Override()
    public final void call() {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.closeEndOfPathWrapper(presenter);
    }
}

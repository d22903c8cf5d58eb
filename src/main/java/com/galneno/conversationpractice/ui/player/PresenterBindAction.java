/*
 * RxJava Action0 that captures a presenter and one PurchaseRequest at construction and, when
 * called, passes both to the presenter class's static showEndOfPathScreenWrapper; both fields are
 * final, so the item cannot change after capture.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterBindAction implements rx.functions.Action0 {
    public final com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter;
    
    public final rosetta.PurchaseRequest item;
    
    public PresenterBindAction(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter presenter, rosetta.PurchaseRequest item) {
        this.presenter = presenter;
        this.item = item;
    }
    
    @java.lang.Override()
    public final void call() {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.showEndOfPathScreenWrapper(presenter, item);
    }
}

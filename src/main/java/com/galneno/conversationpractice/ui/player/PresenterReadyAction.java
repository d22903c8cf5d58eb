/*
 * RxJava Action0 that holds a ValueSupplier2 and, on each call, passes it to the presenter class's
 * static runActionWrapper; no presenter is captured.
 */
package com.galneno.conversationpractice.ui.player;

public final class PresenterReadyAction implements rx.functions.Action0 {
    public final rosetta.ValueSupplier2 source;
    
    public PresenterReadyAction(rosetta.ValueSupplier2 source) {
        this.source = source;
    }
    
    @java.lang.Override()
    public final void call() {
        com.galneno.conversationpractice.ui.player.ConversationPracticePlayerPresenter.runActionWrapper(source);
    }
}

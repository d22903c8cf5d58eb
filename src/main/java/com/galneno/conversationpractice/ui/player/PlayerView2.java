/*
 * View contract for the player screen, extending BaseView with calls to show segments, one item or
 * a list of items, highlight or scroll to a position, and report completion.
 */
package com.galneno.conversationpractice.ui.player;

public abstract interface PlayerView2 extends com.galneno.core.BaseView {
    
    public abstract void showSegments(java.util.List<rosetta.ResourceId> segments, int position);
    
    public abstract void showItem(rosetta.PurchaseRequest request);
    
    public abstract void showItems(java.util.List<rosetta.LabeledCode> items, boolean animate);
    
    public abstract void highlightItem(int position);
    
    public abstract void scrollToItem(int position);
    
    /**
     * Returns an rx Single, so the Boolean answer arrives later as one value or an error.
     */
    public abstract rx.Single<java.lang.Boolean> requestUserConfirmation();
    
    public abstract void showPracticeComplete();
}

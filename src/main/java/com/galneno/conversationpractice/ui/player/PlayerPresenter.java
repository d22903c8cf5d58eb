/*
 * Presenter contract bound to a PlayerView2 through PresenterView, declaring calls that show a
 * position, title, subtitle, message, error or empty state, plus a playback-completion
 * notification.
 */
package com.galneno.conversationpractice.ui.player;

public abstract interface PlayerPresenter extends com.galneno.core.PresenterView<com.galneno.conversationpractice.ui.player.PlayerView2> {
    
    public abstract void showPosition(int itemPos);
    
    public abstract void showTitle(java.lang.String scrolledToItemId);
    
    public abstract void showSubtitle(java.lang.String pathId);
    
    public abstract void showMessage(java.lang.String confuserText);
    
    public abstract void onPlaybackComplete();
    
    public abstract void showError(java.lang.String pathStepId);
    
    public abstract void showEmptyState();
}

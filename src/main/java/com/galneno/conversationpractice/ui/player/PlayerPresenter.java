package com.galneno.conversationpractice.ui.player;

/**
 * The presenter contract for a PlayerView2. Each method receives one view event, identified by a
 * position or a string id.
 */
public abstract interface PlayerPresenter extends com.galneno.core.PresenterView<com.galneno.conversationpractice.ui.player.PlayerView2> {
    
    public abstract void onItemSelected(int position);
    
    public abstract void onPathStepSelected(java.lang.String pathStepId);
    
    public abstract void onConfuserTextSelected(java.lang.String text);
    
    public abstract void onSpeechTextReceived(java.lang.String text);
    
    public abstract void onCloseRequested();
    
    public abstract void onAudioFinished(java.lang.String audioId);
    
    public abstract void onRetryRequested();
}

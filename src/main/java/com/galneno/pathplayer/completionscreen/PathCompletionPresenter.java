/*
 * Presenter contract for the completion screen: the activity passes in the StartRequest during
 * onCreate and forwards back presses.
 */
package com.galneno.pathplayer.completionscreen;

import com.galneno.core.PresenterView;

public interface PathCompletionPresenter extends PresenterView<com.galneno.SessionView> {
    void onBackPressed();
    void setStartRequest(com.galneno.pathplayer.completionscreen.StartRequest startRequest);
}

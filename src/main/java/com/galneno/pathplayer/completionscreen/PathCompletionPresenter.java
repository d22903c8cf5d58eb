package com.galneno.pathplayer.completionscreen;

import com.galneno.core.PresenterView;

public interface PathCompletionPresenter extends PresenterView<Object> {
    void onBackPressed();
    /**
     * Must be called before onStart, since the view model's onStart fails when no request is set.
     */
    void setStartRequest(com.galneno.pathplayer.completionscreen.StartRequest startRequest);
}

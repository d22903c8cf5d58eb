package com.galneno.ui.audioonly;

import com.galneno.core.PresenterView;

public interface AudioOnlyPresenterContract extends PresenterView<AudioOnlyActivityView> {
    /**
     * Drops the presenter's stream subscriptions; AudioOnlyActivityPresenter clears them here.
     */
    void finish();
}

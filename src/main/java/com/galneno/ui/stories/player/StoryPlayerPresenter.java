/*
 * Presenter contract for the story player view, adding finish to the PresenterView methods.
 */
package com.galneno.ui.stories.player;

import com.galneno.core.PresenterView;

public interface StoryPlayerPresenter extends PresenterView<StoryPlayerView> {
    void finish();
}

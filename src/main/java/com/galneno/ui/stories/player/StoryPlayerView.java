/*
 * View contract for the story player: a completion signal plus idle, started and stopped states.
 */
package com.galneno.ui.stories.player;

import com.galneno.SessionView;

import rx.Completable;

public interface StoryPlayerView extends SessionView {
    Completable getCompletion();

    void showIdle();

    void showStarted();

    void showStopped();
}

/*
 * Adapts the player controls onto a LessonNavigator. onPrevious and onNext both go through the
 * private navigate, so either control makes the same navigate call and passes no direction.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import rosetta.LessonNavigator;

public final class AudioControlsAdapter implements AudioPlayerControls {
    private final LessonNavigator lessonNavigator;

    public AudioControlsAdapter(LessonNavigator lessonNavigator) {
        this.lessonNavigator = lessonNavigator;
    }

    private void navigate() {
        this.lessonNavigator.navigate();
    }

    @Override
    public void onPrevious() {
        navigate();
    }

    @Override
    public void onNext() {
        navigate();
    }
}

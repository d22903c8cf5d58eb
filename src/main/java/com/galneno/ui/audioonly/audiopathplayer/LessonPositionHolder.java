/*
 * Immutable holder of a playback state together with the unit and lesson numbers it applies to,
 * all set once in the constructor.
 */
package com.galneno.ui.audioonly.audiopathplayer;

public final class LessonPositionHolder {
    public final AudioPathPlaybackController.PlaybackState state;
    public final int unitNumber;
    public final int lessonNumber;

    public LessonPositionHolder(AudioPathPlaybackController.PlaybackState playbackState, int unitNumber, int lessonNumber) {
        this.state = playbackState;
        this.unitNumber = unitNumber;
        this.lessonNumber = lessonNumber;
    }
}

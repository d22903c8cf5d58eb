package com.galneno.ui.audioonly.audiopathplayer;

/**
 * The segment now playing: its position among the lesson's segments, and the unit and lesson.
 */
public final class PlaybackProgress {
    public final AudioPathSegment segment;
    public final int segmentIndex;
    public final int segmentCount;
    public final int unitNumber;
    public final int lessonNumber;

    public PlaybackProgress(AudioPathSegment segment, int segmentIndex, int segmentCount, int unitNumber, int lessonNumber) {
        this.segment = segment;
        this.segmentIndex = segmentIndex;
        this.segmentCount = segmentCount;
        this.unitNumber = unitNumber;
        this.lessonNumber = lessonNumber;
    }
}

package com.galneno.ui.audioonly.audiopathplayer;

import java.util.List;

/**
 * Playback position in the lesson: elapsed and remaining time (ms), the position point (tenths of
 * a second, as the controller counts) and the cumulative points at the segment boundaries.
 */
public final class UnitData {
    public final int titleDuration;
    public final int subtitleDuration;
    public final int unitNumber;
    public final List<Integer> lessonIds;

    public UnitData(int titleDuration, int subtitleDuration, int unitNumber, List<Integer> lessonIds) {
        this.titleDuration = titleDuration;
        this.subtitleDuration = subtitleDuration;
        this.unitNumber = unitNumber;
        this.lessonIds = lessonIds;
    }
}

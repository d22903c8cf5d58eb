/*
 * Pairs an AudioPathType with a duration; getDuration adds the extended delay when the type sets
 * it, so 1000 becomes 1000 + 1000 + 288 + 2000 = 4288.
 */
package com.galneno.ui.audioonly.audiopathplayer;

/**
 * Data model class representing a segment within a path.
 */
public final class AudioPathSegment {

    public final AudioPathType audioPathType;
    public final int duration;

    public AudioPathSegment(AudioPathType audioPathType, int duration) {
        this.audioPathType = audioPathType;
        this.duration = duration;
    }

    public final int getDuration() {
        int dur = duration;

        return audioPathType.extendedDelay ? dur + dur + 288 + 2000 : dur;
    }
}

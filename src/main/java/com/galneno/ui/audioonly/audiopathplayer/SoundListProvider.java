/*
 * Maps a CourseUnit to its list of audio path segments.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import java.util.List;

import rosetta.CourseUnit;

public interface SoundListProvider {
    List<AudioPathSegment> getSounds(CourseUnit courseUnit);
}

package rosetta;

import com.galneno.pathplayer.presentation.progress.ProgressBreakdown;

import java.util.List;

import rx.Completable;

/**
 * Path player contract covering cue playback, seeking by cue index and position, recording
 * control, and readouts of speed, volume and progress.
 */
public interface PathPlayerController {
    Completable playCue(CourseLesson courseLesson, ProgressBreakdown progressBreakdown, LessonTranslationsResponse lessonTranslationsResponse, boolean firstFlag, boolean secondFlag);

    List<PathSegmentInfo> getPhrases();

    PathSegmentInfo getCue(int index);

    PathProgressTracker.ProgressStats getSettings();

    float getSpeed();

    float getVolume();

    boolean isPaused();

    boolean isRecording();

    void pause();

    void release();

    void reset();

    boolean seekTo(int index, double position, boolean flag);

    void setCallback(LessonGroup lesson);

    void setPlayerListener(LessonPath lessonPath);

    void stopRecording();
}

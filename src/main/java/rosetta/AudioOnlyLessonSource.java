package rosetta;

import com.galneno.ui.audioonly.AudioOnlyLessonsViewModel;

/**
 * The audio-only lessons view model of the current screen, when it has one.
 */
public interface AudioOnlyLessonSource {
    Optional3<AudioOnlyLessonsViewModel> getLesson();
}

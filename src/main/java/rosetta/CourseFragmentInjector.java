package rosetta;

import com.galneno.pathplayer.presentation.progress.EndOfLessonZeroDialog;
import com.galneno.ui.lessons.LessonDetailsContainerFragment;
import com.galneno.ui.lessons.LessonsOverviewFragment;

/**
 * Injects the fragments of the course screens: lessons, units and the end of a lesson.
 */
public interface CourseFragmentInjector {
    void inject(EndOfLessonZeroDialog endOfLessonZeroDialog);

    void inject(LessonDetailsContainerFragment lessonDetailsContainerFragment);

    void inject(LessonsOverviewFragment lessonsOverviewFragment);

    void inject(UnitsContainerFragment unitsContainerFragment);
}

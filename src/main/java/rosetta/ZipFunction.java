/*
 * The loader, path, view and both flags are fixed at construction, so an Rx zip over lessons and
 * indexes can call createIndexedActivity once per pair.
 */
package rosetta;

import rx.functions.Func2;

/**
 * Combines a path descriptor and its lesson index into the indexed tile presenter
 * (ActivityLoader.createIndexedActivity).
 */
public final class ZipFunction implements Func2<CourseLesson, Integer, PathPlayerController2> {
    private final ActivityLoader loader;
    private final LessonPath lessonPath;
    private final CourseView courseView;
    private final boolean showHints;
    private final boolean showReplay;

    public ZipFunction(ActivityLoader loader, LessonPath lessonPath, CourseView courseView, boolean showHints,
                       boolean showReplay) {
        this.loader = loader;
        this.lessonPath = lessonPath;
        this.courseView = courseView;
        this.showHints = showHints;
        this.showReplay = showReplay;
    }

    @Override
    public PathPlayerController2 call(CourseLesson courseLesson, Integer index) {
        // The captured path, view and two flags go first and the zipped lesson and its index last,
        // so every pair gets the same settings.
        return loader.createIndexedActivity(lessonPath, courseView, showHints, showReplay, courseLesson, index);
    }
}

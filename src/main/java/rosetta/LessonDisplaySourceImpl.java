/*
 * Holds the LessonDisplayHelper given at construction in a final field and returns that same
 * instance from every call.
 */
package rosetta;

/**
 * Hands out the application's LessonDisplayHelper.
 */
public final class LessonDisplaySourceImpl implements LessonDisplaySource {
    private final LessonDisplayHelper lessonDisplayHelper;

    public LessonDisplaySourceImpl(LessonDisplayHelper lessonDisplayHelper) {
        this.lessonDisplayHelper = lessonDisplayHelper;
    }

    @Override
    public LessonDisplayHelper getLessonDisplayHelper() {
        return lessonDisplayHelper;
    }
}

/*
 * Passes only objects the presenter reports as bookmarked lessons.
 */
package rosetta;

public final class ActivityFilter implements Predicate<Object> {
    public final LessonDisplayHelper presenter;

    public ActivityFilter(LessonDisplayHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object obj) {
        // Casts to ActivityEvent, so any other object type throws ClassCastException.
        return (this.presenter.isBookmarkedLesson((ActivityEvent) obj));
    }
}

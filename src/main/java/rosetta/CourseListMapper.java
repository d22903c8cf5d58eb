/*
 * Rx Func1 adapter that casts each input to ContentItem and returns
 * StoryRepositoryImpl.loadLessonFromChunk for it; other input types throw ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class CourseListMapper implements Func1 {
    public final StoryRepositoryImpl mapper;

    public CourseListMapper(StoryRepositoryImpl storyRepositoryImpl) {
        this.mapper = storyRepositoryImpl;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return mapper.loadLessonFromChunk((ContentItem) obj);
    }
}

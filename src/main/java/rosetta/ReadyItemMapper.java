/*
 * Shared stateless Func1 turning each item, cast to CourseDownloadState, into the result of
 * AudioCompanionLessonsInteractor.extractLessons.
 */
package rosetta;

import rx.functions.Func1;

public final class ReadyItemMapper implements Func1 {
    
    public static final ReadyItemMapper INSTANCE = new ReadyItemMapper();
    
    private ReadyItemMapper() {}
    
    @Override
    public final Object call(final Object it) {
        return AudioCompanionLessonsInteractor.extractLessons((CourseDownloadState) it);
    }
}

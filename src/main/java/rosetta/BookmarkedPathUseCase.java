/*
 * Answers, as an rx Single, whether a curriculum bookmark passes a progress check. Any bookmark
 * other than the first core lesson path bookmark yields true at once. That one bookmark yields
 * true only if its lesson path progress counts add up to more than zero. execute chooses the
 * branch, and bookmarkedPathHasOpenedChallenges asks the progress interactor using the bookmark's
 * unit, lesson, occurrence and path type.
 */
package rosetta;

import com.galneno.domain.interactor.CourseStoryInteractor;
import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

public final class BookmarkedPathUseCase implements SingleUseCase<CurriculumBookmark, Boolean> {

    private final CourseStoryInteractor getLessonPathProgressUseCase;

    public BookmarkedPathUseCase(CourseStoryInteractor getLessonPathProgressUseCase) {
        Preconditions5.checkNotNullParameter(getLessonPathProgressUseCase, "getLessonPathProgressUseCase");
        this.getLessonPathProgressUseCase = getLessonPathProgressUseCase;
    }

    @Override
    public Single<Boolean> execute(CurriculumBookmark curriculumBookmark) {
        Preconditions5.checkNotNullParameter(curriculumBookmark, "curriculumBookmark");
        // Wrapping the equality test in Single.just keeps both branches in one reactive chain.
        // flatMap then subscribes to the progress query only for the first core path bookmark.
        return Single
                .just(Preconditions5.areEqual(CurriculumBookmarks.getFIRST_CORE_LESSON_PATH_BOOKMARK(), curriculumBookmark))
                .flatMap(isFirstCoreLessonPathBookmarked -> {
                    if (isFirstCoreLessonPathBookmarked) {
                        return bookmarkedPathHasOpenedChallenges(curriculumBookmark);
                    } else {
                        return Single.just(true);
                    }
                });
    }

    private Single<Boolean> bookmarkedPathHasOpenedChallenges(CurriculumBookmark curriculumBookmark) {
        // Adds the left, top and right progress counts. For example, 0+0+0 gives false and 0+2+0
        // gives true. An error from the interactor passes through the returned Single unchanged.
        return getLessonPathProgressUseCase
                .execute(
                        new CourseStoryInteractor.LessonStoryRequest(
                                curriculumBookmark.getUnitIndex(),
                                curriculumBookmark.getLessonIndex(),
                                curriculumBookmark.getOccurrence(),
                                curriculumBookmark.getPathTypeOrEmpty()
                        )
                )
                .map(lessonPathProgress -> lessonPathProgress.left + lessonPathProgress.top + lessonPathProgress.right > 0);
    }
}

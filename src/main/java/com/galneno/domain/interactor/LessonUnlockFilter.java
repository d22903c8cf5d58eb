/*
 * Decides whether a course is allowed. It loads a completed-lesson set from the progress
 * interactor, called with false, and checks whether any unit of the course matches that set.
 * execute chains the load into LessonAllowedCheckFunc, and the check itself runs lazily inside a
 * fromCallable Single.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;

import rosetta.Stream;

import rx.Single;

public final class LessonUnlockFilter implements SingleUseCase<Course, Boolean> {
    private final ProgressStateInteractor lessonRepository;

    public LessonUnlockFilter(ProgressStateInteractor lessonRepository) {
        this.lessonRepository = lessonRepository;
    }

    @Override
    public Single<Boolean> execute(Course lesson) {
        return lessonRepository
                .execute(false)
                .flatMap(new LessonAllowedCheckFunc(this, lesson));
    }

    /**
     * Bridge with raw return type; it gives the same Single as isLessonMatching.
     */
    public Single checkLessonAllowed(
            final Course course,
            final CompletedLessonSet completedLessonSet) {
        return isLessonMatching(course, completedLessonSet);
    }

    public Single<Boolean> isLessonMatching(Course lesson, CompletedLessonSet completedLessonSet) {
        // fromCallable defers the unit scan until subscription and turns any exception thrown by
        // the callable into an onError.
        return Single.fromCallable(new LessonAllowedCallable(lesson, completedLessonSet));
    }

    /**
     * True as soon as any unit of the course matches the completed set.
     */
    static Boolean computeLessonAllowed(Course lesson, CompletedLessonSet completedLessonSet) throws Exception {
        return Stream.of(lesson.units).anyMatch(new CompletedLessonMatcher(completedLessonSet));
    }
}

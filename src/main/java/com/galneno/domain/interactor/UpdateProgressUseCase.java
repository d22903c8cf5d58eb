/*
 * Records a lesson result for a path. execute loads the user id and the path descriptor in
 * parallel and hands the pair to UpdateScoreFunc. updateScore turns a parameter and such a pair
 * into a LessonMark stamped with the clock's current time and sends it to the progress
 * repository's markLessonComplete. The repository's Completable is wrapped as a Single of TRUE,
 * and the chain is unwrapped back to a Completable for callers.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Clock;
import com.galneno.core.utils.Pair2;

import rosetta.CourseLesson;
import rosetta.CourseRepository4;
import rosetta.LessonMark;
import rosetta.UserRepository2;

import rx.Completable;
import rx.Single;

public final class UpdateProgressUseCase {
    private final CourseRepository4 progressRepository;
    private final UserRepository2 userRepository;
    private final Clock clock;
    private final PathDescriptorByIdUseCase pathDescriptorUseCase;

    /**
     * Carries every value stored in the LessonMark, plus markComplete, which goes to the
     * repository call separately, and the path id, which also drives the descriptor lookup.
     */
    public static final class UpdateProgressParameter {
        public final String pathId;
        public final String lessonId;
        public final int unitNumber;
        public final boolean completed;
        public final int correctCount;
        public final int wrongCount;
        public final int skippedCount;
        public final int progressCount;
        public final boolean reset;
        public final int activityCount;
        public final boolean markComplete;

        public UpdateProgressParameter(String pathId, String lessonId, int unitNumber, boolean completed, int correctCount, int wrongCount, int skippedCount, int progressCount, boolean reset, int activityCount, boolean markComplete) {
            this.pathId = pathId;
            this.lessonId = lessonId;
            this.unitNumber = unitNumber;
            this.completed = completed;
            this.correctCount = correctCount;
            this.wrongCount = wrongCount;
            this.skippedCount = skippedCount;
            this.progressCount = progressCount;
            this.reset = reset;
            this.activityCount = activityCount;
            this.markComplete = markComplete;
        }

    }

    public UpdateProgressUseCase(CourseRepository4 progressRepository, UserRepository2 userRepository, Clock clock, PathDescriptorByIdUseCase pathDescriptorUseCase) {
        this.progressRepository = progressRepository;
        this.userRepository = userRepository;
        this.clock = clock;
        this.pathDescriptorUseCase = pathDescriptorUseCase;
    }

    /**
     * The argument order differs from the parameter's field order: unitNumber comes first, then
     * pathId and lessonId. The time is read when the mark is built, after both lookups finish, not
     * when execute is called.
     */
    private LessonMark toProgressRequest(UpdateProgressParameter parameter) {
        return new LessonMark(parameter.unitNumber,
                parameter.pathId,
                parameter.lessonId,
                parameter.completed,
                parameter.correctCount,
                parameter.wrongCount,
                parameter.skippedCount,
                parameter.progressCount,
                parameter.reset,
                parameter.activityCount,
                clock.now());
    }

    public Completable execute(UpdateProgressParameter parameter) {
        // zip waits for both lookups; if either fails, no progress is written and the Completable
        // errors.
        return Completable.fromSingle(Single.zip(userRepository.fetchUserId(), pathDescriptorUseCase.execute(parameter.pathId), StringResultZipper.INSTANCE)
                .flatMap(new UpdateScoreFunc(this, parameter)));
    }

    /**
     * Untyped overload; an argument that is not an UpdateProgressParameter fails with
     * ClassCastException.
     */
    public Completable execute(Object o) {
        return UpdateProgressUseCase.this.execute((UpdateProgressParameter)o);
    }

    public Single updateScore(UpdateProgressParameter parameter, Pair2 w) {
        LessonMark lessonMark = toProgressRequest(parameter);
        // w.first is read as the user id and w.second as the descriptor; the TRUE lets the step
        // sit in the Single chain and is dropped by Completable.fromSingle in execute.
        return progressRepository.markLessonComplete(lessonMark, (String)w.first, (CourseLesson)w.second, parameter.markComplete).toSingleDefault(Boolean.TRUE);
    }
}

/*
 * Resets a path's score for one occurrence. It fetches the user id and the path descriptor in
 * parallel, pairs them, then calls the progress repository's markLessonDone with the occurrence,
 * user id and descriptor. The repository's Completable becomes a Single of TRUE so it can follow
 * the zip inside flatMap, and the whole chain becomes a Completable again for callers.
 * Dependencies and parameters go through Preconditions5 null checks before use.
 */
package com.galneno.domain.interactor;

import rosetta.CourseLesson;
import rosetta.CourseRepository4;
import rosetta.Preconditions5;
import rosetta.UserRepository2;

import rx.Completable;
import rx.Single;

/**
 * Resets the score for the specified path.
 */
public final class ResetPathScoreUseCase {
    /**
     * Receives the reset call through markLessonDone.
     */
    private final CourseRepository4 progressRepository;

    private final UserRepository2 userRepository;

    /**
     * Turns parameter.pathId into the CourseLesson descriptor passed to the repository.
     */
    private final PathDescriptorByIdUseCase pathDescriptorUseCase;

    public ResetPathScoreUseCase(CourseRepository4 progressRepository, UserRepository2 userRepository, PathDescriptorByIdUseCase getPathDescriptorUseCase) {
        Preconditions5.checkNotNullParameter(progressRepository, "progressRepository");
        Preconditions5.checkNotNullParameter(userRepository, "userRepository");
        Preconditions5.checkNotNullParameter(getPathDescriptorUseCase, "getPathDescriptorUseCase");
        this.progressRepository = progressRepository;
        this.userRepository = userRepository;
        this.pathDescriptorUseCase = getPathDescriptorUseCase;
    }

    /**
     * Builds the (userId, descriptor) pair that zip emits; both values go through a null check
     * first.
     */
    private static final kotlin.Pair toUserPair(String userId, CourseLesson coursePathDescriptor) {
        Preconditions5.checkNotNullParameter(userId, "userId");
        Preconditions5.checkNotNullParameter(coursePathDescriptor, "coursePathDescriptor");
        return new kotlin.Pair<>(userId, coursePathDescriptor);
    }

    /**
     * Resets the path score for the given occurrence. The completion is mapped to TRUE so it can
     * sit inside a Single chain.
     */
    private static final Single resetScore(ResetPathScoreUseCase owner, ResetPathScoreUseCase.PathOccurrenceParameter parameter, kotlin.Pair pair) {
        Preconditions5.checkNotNullParameter(owner, "this$0");
        Preconditions5.checkNotNullParameter(parameter, "$parameter");
        Preconditions5.checkNotNullParameter(pair, "pair");
        // The first slot is read as the user id and the second as the descriptor, the order
        // toUserPair builds them in.
        return owner.progressRepository.markLessonDone(parameter.getOccurrence(), (String) pair.getFirst(), (CourseLesson) pair.getSecond()).toSingleDefault(Boolean.TRUE);
    }

    /**
     * Says what to reset: the path id to look up, and the occurrence number handed to the
     * repository unchanged.
     */
    public static final class PathOccurrenceParameter {
        private final String pathId;
        private final int occurrence;

        public PathOccurrenceParameter(String pathId, int occurrence) {
            Preconditions5.checkNotNullParameter(pathId, "pathId");
            this.pathId = pathId;
            this.occurrence = occurrence;
        }

        public final int getOccurrence() {
            return occurrence;
        }

        public final String getPathId() {
            return pathId;
        }
    }

    /**
     * Static bridge used as the zip combiner in execute.
     */
    public static kotlin.Pair pairOf(String s, CourseLesson eg) {
        return toUserPair(s, eg);
    }

    /**
     * Static bridge to the private resetScore, taking the instance explicitly.
     */
    public static Single resetPathScore2(ResetPathScoreUseCase instance, ResetPathScoreUseCase.PathOccurrenceParameter parameter, kotlin.Pair pair) {
        return resetScore(instance, parameter, pair);
    }

    public Completable execute(ResetPathScoreUseCase.PathOccurrenceParameter parameter) {
        Preconditions5.checkNotNullParameter(parameter, "parameter");
        // zip waits for both the user id and the descriptor; if either fails, no reset is
        // attempted and the Completable errors. Completable.fromSingle drops the TRUE and
        // completes once the reset finishes.
        Completable completable = Completable.fromSingle(Single.zip(userRepository.fetchUserId(), pathDescriptorUseCase.execute(parameter.getPathId()), ResetPathScoreUseCase::pairOf).flatMap(new PathScoreFunc(this, parameter)));
        // Checks that a non-null Completable was built; the long string only labels the check.
        Preconditions5.checkNotNullExpressionValue(completable, "fromSingle(\n            Single.zip<String, CoursePathDescriptor, Pair<String, CoursePathDescriptor>>(\n                userRepository.userId,\n                getPathDescriptorUseCase.execute(parameter.pathId)\n            ) { userId: String, coursePathDescriptor: CoursePathDescriptor -> Pair(userId, coursePathDescriptor) }\n                .flatMap { pair: Pair<String, CoursePathDescriptor> ->\n                    progressRepository\n                        .resetPathScore(parameter.occurrence, pair.first, pair.second)\n                        .toSingleDefault(true)\n                })");
        return completable;
    }

    /**
     * Untyped overload that delegates to the typed execute; an argument that is not a
     * PathOccurrenceParameter fails with ClassCastException.
     */
    public Completable execute(Object o) {
        return ResetPathScoreUseCase.this.execute((PathOccurrenceParameter)o);
    }
}

/*
 * Saves audio-only lesson progress for the current user and language. merge zips the user id with
 * the current language through StringResponseFunc, then flatMaps the result into a Completable
 * through a RequestLookupFunc built from the request and this merger. saveAudioProgress expects a
 * pair of course identifier and user guid, the shape pairCourseId builds, and saves an
 * AudioLessonProgress keyed by that identifier. The public static methods let code outside the
 * class reach those private steps.
 */
package com.galneno.domain.interactor;

import kotlin.Pair;
import kotlin.TuplesKt;

import rosetta.AudioLessonProgress;
import rosetta.CourseRepository2;
import rosetta.CourseRequest;
import rosetta.Preconditions5;
import rosetta.UserRepository2;

import rx.Completable;
import rx.Single;

public final class PathStepMerger {
    private final CourseRepository2 audioOnlyRepository;
    private final UserRepository2 userRepository;

    public PathStepMerger(CourseRepository2 audioOnlyRepository, UserRepository2 userRepository) {
        Preconditions5.checkParameterNotNull(audioOnlyRepository, "audioOnlyRepository");
        Preconditions5.checkParameterNotNull(userRepository, "userRepository");
        this.audioOnlyRepository = audioOnlyRepository;
        this.userRepository = userRepository;
    }

    /**
     * The order is swapped: the course identifier is the first component and the guid the second,
     * which matches how saveAudioProgress destructures the pair. For example, guid u1 and course
     * c1 give (c1, u1).
     */
    private static final Pair pairCourseId(String userGuid, CourseRequest course) {
        return TuplesKt.to(course.getIdentifier(), userGuid);
    }

    /**
     * The unit index goes before the lesson index in AudioLessonProgress, the reverse of the
     * Request constructor's order. The identifier is passed both inside the progress and again as
     * the save key.
     */
    private static final Completable saveAudioProgress(Request request, PathStepMerger merger, Pair pair) {
        Preconditions5.checkParameterNotNull(request, "$request");
        Preconditions5.checkParameterNotNull(merger, "this$0");
        String identifier = (String) pair.component1();
        String userGuid = (String) pair.component2();
        CourseRepository2 repository = merger.audioOnlyRepository;
        int unitIndex = request.getUnitIndex();
        int lessonIndex = request.getLessonIndex();
        Preconditions5.checkExpressionNotNull(userGuid, "userGuid");
        return repository.saveProgress(new AudioLessonProgress(unitIndex, lessonIndex, userGuid, identifier, true, false), identifier);
    }

    public static Pair pairOf(String userGuid, CourseRequest course) {
        return PathStepMerger.pairCourseId(userGuid, course);
    }

    public static Completable saveAudioProgressFor(Request request, PathStepMerger merger, Pair pair) {
        return PathStepMerger.saveAudioProgress(request, merger, pair);
    }

    public final Completable merge(Request request) {
        Preconditions5.checkParameterNotNull(request, "request");
        // An error from either the user id or the language source fails the zip, and no save is
        // attempted.
        return Single.zip(
            this.userRepository.fetchUserId(),
            this.userRepository.getCurrentLanguage(),
            StringResponseFunc.INSTANCE
        ).flatMapCompletable(new RequestLookupFunc(request, this));
    }

    /**
     * Untyped entry that casts its argument to Request; any other type fails with
     * ClassCastException.
     */
    public Completable execute(Object request) {
        return merge((Request) request);
    }

    public static final class Request {
        private final int lessonIndex;
        private final int unitIndex;

        /**
         * The arguments are lesson index first, then unit index; new Request(3, 1) means
         * lessonIndex 3 and unitIndex 1.
         */
        public Request(int lessonIndex, int unitIndex) {
            this.lessonIndex = lessonIndex;
            this.unitIndex = unitIndex;
        }

        public final int getLessonIndex() {
            return lessonIndex;
        }

        public final int getUnitIndex() {
            return unitIndex;
        }
    }
}

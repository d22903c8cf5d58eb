/*
 * Works out positions of lessons and learning items within a course. findIndexOf locates a
 * learning item among a list of courses and returns an index or NOT_FOUND. getCompletedLessonCount
 * builds an asynchronous count from the current language and the voice settings. Both flows pass
 * their per-item and combining work to small function objects constructed with this finder, so
 * those objects share its repositories and helpers.
 */
package com.galneno.domain.interactor;

import java.util.List;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.course.domain.model.Course;

import rosetta.CourseModelOperations;
import rosetta.CourseRequest;
import rosetta.CurriculumBookmark;
import rosetta.LanguageRepositoryWrapper;
import rosetta.SpeechRecognitionSettings;
import rosetta.Stream;
import rosetta.VoiceSettingsLoader;

import rx.Single;

public final class LearningItemIndexFinder {
    /**
     * Returned by findIndexOf both when its inputs are unusable and when no course matches.
     * Callers must check for it rather than use it as a list index.
     */
    public static final int NOT_FOUND = -1;

    private final CourseModelOperations contentRepository;
    private final CollectionHelper collectionUtils;
    private final UserTokenInteractor trainingPlanRepository;
    private final SubscriptionLoader userUseCase;
    private final VoiceSettingsLoader sessionRepository;
    private final CourseLessonLoader progressRepository;
    private final LanguageRepositoryWrapper currentUserUseCase;

    public LearningItemIndexFinder(
            final CourseModelOperations contentRepository,
            final CollectionHelper collectionUtils,
            final UserTokenInteractor trainingPlanRepository,
            final SubscriptionLoader userUseCase,
            final VoiceSettingsLoader sessionRepository,
            final CourseLessonLoader progressRepository,
            final LanguageRepositoryWrapper currentUserUseCase) {
        this.contentRepository = contentRepository;
        this.collectionUtils = collectionUtils;
        this.trainingPlanRepository = trainingPlanRepository;
        this.userUseCase = userUseCase;
        this.sessionRepository = sessionRepository;
        this.progressRepository = progressRepository;
        this.currentUserUseCase = currentUserUseCase;
    }

    /**
     * The speech-recognition flag is boxed and chooses which subscription is loaded. Both that
     * load and the session token must succeed before LearningItemIndexFunc, given this finder and
     * the lessons, combines them.
     */
    private Single<Integer> zipLessonCount(final List<Course> lessons, final SpeechRecognitionSettings session) {
        return Single.zip(
                trainingPlanRepository.fetchSessionToken(),
                userUseCase.loadForFlag(Boolean.valueOf(session.getSpeechRecognitionEnabled())),
                new LearningItemIndexFunc(this, lessons)
        );
    }

    /**
     * Static bridge that takes the finder explicitly, using raw types for callers that hold
     * untyped values.
     */
    public static Single zipLessonCountFor(
            final LearningItemIndexFinder finder,
            final List lessons,
            final SpeechRecognitionSettings session) {
        return finder.zipLessonCount(lessons, session);
    }

    // Returns the given single unchanged.
    static Single unwrapSingle(Single single) {
        return single;
    }

    /**
     * Turns a one-based sortOrder into a zero-based index: sortOrder 3 gives 2. A sortOrder of 0
     * gives -1, the same value as NOT_FOUND.
     */
    static Integer toZeroBasedIndex(Course lesson) {
        return lesson.sortOrder - 1;
    }

    /**
     * The language comes first and feeds ConfigMapper. Its Single is zipped with the voice
     * settings load through SegmentCombineFunc, and SingleAccessFunc flattens the Single that this
     * produces. Any failure along the chain fails the result.
     */
    public Single<Integer> getCompletedLessonCount() {
        return currentUserUseCase.getLanguage()
                .flatMap(
                        new ConfigMapper(this)
                )
                .zipWith(sessionRepository.load(), new SegmentCombineFunc(this))
                .flatMap(SingleAccessFunc.INSTANCE);
    }

    /**
     * Runs the lesson loader for the request and exposes its result as a Single.
     */
    public Single getSession(CourseRequest request) {
        return progressRepository.executeWith(request)
                .toSingle();
    }

    public Integer findIndexOf(
            final List<Course> categories,
            final String learningItemIdentifier,
            final CurriculumBookmark bookmark
    ) {
        // A null or empty identifier, a missing or EMPTY bookmark, or no categories ends the
        // search before any course is examined.
        if (learningItemIdentifier == null
                || "".equals(learningItemIdentifier)
                || bookmark == null
                || bookmark == CurriculumBookmark.EMPTY
                || collectionUtils.isCollectionEmpty(categories)
        ) {
            return NOT_FOUND;
        }

        // Takes the first matching course in list order, maps it through LevelSegmentMapper, and
        // falls back to NOT_FOUND when nothing matches.
        return (Integer) Stream.of(categories)
                .filter(new CourseMatchPredicate(this, learningItemIdentifier))
                .map(LevelSegmentMapper.INSTANCE)
                .findFirst()
                .orElse(NOT_FOUND);
    }

    /**
     * lessonId must be non-null or equals throws; findIndexOf's guard already excludes null and
     * empty identifiers. The course id is normalized before the exact comparison.
     */
    public boolean matchesLessonId(String lessonId, Course lesson) {
        return lessonId.equals(contentRepository.normalizeText(lesson.id));
    }
}

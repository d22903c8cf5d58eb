/*
 * Assembles a SettingsState for the bookmark view from many asynchronous sources, all of which
 * write into one SettingsStateBuilder. loadCurrentBookmark waits for the settings load and resets
 * the learning session to get a fresh builder. It then runs seven update steps in parallel on the
 * injected scheduler, applies the language-based path bookmark and builds the state. The parallel
 * steps share and change the same builder, and the zip returns that builder, so their effect comes
 * from side effects rather than from the values they emit. The public course and position methods
 * take the builder along and turn a path id into a course, a unit, a chunk index and a score.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.PurchaseRestorer;
import com.galneno.userlib.UserType;

import java.util.List;
import java.util.NoSuchElementException;

import rosetta.CourseRepository4;
import rosetta.CourseRequest;
import rosetta.CourseLessonLocator;
import rosetta.CurriculumBookmark;
import rosetta.Stream;
import rosetta.LanguageRepositoryWrapper;
import rosetta.RowFlowVariation.RowFlowVariant;
import rosetta.SpeechRecognitionSettings;
import rosetta.CanUseTrainingPlanUseCase;
import rosetta.SingleExecutor2;
import rosetta.RemoteConfigAdapter;
import rosetta.BookmarkedPathUseCase;
import rosetta.LearningSessionManager;
import rosetta.UserRepository2;
import rosetta.VoiceSettingsLoader;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

/**
 * Holds only injected, final collaborators and no per-call state; each loadCurrentBookmark call
 * starts from its own builder, so separate calls do not share one.
 */
public final class AddBookmarkInteractor {

    private final static int DEFAULT_OCCURRENCE = 1;

    private final LanguageRepositoryWrapper languageDataUseCase;
    private final UserRepository2 userRepository;
    private final CourseRepository4 progressRepository;
    private final VoiceSettingsLoader userProfileProvider;
    private final PurchaseRestorer featureAccessService;
    private final CanUseTrainingPlanUseCase scoreRepository;
    private final PhraseSelector settingsRepository;
    private final CourseLessonLocator chunkPositionCalculator;
    private final CourseInitializer bookmarkService;
    private final CourseLessonLoader courseRepository;
    private final UserTokenInteractor bookmarkRepository;
    private final CourseListInteractor pathIdsProvider;
    private final ChunkIndexUseCase pathStepScoreRepository;
    private final BookmarkedPathUseCase getBookmarkUseCase;
    private final LearningSessionManager sessionRepository;
    /**
     * Every parallel step in combineBookmarkUpdates subscribes on this scheduler, so with a
     * multi-threaded scheduler they write to the shared builder at the same time.
     */
    private final Scheduler scheduler;
    private final SingleExecutor2 getAllChunksUseCase;
    private final RemoteConfigAdapter getStepVariationUseCase;

    /**
     * Stores each collaborator as given; nothing is checked for null here, so a missing one fails
     * only when the step that uses it runs.
     */
    public AddBookmarkInteractor(
            LanguageRepositoryWrapper languageDataUseCase,
            CourseLessonLoader courseRepository,
            VoiceSettingsLoader userProfileProvider,
            CourseListInteractor pathIdsProvider,
            CourseInitializer bookmarkService,
            CourseRepository4 progressRepository,
            UserTokenInteractor bookmarkRepository,
            UserRepository2 userRepository,
            LearningSessionManager sessionRepository,
            CourseLessonLocator chunkPositionCalculator,
            PhraseSelector settingsRepository,
            CanUseTrainingPlanUseCase scoreRepository,
            PurchaseRestorer featureAccessService,
            Scheduler scheduler,
            BookmarkedPathUseCase getBookmarkUseCase,
            ChunkIndexUseCase pathStepScoreRepository,
            SingleExecutor2 getAllChunksUseCase,
            RemoteConfigAdapter getStepVariationUseCase) {
        this.languageDataUseCase = languageDataUseCase;
        this.courseRepository = courseRepository;
        this.userProfileProvider = userProfileProvider;
        this.pathIdsProvider = pathIdsProvider;
        this.progressRepository = progressRepository;
        this.userRepository = userRepository;
        this.bookmarkRepository = bookmarkRepository;
        this.sessionRepository = sessionRepository;
        this.bookmarkService = bookmarkService;
        this.chunkPositionCalculator = chunkPositionCalculator;
        this.settingsRepository = settingsRepository;
        this.scoreRepository = scoreRepository;
        this.featureAccessService = featureAccessService;
        this.scheduler = scheduler;
        this.getBookmarkUseCase = getBookmarkUseCase;
        this.pathStepScoreRepository = pathStepScoreRepository;
        this.getAllChunksUseCase = getAllChunksUseCase;
        this.getStepVariationUseCase = getStepVariationUseCase;
    }

    /**
     * The loaded settings value is discarded; its success only gates the chain, and an error from
     * it or from the session reset ends the whole load. The language step runs after all parallel
     * updates finish, so its enabled flag is written last.
     */
    public Single<SettingsState> loadCurrentBookmark() {
        return progressRepository.loadSettings()
                .flatMap(settingsState -> startWithEmptyBookmark())
                .flatMap(builder -> applyAllBookmarkUpdates(this, builder))
                .flatMap(builder -> applyLanguageBookmarkUpdate(this, builder))
                .map(SettingsState.SettingsStateBuilder::build);
    }

    /**
     * Forwards to the private combine step with the interactor passed explicitly;
     * loadCurrentBookmark calls it with this.
     */
    public static Single<SettingsState.SettingsStateBuilder> applyAllBookmarkUpdates(
            AddBookmarkInteractor addBookmarkInteractor,
            SettingsState.SettingsStateBuilder settingsStateBuilder) {
        return addBookmarkInteractor.combineBookmarkUpdates(settingsStateBuilder);
    }

    /**
     * Same forwarding for the language step, the last update before the builder is built.
     */
    public static Single<SettingsState.SettingsStateBuilder> applyLanguageBookmarkUpdate(
            AddBookmarkInteractor addBookmarkInteractor,
            SettingsState.SettingsStateBuilder settingsStateBuilder) {
        return addBookmarkInteractor.applyLanguageBookmark(settingsStateBuilder);
    }

    /**
     * Returns a raw Single from the course loader for the given language, so callers get no
     * element type and must cast.
     */
    public Single loadCourseForLanguage(CourseRequest languageData) {
        return courseRepository.executeWith(languageData).toSingle();
    }

    /**
     * The subtitle is compared with Course.language, not Course.id.
     */
    public Single<Course> findCourseInList(String subtitle, List<Course> courses) {
        // The first matching course wins; with no match the Single fails with
        // NoSuchElementException rather than emitting null.
        return findCourseById(courses, subtitle);
    }

    public Single<SettingsState.SettingsStateBuilder> applyBookmarkForCourse(
            SettingsState.SettingsStateBuilder builder,
            Course course) {
        // The subtitle is set to the course id on the shared builder before the eligibility checks
        // run, so it stays set even if a later step fails.
        return applyBookmarkIfEligible(course, builder.setSubtitle(course.id));
    }

    public Single<SettingsState.SettingsStateBuilder> createBookmarkAtPosition(
            Course course,
            SettingsState.SettingsStateBuilder builder,
            CurriculumBookmark bookmarkPosition) {
        // A position is used only if it is not the EMPTY instance, compared by identity, and both
        // indexes are non-negative; a unit index past the end of course.units is not checked here.
        if (bookmarkPosition != CurriculumBookmark.EMPTY
                && bookmarkPosition.getUnitIndex() >= 0
                && bookmarkPosition.getLessonIndex() >= 0) {
            Unit unit = course.units.get(bookmarkPosition.getUnitIndex());
            // Maps the bookmark's lesson index, occurrence and path type to an index within the
            // unit's lessons; that index becomes both the builder index and the argument for
            // getUnit below.
            int chunkIndex = chunkPositionCalculator.findLessonIndex(
                    bookmarkPosition.getLessonIndex(),
                    bookmarkPosition.getOccurrence(),
                    bookmarkPosition.getPathTypeOrEmpty(),
                    unit.lessons
            );
            // The id of the located path is the id used to request its chunk index (the "score" below).
            String requestedLessonId = chunkPositionCalculator.getUnit(
                    chunkIndex,
                    unit.lessons
            ).id;

            // Both requests start on subscription, and the builder is updated only when both
            // succeed; an error from either fails the result without touching the builder.
            return Single.zip(
                    pathStepScoreRepository.execute(
                            new ChunkIndexUseCase.Request(
                                    requestedLessonId,
                                    bookmarkPosition.getOccurrence()
                            )
                    ),
                    getBookmarkUseCase.execute(bookmarkPosition),
                    (score, firstPathOpened) -> applyBookmarkProgress(builder, chunkIndex, unit, score, firstPathOpened)
            );
        } else {
            // An empty or negative position produces an error, not an unchanged builder, so
            // callers must handle the failure.
            return Single.error(new RuntimeException("No bookmark"));
        }
    }

    private Single<SettingsState.SettingsStateBuilder> applyLanguageBookmark(
            SettingsState.SettingsStateBuilder builder) {
        // Reads the current language, tries to start a session on a matching path, and sets
        // enabled to the opposite of whether that worked.
        return userRepository
                .getCurrentLanguage()
                .flatMap(this::addBookmarkForPaths)
                .map(pathAdded -> applyPathSelectionFlag(builder, pathAdded));
    }

    private Single<SettingsState.SettingsStateBuilder> applyBookmarkIfEligible(
            Course course,
            SettingsState.SettingsStateBuilder builder) {
        // Loads the speech settings first, because the eligibility step below takes the speech
        // recognition flag as input.
        return userProfileProvider.load()
                .flatMap(settings -> applyBookmarkForSubscription(course, builder, settings));
    }

    private Single<SettingsState.SettingsStateBuilder> applyBookmarkForSubscription(
            Course course,
            SettingsState.SettingsStateBuilder builder,
            SpeechRecognitionSettings settings) {
        return settingsRepository
                .execute(settings.getSpeechRecognitionEnabled())
                .flatMap(new CourseAnswerFunc(this, course, builder));
    }

    private Single<SettingsState.SettingsStateBuilder> startWithEmptyBookmark() {
        // The fresh builder is emitted only after the session reset completes; a failed reset
        // fails the whole load.
        return sessionRepository
                .reset()
                .toSingleDefault(new SettingsState.SettingsStateBuilder());
    }

    private Observable<Boolean> checkSubscriptionAccess() {
        // The user type is read when this method is called, not when the Observable is subscribed.
        UserType userType = userRepository.getUserType();

        // Institutional users get true at once, without calling restore; every other user type
        // waits for featureAccessService.restore(true).
        if (userType == UserType.INSTITUTIONAL) {
            return Observable.just(true);
        } else {
            return featureAccessService.restore(true);
        }
    }

    private Single<Boolean> addBookmarkForPaths(CourseRequest languageData) {
        return pathIdsProvider.getCourseNames()
                .flatMap(courseIdList -> addLanguageBookmark(courseIdList, languageData));
    }

    private Single<Boolean> addLanguageBookmark(
            List<String> pathIds, CourseRequest languageData) {

        String courseId;
        // Prefers the language's own course id when it is among the path ids and otherwise falls
        // back to the only path. For example, ids [a, b] with language course b give b, and ids
        // [a] with course c give a. Ids [a, b] with course c give false, and no session is
        // started.
        if (languageData != CourseRequest.EMPTY && pathIds.contains(languageData.getCourseId())) {
            courseId = languageData.getCourseId();
        } else if (pathIds.size() == 1) {
            courseId = pathIds.get(0);
        } else {
            return Single.just(false);
        }

        // true is emitted only after session initialization completes; an initialization error
        // propagates instead of false.
        return bookmarkService
                .initializeSession(new CourseInitializer.LessonSelection(courseId, false))
                .toSingleDefault(true);
    }

    private Single<SettingsState.SettingsStateBuilder> applyCurrentBookmark(
            SettingsState.SettingsStateBuilder builder) {
        return bookmarkRepository
                .fetchSessionToken()
                .flatMap(pathId -> {
                    // No stored path id means no bookmark, and the builder passes through
                    // unchanged.
                    if (pathId == null || pathId.isEmpty()) {
                        return Single.just(builder);
                    } else {
                        return addBookmarkForPath(pathId, builder);
                    }
                })
                .doOnError(AddBookmarkInteractor::logBookmarkError)
                .onErrorResumeNext(Single.just(
                        // Don't show the bookmark if something went wrong.
                        builder.setVisible(false)));
    }

    private Single<SettingsState.SettingsStateBuilder> addBookmarkForPath(
            String pathId,
            SettingsState.SettingsStateBuilder builder) {
        // Resolves the path in order: the current language, then its course list, then the course
        // matching pathId, then the bookmark applied to the builder. Any failure along the way
        // reaches the error handler in applyCurrentBookmark.
        return languageDataUseCase
                .getLanguage()
                .flatMap(this::loadCourseForLanguage)
                .flatMap(
                        new FindCourseInListFunc(this, pathId))
                .flatMap(
                        new ApplyBookmarkFunction(this, builder));

    }

    private Single<SettingsState.SettingsStateBuilder> applyRecentBookmark(
            SettingsState.SettingsStateBuilder builder) {
        // The chunk result is mapped onto the builder by BooleanSelectMapper.
        return getAllChunksUseCase.execute()
                .map(
                        new BooleanSelectMapper(builder)
                );
    }

    private Single<SettingsState.SettingsStateBuilder> applyConsumerBookmark(
            SettingsState.SettingsStateBuilder builder) {
        // The user type is read when this method is called, before the Single is subscribed.
        return Single.just(userRepository.getUserType())
                .map(userType -> userType == UserType.CONSUMER)
                .map(new ToggleFlagFunc(builder));
    }

    private Single<SettingsState.SettingsStateBuilder> applyVariationBookmark(
            SettingsState.SettingsStateBuilder builder) {
        // The step variation is compared with VARIATION_1, and the result is passed to ToggleFunc
        // on the builder.
        return getStepVariationUseCase.execute()
                .map(new EqualsFunc(RowFlowVariant.VARIATION_1))
                .map(
                        new ToggleFunc(builder)
                );
    }

    private Single<SettingsState.SettingsStateBuilder> applyProgressBookmark(
            SettingsState.SettingsStateBuilder builder) {
        // The training-plan check result is written to the builder through SetLockedFunc.
        return scoreRepository.execute()
                .map(
                        new SetLockedFunc(builder)
                );
    }

    private Single<SettingsState.SettingsStateBuilder> combineBookmarkUpdates(
            SettingsState.SettingsStateBuilder builder) {
        // Waits for all seven steps, and the combiner ignores their values and returns the shared
        // builder. An error from any step except applyCurrentBookmark, which recovers on its own,
        // fails the whole combine.
        return Single.zip(
                applyProgressBookmark(builder).subscribeOn(scheduler),
                applyCurrentBookmark(builder).subscribeOn(scheduler),
                applyUserBookmark(builder).subscribeOn(scheduler),
                checkSubscriptionAccess().first().toSingle().subscribeOn(scheduler),
                applyRecentBookmark(builder).subscribeOn(scheduler),
                applyConsumerBookmark(builder).subscribeOn(scheduler),
                applyVariationBookmark(builder).subscribeOn(scheduler),
                (__1, __2, __3, __4, __5, __6, __7) -> builder);
    }

    private Single<SettingsState.SettingsStateBuilder> applyUserBookmark(
            SettingsState.SettingsStateBuilder builder) {
        // The fetched user is discarded; this step only makes the combine wait for the fetch and
        // fail if the fetch fails.
        return userRepository.fetchUser()
                .map(userProfile -> builder);
    }

    private Single<Course> findCourseById(List<Course> courses, String subtitle) {
        // Returns the first course whose language equals subtitle. For example, with course
        // languages [en, fr] and subtitle fr, the second course is emitted. The error Single is
        // built even when a match exists, but it is used only when none does.
        return Stream.of(courses)
                .filter(course -> hasLanguageId(subtitle, course))
                .findFirst()
                .map(Single::just)
                .orElse(Single.error(
                        new NoSuchElementException("No course with id " + subtitle)
                ));
    }

    // The path selection is needed only when no path bookmark could be added.
    static SettingsState.SettingsStateBuilder applyPathSelectionFlag(
            SettingsState.SettingsStateBuilder builder, Boolean pathAdded) {
        // For pathAdded true the builder gets enabled false, and for false it gets enabled true; a
        // null pathAdded throws on unboxing.
        return builder.setEnabled(!pathAdded);
    }

    static void logBookmarkError(Throwable error) {
        // Prints a fixed message to standard output; the Throwable's details are not printed.
        System.out.println("Add bookmark data error. No Bookmark?");
    }

    static boolean hasLanguageId(String languageId, Course course) {
        // A null course.language throws here. A null languageId argument only yields false.
        return course.language.equals(languageId);
    }

    static SettingsState.SettingsStateBuilder applyBookmarkProgress(
            SettingsState.SettingsStateBuilder builder,
            int chunkIndex,
            Unit unit,
            Integer score,
            Boolean firstPathOpened) {
        // Sets index to the chunk index within the unit, title to the unit id, visibility to
        // firstPathOpened and count to the score.
        return builder.setIndex(chunkIndex).setTitle(unit.id).setVisible(firstPathOpened).setCount(score);
    }

}

/*
 * Builds the SettingsState that describes the user's current course. loadCourseState starts from a
 * builder with enabled set to false. It fetches a session token, passes the builder through
 * ItemTextFunc, ExtractIdFunc and ResultMapper, and then initializes progress for the current
 * language's id. Only after that is the state emitted and handed to SettingsStateConsumer. Several
 * Func objects receive this interactor. The builder-taking public methods, such as selectCourse,
 * applyLesson, applySubscription and applyBookmark, each return a Single so they fit as flatMap
 * steps. A failure in the token stage is logged and replaced by the builder with visibility turned
 * off.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Unit;

import java.util.List;
import java.util.NoSuchElementException;

import rosetta.CourseLessonLocator;
import rosetta.CourseRequest;
import rosetta.CurriculumBookmark;
import rosetta.LanguageRepositoryWrapper;
import rosetta.SpeechRecognitionSettings;
import rosetta.Stream;
import rosetta.UserRepository2;
import rosetta.VoiceSettingsLoader;
import rosetta.WordIndexStore;

import rx.Completable;
import rx.Single;

public final class CourseProgressInteractor {
    private final CourseLessonLocator bookmarkStore;
    private final CourseLessonLoader courseDao;
    private final LanguageRepositoryWrapper courseSource;
    private final VoiceSettingsLoader lessonRepository;
    private final SubscriptionLoader courseRepository;
    private final InitialProgressInteractor syncRepository;
    private final WordIndexStore progressStore;
    private final UserRepository2 userRepository;
    private final UserTokenInteractor progressSource;

    public CourseProgressInteractor(UserRepository2 userRepository2, SubscriptionLoader subscriptionLoader, VoiceSettingsLoader voiceSettingsLoader, LanguageRepositoryWrapper languageRepositoryWrapper, CourseLessonLoader courseLessonLoader, UserTokenInteractor userTokenInteractor, CourseLessonLocator courseLessonLocator, WordIndexStore wordIndexStore, InitialProgressInteractor initialProgressInteractor) {
        this.userRepository = userRepository2;
        this.courseRepository = subscriptionLoader;
        this.lessonRepository = voiceSettingsLoader;
        this.courseSource = languageRepositoryWrapper;
        this.courseDao = courseLessonLoader;
        this.progressSource = userTokenInteractor;
        this.bookmarkStore = courseLessonLocator;
        this.progressStore = wordIndexStore;
        this.syncRepository = initialProgressInteractor;
    }

    private Single<Course> findCourseById(List<Course> list, String str) {
        // Returns the first course LevelNameFilter accepts, wrapped by SingleJustMapper. An empty
        // list or no match gives a Single that fails with NoSuchElementException naming the id.
        // The error Single is built on every call, even when a match exists.
        return (Single) Stream.of(list).filter(new LevelNameFilter(str)).findFirst().map(SingleJustMapper.INSTANCE).orElse(Single.error(new NoSuchElementException("No course with id " + str)));
    }

    private Completable persistCurrentState() {
        // Completes once initializeProgress has run for the current language request's id; an
        // error from either step fails the Completable.
        return this.courseSource.getLanguage().flatMapCompletable(courseRequest -> this.syncRepository.initializeProgress(courseRequest.getId()));
    }

    static SettingsState.SettingsStateBuilder markVisible(SettingsState.SettingsStateBuilder builder) {
        return builder.setVisible(true);
    }

    /**
     * Matches when the course id equals the given string; equals is called on course.id, so a
     * course with a null id throws NullPointerException.
     */
    static boolean access$3900(String str, Course course) {
        return course.id.equals(str);
    }

    private Single<SettingsState.SettingsStateBuilder> applyLessonStart(Course course, SettingsState.SettingsStateBuilder builder) {
        // The voice-settings load runs first. CourseFetchFunc then continues with its result,
        // together with this interactor, the course and the builder.
        return this.lessonRepository.load().flatMap(new CourseFetchFunc(this, course, builder));
    }

    private Single<SettingsState.SettingsStateBuilder> applyBySubscription(Course course, SettingsState.SettingsStateBuilder builder, SpeechRecognitionSettings speechRecognitionSettings) {
        // Only the enabled flag of the speech settings is used; it is boxed and passed to
        // loadForFlag, and LoadLessonFunc continues with the loaded value.
        return this.courseRepository.loadForFlag(Boolean.valueOf(speechRecognitionSettings.getSpeechRecognitionEnabled())).flatMap(new LoadLessonFunc(this, course, builder));
    }

    private Single<CourseRequest> loadCurrentCourse() {
        // Emits the current language request unchanged; ForwardSetStateAction runs as a side
        // effect on success only.
        return this.courseSource.getLanguage().doOnSuccess(new ForwardSetStateAction(this));
    }

    public Single<SettingsState> loadCourseState() {
        SettingsState.SettingsStateBuilder settingsStateBuilder = new SettingsState.SettingsStateBuilder();
        settingsStateBuilder.setEnabled(false);
        // Order matters here. Progress is initialized only after the state is fully built, and
        // toSingleDefault re-emits that same state once the Completable finishes. As a result,
        // SettingsStateConsumer sees the state only if initialization also succeeded.
        return reloadCourseState(settingsStateBuilder).map(ExtractIdFunc.INSTANCE).flatMap(new ResultMapper(this)).flatMap(settingsState -> persistCurrentState().toSingleDefault(settingsState)).doOnSuccess(new SettingsStateConsumer(this));
    }

    private Single<SettingsState.SettingsStateBuilder> reloadCourseState(SettingsState.SettingsStateBuilder builder) {
        // Errors from the token fetch or ItemTextFunc are logged by ErrorLogger and then
        // swallowed. The Single succeeds with the builder after setVisible(false), so
        // loadCourseState does not fail at this stage.
        return this.progressSource.fetchSessionToken().flatMap(new ItemTextFunc(this, builder)).doOnError(ErrorLogger.INSTANCE).onErrorResumeNext(Single.just(builder.setVisible(false)));
    }

    public Single findCourse(String str, List list) {
        return findCourseById(list, str);
    }

    public Single applyLesson(SettingsState.SettingsStateBuilder builder, Course course) {
        return applyLessonStart(course, builder.setSubtitle(course.id));
    }

    public Single selectCourse(SettingsState.SettingsStateBuilder builder, String str) {
        // A null or empty course string leaves the builder untouched and skips all loading; any
        // other value goes through updateSelectedCourse.
        return (str == null || str.isEmpty()) ? Single.just(builder) : updateSelectedCourse(str, builder);
    }

    private Single<SettingsState.SettingsStateBuilder> updateSelectedCourse(String str, SettingsState.SettingsStateBuilder builder) {
        // Loads lesson data for the current language request, hands it with the course string to
        // BoundListMapper, and continues with LessonMapFunc on the builder. It finally maps the
        // result through NonEmptyFilterFunc; a failure at any step fails the Single.
        return this.courseSource.getLanguage().flatMap(courseRequest -> this.courseDao.executeWith(courseRequest).toSingle()).flatMap(new BoundListMapper(this, str)).flatMap(new LessonMapFunc(this, builder)).map(NonEmptyFilterFunc.INSTANCE);
    }

    public Single withCourseState(SettingsState settingsState) {
        // Runs loadCurrentCourse for its success side effect, then emits the given state and
        // discards the loaded request.
        return loadCurrentCourse().map(courseRequest -> settingsState);
    }

    public void markCourseActive(SettingsState settingsState) {
        // The state argument is ignored; the only effect is turning notifications on in the user
        // repository.
        this.userRepository.setNotificationsEnabled(true);
    }

    public Single applySubscription(Course course, SettingsState.SettingsStateBuilder builder, SpeechRecognitionSettings speechRecognitionSettings) {
        return applyBySubscription(course, builder, speechRecognitionSettings);
    }

    public Single applyBookmark(Course course, SettingsState.SettingsStateBuilder builder, CurriculumBookmark curriculumBookmark) {
        // Rejects the EMPTY constant (compared by reference) and any bookmark with a negative unit
        // or lesson index by returning a failing Single rather than throwing.
        if (curriculumBookmark == CurriculumBookmark.EMPTY || curriculumBookmark.getUnitIndex() < 0 || curriculumBookmark.getLessonIndex() < 0) {
            return Single.error(new RuntimeException("No bookmark"));
        }
        // A unit index at or past course.units.size() throws IndexOutOfBoundsException from this
        // method itself instead of failing the returned Single.
        Unit unit = course.units.get(curriculumBookmark.getUnitIndex());
        // The count is the lesson position the locator finds in this unit's lessons for the
        // bookmark's lesson index, occurrence and path type; the title is the unit's titleKey.
        return Single.just(builder.setCount(this.bookmarkStore.findLessonIndex(curriculumBookmark.getLessonIndex(), curriculumBookmark.getOccurrence(), curriculumBookmark.getPathTypeOrEmpty(), unit.lessons)).setTitle(unit.titleKey));
    }

    public void saveBookmark(CourseRequest courseRequest) {
        // Removes the entry for the request's id from the WordIndexStore; nothing else is written.
        this.progressStore.removeWord(courseRequest.getId());
    }
}

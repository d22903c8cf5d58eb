/*
 * Prepares a SettingsState for a chosen course through a fixed chain of Rx steps. execute loads
 * settings, clears sessions, creates a fresh builder and initializes the course session. It then
 * runs four side tasks in parallel on the injected scheduler: schedule refresh, course-state sync,
 * session save and purchase restore. Only after all four complete are four flag sources zipped,
 * each writing into the one shared builder, which is finally built. Errors fail the whole Single,
 * except in the schedule refresh and the lesson-zero lookup, which fall back.
 */
package com.galneno.domain.interactor;

import com.galneno.core.RegistrationData;
import com.galneno.domain.PurchaseRestorer;
import com.galneno.sre.SpeechEngineLifecycle;

import rosetta.AnalyticsLogger2;
import rosetta.CanUseTrainingPlanUseCase;
import rosetta.CourseLessonZeroDescriptor;
import rosetta.CourseRepository4;
import rosetta.ExperimentMarker;
import rosetta.Experiment;
import rosetta.RowFlowVariation;
import com.galneno.domain.interactor.ClearDataUseCase;
import rosetta.SingleExecutor;
import rosetta.SingleExecutor2;
import rosetta.SpeechRecognitionSettings;
import rosetta.UserRepository2;
import rosetta.VoiceType;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;

public final class LessonFilter implements SingleUseCase<LessonFilter.Params, SettingsState> {
    private final CourseRepository4 repository;
    private final ClearDataUseCase sessionClearer;
    private final ScheduleUpdate scheduleUpdate;
    private final CourseInitializer courseInitializer;
    private final SpeechEngineLifecycle speechEngineLifecycle;
    private final UserRepository2 userRepository;
    private final PurchaseRestorer purchaseRestorer;
    /**
     * The four merged tasks and mapSettingsState subscribe on it; the other three zipped sources
     * are not moved onto it.
     */
    private final Scheduler scheduler;
    private final SessionSaveUseCase sessionSaveUseCase;
    private final SingleExecutor2 singleExecutor;
    private final ExperimentMarker experimentMarker;
    private final LessonZeroDescriptorLoader lessonZeroDescriptorLoader;
    private final CanUseTrainingPlanUseCase canUseTrainingPlanUseCase;
    private final SingleExecutor variationExecutor;
    private final AnalyticsLogger2 analyticsLogger;

    public LessonFilter(final CourseRepository4 repository, final ClearDataUseCase sessionClearer,
                        final ScheduleUpdate scheduleUpdate, final CourseInitializer courseInitializer,
                        final SpeechEngineLifecycle speechEngineLifecycle, PurchaseRestorer purchaseRestorer,
                        final UserRepository2 userRepository, final SessionSaveUseCase sessionSaveUseCase,
                        final Scheduler scheduler, final SingleExecutor2 singleExecutor,
                        ExperimentMarker experimentMarker, LessonZeroDescriptorLoader lessonZeroDescriptorLoader,
                        final AnalyticsLogger2 analyticsLogger,
                        final SingleExecutor variationExecutor,
                        final CanUseTrainingPlanUseCase canUseTrainingPlanUseCase) {
        this.repository = repository;
        this.sessionClearer = sessionClearer;
        this.scheduleUpdate = scheduleUpdate;
        this.userRepository = userRepository;
        this.courseInitializer = courseInitializer;
        this.speechEngineLifecycle = speechEngineLifecycle;
        this.sessionSaveUseCase = sessionSaveUseCase;
        this.purchaseRestorer = purchaseRestorer;
        this.variationExecutor = variationExecutor;
        this.singleExecutor = singleExecutor;
        this.scheduler = scheduler;
        this.experimentMarker = experimentMarker;
        this.lessonZeroDescriptorLoader = lessonZeroDescriptorLoader;
        this.canUseTrainingPlanUseCase = canUseTrainingPlanUseCase;
        this.analyticsLogger = analyticsLogger;
    }

    /**
     * Creates a fresh builder wrapped in a Single each time it is called.
     */
    static Single access$3700() throws Exception {
        return Single.just(new SettingsState.SettingsStateBuilder());
    }

    // All zipped sources update the same builder, so the first one is returned
    static SettingsState.SettingsStateBuilder access$3900(SettingsState.SettingsStateBuilder first,
                                                          SettingsState.SettingsStateBuilder second,
                                                          SettingsState.SettingsStateBuilder third,
                                                          SettingsState.SettingsStateBuilder fourth,
                                                          SettingsState.SettingsStateBuilder fifth) {
        // Returning the first argument works only because every zipped source writes into the
        // builder passed to combineState.
        return first;
    }

    /**
     * Compares by identity, which for enum constants amounts to equality; null gives false.
     */
    static Boolean filterVariant(Experiment.Variant variant) {
        return variant == Experiment.Variant.VARIATION_1;
    }

    @Override
    public Single<SettingsState> execute(Params params) {
        // The order holds: sessions are cleared only after the settings load completes, and the
        // builder is created only after both.
        return loadSettingsCompletable()
                .andThen(clearSessions())
                .andThen(defaultState())
                .flatMap(bootState -> initializeCourse(bootState, params))
                .flatMap(settingsState -> buildSettingsState(params, settingsState))
                .map(SettingsState.SettingsStateBuilder::build);
    }

    private Completable loadSettingsCompletable() {
        // Only completion or error of the settings load matters; fromSingle drops the loaded
        // value.
        return Completable.fromSingle(repository.loadSettings());
    }

    private Single<SettingsState.SettingsStateBuilder> initializeCourse(SettingsState.SettingsStateBuilder builder, Params params) {
        // builder.setEnabled(false) runs when the chain is assembled, not when initialization
        // finishes; its result is emitted only after initializeSession completes, and an
        // initialization error fails execute.
        return courseInitializer.initializeSession(
                new CourseInitializer.LessonSelection(params.courseId, true))
                .toSingleDefault(builder.setEnabled(false));
    }

    private Completable refreshSchedule() {
        // Refresh errors are logged and swallowed so they never fail the merge; the speech engine
        // is configured again after success or after a swallowed error.
        return scheduleUpdate.refreshWith(SpeechRecognitionSettings.DEFAULT_SETTINGS)
                .doOnError(ErrorLogger.INSTANCE)
                .onErrorComplete()
                .doOnCompleted(speechEngineLifecycle::configure);
    }

    private Single<SettingsState.SettingsStateBuilder> defaultState() {
        // defer creates a new builder for each subscription, so resubscribing execute does not
        // reuse state from an earlier run.
        return Single.defer(() -> Single.just(new SettingsState.SettingsStateBuilder()));
    }

    /**
     * Public entry, also called by SettingsStateFunc with the params it holds and the builder it
     * receives.
     */
    public Single<SettingsState.SettingsStateBuilder> buildSettingsState(Params params, SettingsState.SettingsStateBuilder builder) {
        return combineState(builder, params);
    }

    private Single<SettingsState.SettingsStateBuilder> combineState(SettingsState.SettingsStateBuilder builder, Params params) {
        // merge subscribes all four tasks together and completes only when every one does; the
        // first error fails it, and the zip is then never subscribed. restorePurchases is cut to
        // its first value, and first() errors if that Observable completes without emitting.
        return Completable.merge(
                refreshSchedule().subscribeOn(scheduler),
                syncUserCourse(params.courseId).subscribeOn(scheduler),
                saveRegistration(params.registrationData).subscribeOn(scheduler),
                restorePurchases().first().toCompletable().subscribeOn(scheduler)
        ).andThen(Single.zip(
                mapSettingsState(builder).subscribeOn(scheduler),
                loadChapterState(builder),
                loadVariationState(builder),
                loadTrainingPlanState(builder),
                (speech, chapter, variation, trainingPlan) ->
                        access$3900(builder, speech, chapter, variation, trainingPlan)));
    }

    private Single<SettingsState.SettingsStateBuilder> loadChapterState(SettingsState.SettingsStateBuilder builder) {
        // ChapterMapper's output is cast to Boolean to choose the descriptor. onErrorReturn comes
        // after flatMap, so failures in the marker, the mapper or the loader all log and fall back
        // to EMPTY before setMode.
        return experimentMarker.execute()
                .map(ChapterMapper.INSTANCE)
                .flatMap(enabled -> lessonZeroOrEmpty((Boolean) enabled))
                .onErrorReturn(error -> variationErrorFallback((Throwable) error))
                .map(descriptor -> builder.setMode((CourseLessonZeroDescriptor) descriptor));
    }

    private Single<SettingsState.SettingsStateBuilder> loadTrainingPlanState(SettingsState.SettingsStateBuilder builder) {
        // The training-plan flag goes straight into setLocked, and an error here fails the zip.
        return canUseTrainingPlanUseCase.execute().map(builder::setLocked);
    }

    private Single<SettingsState.SettingsStateBuilder> loadVariationState(SettingsState.SettingsStateBuilder builder) {
        // Only RowFlowVariant.VARIATION_1 sets pinned to true; every other variant, null included,
        // sets false.
        return variationExecutor.execute()
                .map(variant ->
                        variant == RowFlowVariation.RowFlowVariant.VARIATION_1)
                .map(enabled -> builder.setPinned((Boolean) enabled));
    }

    public Single<CourseLessonZeroDescriptor> lessonZeroOrEmpty(Boolean enabled) {
        // Unboxing a null Boolean throws NullPointerException inside flatMap, and
        // loadChapterState's onErrorReturn turns that into EMPTY.
        return enabled
                ? lessonZeroDescriptorLoader.getLessonZeroDescriptor()
                : Single.just(CourseLessonZeroDescriptor.EMPTY);
    }

    public CourseLessonZeroDescriptor variationErrorFallback(Throwable e) {
        // Logs the fixed message together with the error, then returns EMPTY so the chapter slot
        // still gives the zip a value.
        analyticsLogger.logError("Error occurred while trying to determine experiment variation", e);
        return CourseLessonZeroDescriptor.EMPTY;
    }

    private Completable saveRegistration(RegistrationData registrationData) {
        // Wraps the registration data in session-save params; this task's completion is one of the
        // four merge conditions.
        return sessionSaveUseCase.saveSession(new SessionSaveUseCase.SessionSaveParams(registrationData));
    }

    private Completable clearSessions() {
        return sessionClearer.clear();
    }

    private Observable<Boolean> restorePurchases() {
        return purchaseRestorer.restore(false);
    }

    private Completable syncUserCourse(String courseId) {
        return userRepository.updateCourseState(courseId);
    }

    private Single<SettingsState.SettingsStateBuilder> mapSettingsState(SettingsState.SettingsStateBuilder builder) {
        // The executor's Boolean goes to setConnected; of the four zipped sources, only this one
        // is subscribed on the scheduler.
        return singleExecutor.execute()
                .map(enabled -> builder.setConnected((Boolean) enabled));
    }

    /**
     * Inputs for one execute: courseId drives course initialization and the course-state sync, and
     * registrationData drives the session save.
     */
    public static final class Params {
        public final String courseId;
        public final VoiceType voiceType;
        public final RegistrationData registrationData;

        public Params(String courseId, VoiceType voiceType, RegistrationData registrationData) {
            this.courseId = courseId;
            this.voiceType = voiceType;
            this.registrationData = registrationData;
        }
    }
}

/*
 * Dependency-injection factory for StepRunner. It holds one provider for each of the seventeen
 * values that JukeboxModule.createStepRunner takes, and each get() resolves all of them and passes
 * the instances, in a fixed order, to the module through providePresenter. The static create and
 * providePresenter methods let callers build the factory, or a runner directly, without the
 * constructor or without providers.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.data.parser.TextParser;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.LanguageCourseCountUseCase;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.sre.SpeechEngineLifecycle;

import rx.Scheduler;

public final class StepRunnerFactory implements Factory<StepRunner> {
    /**
     * The module that builds the runner; it is held directly rather than behind a provider, so the
     * same instance is used on every get().
     */
    private final JukeboxModule module;
    /**
     * Resolved on each get() and passed first to createStepRunner.
     */
    private final javax.inject.Provider<LessonDisplayHelper> lessonDisplayHelperProvider;
    private final javax.inject.Provider<SpeechRecognitionController> speechRecognitionControllerProvider;
    /**
     * Background scheduler; it has the same type as mainThreadSchedulerProvider, so only position
     * and name tell them apart, and a swapped pair would still compile.
     */
    private final javax.inject.Provider<Scheduler> backgroundThreadSchedulerProvider;
    /**
     * Passed fourth to the module, right after the background scheduler.
     */
    private final javax.inject.Provider<Scheduler> mainThreadSchedulerProvider;
    private final javax.inject.Provider<LocalizedStringRepository> localizedStringRepositoryProvider;
    /**
     * Provider of the path descriptor use case, held under the name pathLoaderProvider; sixth
     * module argument.
     */
    private final javax.inject.Provider<com.galneno.domain.interactor.PathDescriptorByIdUseCase> pathLoaderProvider;
    private final javax.inject.Provider<LanguageCourseCountUseCase> languageCourseCountUseCaseProvider;
    private final javax.inject.Provider<TextParser> textParserProvider;
    private final javax.inject.Provider<MediaPlayerController> mediaPlayerControllerProvider;
    /**
     * Tenth module argument, between the media player controller and the SegmenterFactory.
     */
    private final javax.inject.Provider<SpeechEngineLifecycle> speechEngineLifecycleProvider;
    /**
     * Provider of SegmenterFactory held under the name sreCategoryMapperProvider; eleventh module
     * argument.
     */
    private final javax.inject.Provider<SegmenterFactory> sreCategoryMapperProvider;
    /**
     * Twelfth module argument.
     */
    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;
    private final javax.inject.Provider<HintStore> hintStoreProvider;
    private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Fifteenth module argument.
     */
    private final javax.inject.Provider<IsAvailableUseCase> isAvailableUseCaseProvider;
    private final javax.inject.Provider<RangeSelector> timeOutUtilProvider;
    /**
     * Resolved last; fills the seventeenth and final module argument.
     */
    private final javax.inject.Provider<AnalyticsLogger2> crashlyticsActivityLoggerProvider;

    /**
     * Stores every provider without calling it, so no dependency is created until get().
     */
    public StepRunnerFactory(JukeboxModule module, javax.inject.Provider<LessonDisplayHelper> lessonDisplayHelperProvider, javax.inject.Provider<SpeechRecognitionController> speechRecognitionControllerProvider, javax.inject.Provider<Scheduler> backgroundThreadSchedulerProvider, javax.inject.Provider<Scheduler> mainThreadSchedulerProvider, javax.inject.Provider<LocalizedStringRepository> localizedStringRepositoryProvider, javax.inject.Provider<com.galneno.domain.interactor.PathDescriptorByIdUseCase> pathLoaderProvider, javax.inject.Provider<LanguageCourseCountUseCase> languageCourseCountUseCaseProvider, javax.inject.Provider<TextParser> textParserProvider, javax.inject.Provider<MediaPlayerController> mediaPlayerControllerProvider, javax.inject.Provider<SpeechEngineLifecycle> speechEngineLifecycleProvider, javax.inject.Provider<SegmenterFactory> sreCategoryMapperProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<HintStore> hintStoreProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<IsAvailableUseCase> isAvailableUseCaseProvider, javax.inject.Provider<RangeSelector> timeOutUtilProvider, javax.inject.Provider<AnalyticsLogger2> crashlyticsActivityLoggerProvider) {
        this.module = module;
        this.lessonDisplayHelperProvider = lessonDisplayHelperProvider;
        this.speechRecognitionControllerProvider = speechRecognitionControllerProvider;
        this.backgroundThreadSchedulerProvider = backgroundThreadSchedulerProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.localizedStringRepositoryProvider = localizedStringRepositoryProvider;
        this.pathLoaderProvider = pathLoaderProvider;
        this.languageCourseCountUseCaseProvider = languageCourseCountUseCaseProvider;
        this.textParserProvider = textParserProvider;
        this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
        this.speechEngineLifecycleProvider = speechEngineLifecycleProvider;
        this.sreCategoryMapperProvider = sreCategoryMapperProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.hintStoreProvider = hintStoreProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.isAvailableUseCaseProvider = isAvailableUseCaseProvider;
        this.timeOutUtilProvider = timeOutUtilProvider;
        this.crashlyticsActivityLoggerProvider = crashlyticsActivityLoggerProvider;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static StepRunnerFactory create(JukeboxModule module, javax.inject.Provider<LessonDisplayHelper> lessonDisplayHelperProvider, javax.inject.Provider<SpeechRecognitionController> speechRecognitionControllerProvider, javax.inject.Provider<Scheduler> backgroundThreadSchedulerProvider, javax.inject.Provider<Scheduler> mainThreadSchedulerProvider, javax.inject.Provider<LocalizedStringRepository> localizedStringRepositoryProvider, javax.inject.Provider<com.galneno.domain.interactor.PathDescriptorByIdUseCase> pathLoaderProvider, javax.inject.Provider<LanguageCourseCountUseCase> languageCourseCountUseCaseProvider, javax.inject.Provider<TextParser> textParserProvider, javax.inject.Provider<MediaPlayerController> mediaPlayerControllerProvider, javax.inject.Provider<SpeechEngineLifecycle> speechEngineLifecycleProvider, javax.inject.Provider<SegmenterFactory> sreCategoryMapperProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<HintStore> hintStoreProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<IsAvailableUseCase> isAvailableUseCaseProvider, javax.inject.Provider<RangeSelector> timeOutUtilProvider, javax.inject.Provider<AnalyticsLogger2> crashlyticsActivityLoggerProvider) {
        return new StepRunnerFactory(module, lessonDisplayHelperProvider, speechRecognitionControllerProvider, backgroundThreadSchedulerProvider, mainThreadSchedulerProvider, localizedStringRepositoryProvider, pathLoaderProvider, languageCourseCountUseCaseProvider, textParserProvider, mediaPlayerControllerProvider, speechEngineLifecycleProvider, sreCategoryMapperProvider, resourceProviderProvider, hintStoreProvider, analyticsTrackerProvider, isAvailableUseCaseProvider, timeOutUtilProvider, crashlyticsActivityLoggerProvider);
    }

    @Override
    public StepRunner get() {
        // Calls each provider's get() on every invocation, left to right in the order the module
        // expects; whether instances are shared between runners depends on each provider's own
        // scoping.
        return providePresenter(this.module, this.lessonDisplayHelperProvider.get(), this.speechRecognitionControllerProvider.get(), this.backgroundThreadSchedulerProvider.get(), this.mainThreadSchedulerProvider.get(), this.localizedStringRepositoryProvider.get(), this.pathLoaderProvider.get(), this.languageCourseCountUseCaseProvider.get(), this.textParserProvider.get(), this.mediaPlayerControllerProvider.get(), this.speechEngineLifecycleProvider.get(), this.sreCategoryMapperProvider.get(), this.resourceProviderProvider.get(), this.hintStoreProvider.get(), this.analyticsTrackerProvider.get(), this.isAvailableUseCaseProvider.get(), this.timeOutUtilProvider.get(), this.crashlyticsActivityLoggerProvider.get());
    }



    /**
     * Parameter order mirrors createStepRunner one for one; the two Scheduler parameters are the
     * only two with the same declared type, so swapping them would compile without error.
     */
    public static StepRunner providePresenter(
            JukeboxModule module,
            LessonDisplayHelper lessonDisplayHelper,
            SpeechRecognitionController speechRecognitionController,
            Scheduler backgroundThreadScheduler,
            Scheduler mainThreadScheduler,
            LocalizedStringRepository localizedStringRepository,
            com.galneno.domain.interactor.PathDescriptorByIdUseCase pathLoader,
            LanguageCourseCountUseCase languageCourseCountUseCase,
            TextParser textParser,
            MediaPlayerController mediaPlayerController,
            SpeechEngineLifecycle speechEngineLifecycle,
            SegmenterFactory sreCategoryMapper,
            ResourceProvider resourceProvider,
            HintStore hintStore,
            AnalyticsTracker analyticsTracker,
            IsAvailableUseCase isAvailableUseCase,
            RangeSelector timeOutUtil,
            AnalyticsLogger2 crashlyticsActivityLogger
    ) {
        // Hands the seventeen instances to the module unchanged and in order; this method makes no
        // checks of its own on the arguments.
        return Preconditions2.checkNonNullProvidesReturn(
                module.createStepRunner(
                        lessonDisplayHelper,
                        speechRecognitionController,
                        backgroundThreadScheduler,
                        mainThreadScheduler,
                        localizedStringRepository,
                        pathLoader,
                        languageCourseCountUseCase,
                        textParser,
                        mediaPlayerController,
                        speechEngineLifecycle,
                        sreCategoryMapper,
                        resourceProvider,
                        hintStore,
                        analyticsTracker,
                        isAvailableUseCase,
                        timeOutUtil,
                        crashlyticsActivityLogger
                )
        );
    }
}

/*
 * Injection factory that produces a RecordingController by resolving seven providers and passing
 * them, in a fixed order, to FragmentModule.provideReminderSettingsDataStore. Providers are stored
 * at construction and resolved only in get(), once per call. The static provideScreenPresenter
 * makes the module call and passes the result through Preconditions2.checkNonNullProvidesReturn.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

public final class ReminderSettingsDataStoreFactory implements Factory<RecordingController> {
    private final FragmentModule module;
    /**
     * Field names do not follow the provided types; for example, logger supplies a
     * SetActivePlanAndCancelReminderUseCase. Wiring is purely by position.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<OnlineStatusProvider> preferences;
    private final Provider<LearningItemLoader> repository;
    private final Provider<TrainingPlanReminderLoader> interactor;
    private final Provider<LessonSessionFactory> navigator;
    private final Provider<SetActivePlanAndCancelReminderUseCase> logger;


    /**
     * Stores the providers without calling them.
     */
    public ReminderSettingsDataStoreFactory(
        FragmentModule module,
        Provider<Scheduler> ioScheduler,
        Provider<Scheduler> mainScheduler,
        Provider<OnlineStatusProvider> preferences,
        Provider<LearningItemLoader> repository,
        Provider<TrainingPlanReminderLoader> interactor,
        Provider<LessonSessionFactory> navigator,
        Provider<SetActivePlanAndCancelReminderUseCase> logger
    ) {
        this.module = module;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.preferences = preferences;
        this.repository = repository;
        this.interactor = interactor;
        this.navigator = navigator;
        this.logger = logger;
    }


    public static ReminderSettingsDataStoreFactory create(
        FragmentModule module,
        Provider<Scheduler> ioScheduler,
        Provider<Scheduler> mainScheduler,
        Provider<OnlineStatusProvider> preferences,
        Provider<LearningItemLoader> repository,
        Provider<TrainingPlanReminderLoader> interactor,
        Provider<LessonSessionFactory> navigator,
        Provider<SetActivePlanAndCancelReminderUseCase> logger
    ) {
        return new ReminderSettingsDataStoreFactory(module, ioScheduler, mainScheduler, preferences, repository, interactor, navigator, logger);
    }


    /**
     * Both Scheduler arguments share a type, so only their order (io first, main second) keeps
     * them apart when they are forwarded to the module.
     */
    public static RecordingController provideScreenPresenter(
        FragmentModule instance, Scheduler ioScheduler, Scheduler mainScheduler, OnlineStatusProvider preferences, LearningItemLoader repository, TrainingPlanReminderLoader interactor, LessonSessionFactory navigator, SetActivePlanAndCancelReminderUseCase logger
    ) {
        RecordingController screenPresenter = instance.provideReminderSettingsDataStore(ioScheduler, mainScheduler, preferences, repository, interactor, navigator, logger);
        Preconditions2.checkNonNullProvidesReturn(screenPresenter);
        return screenPresenter;
    }


    @Override
    public RecordingController get() {
        // Each get() resolves every provider again, so whether an instance is fresh or shared
        // depends on how each provider is scoped.
        return provideScreenPresenter(module, ioScheduler.get(), mainScheduler.get(), preferences.get(), repository.get(), interactor.get(), navigator.get(), logger.get());
    }
}

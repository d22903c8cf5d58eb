/*
 * Supplies LessonSettingsPresenter instances by resolving ten dependencies from their providers
 * and passing them, with the stored FragmentModule, to the static provideLessonSettings. The
 * constructor and create only store the providers; nothing is resolved until get().
 * provideLessonSettings builds the presenter through the module's provideLessonSettingsPresenter
 * and can also be called directly with dependencies already in hand. The presenter goes through
 * Preconditions2.checkNonNullProvidesReturn before it is returned.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

public final class LessonSettingsProvider implements Factory<com.galneno.ui.settings.lesson.LessonSettingsPresenter> {

    private final FragmentModule module;
    /**
     * Provider fields pair with dependencies by position, not by name: lessonProvider yields the
     * LessonSettingsDataStore, repositoryProvider the OnlineStatusProvider, lessonDataProvider the
     * ActivityRouter, lessonStateProvider the SettingsViewProvider, timerProvider the
     * TextSpanFormatter, audioProvider the RetryScheduler, scoreProvider the ResourceProvider and
     * sessionProvider the AnalyticsTracker2.
     */
    private final Provider<com.galneno.ui.settings.lesson.LessonSettingsDataStore> lessonProvider;
    private final Provider<OnlineStatusProvider> repositoryProvider;
    /**
     * The two Scheduler providers share a type, so only their order keeps them apart: this one
     * feeds the ioScheduler argument and the next one feeds mainScheduler.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<ActivityRouter> lessonDataProvider;
    private final Provider<SettingsViewProvider> lessonStateProvider;
    private final Provider<com.galneno.core.utils.TextSpanFormatter> timerProvider;
    private final Provider<com.galneno.core.utils.RetryScheduler> audioProvider;
    private final Provider<com.galneno.core.utils.ResourceProvider> scoreProvider;
    private final Provider<AnalyticsTracker2> sessionProvider;

    /**
     * Assignment is positional, so swapping the two Scheduler arguments would still compile but
     * would pass the wrong scheduler.
     */
    public LessonSettingsProvider(
            FragmentModule module,
            Provider<com.galneno.ui.settings.lesson.LessonSettingsDataStore> lessonSettingsDataStore,
            Provider<OnlineStatusProvider> onlineStatusProvider,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler,
            Provider<ActivityRouter> router,
            Provider<SettingsViewProvider> resourceProvider,
            Provider<com.galneno.core.utils.TextSpanFormatter> textSpanFormatter,
            Provider<com.galneno.core.utils.RetryScheduler> retryScheduler,
            Provider<com.galneno.core.utils.ResourceProvider> coreUtils,
            Provider<AnalyticsTracker2> analyticsTracker) {
        this.module = module;
        this.lessonProvider = lessonSettingsDataStore;
        this.repositoryProvider = onlineStatusProvider;
        this.ioSchedulerProvider = ioScheduler;
        this.mainSchedulerProvider = mainScheduler;
        this.lessonDataProvider = router;
        this.lessonStateProvider = resourceProvider;
        this.timerProvider = textSpanFormatter;
        this.audioProvider = retryScheduler;
        this.scoreProvider = coreUtils;
        this.sessionProvider = analyticsTracker;
    }

    /**
     * Same as the constructor; the parameter names differ from the fields, but the order is the
     * same.
     */
    public static LessonSettingsProvider create(
            FragmentModule module,
            Provider<com.galneno.ui.settings.lesson.LessonSettingsDataStore> lessonSettingsDataStore,
            Provider<OnlineStatusProvider> onlineStatusProvider,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler,
            Provider<ActivityRouter> lessonDataProvider,
            Provider<SettingsViewProvider> lessonStateProvider,
            Provider<com.galneno.core.utils.TextSpanFormatter> timerProvider,
            Provider<com.galneno.core.utils.RetryScheduler> audioProvider,
            Provider<com.galneno.core.utils.ResourceProvider> scoreProvider,
            Provider<AnalyticsTracker2> sessionProvider) {
        return new LessonSettingsProvider(
                module,
                lessonSettingsDataStore,
                onlineStatusProvider,
                ioScheduler,
                mainScheduler,
                lessonDataProvider,
                lessonStateProvider,
                timerProvider,
                audioProvider,
                scoreProvider,
                sessionProvider);
    }

    public static com.galneno.ui.settings.lesson.LessonSettingsPresenter provideLessonSettings(
            FragmentModule instance,
            com.galneno.ui.settings.lesson.LessonSettingsDataStore lessonSettingsDataStore,
            OnlineStatusProvider onlineStatusProvider,
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            ActivityRouter router,
            SettingsViewProvider resourceProvider,
            com.galneno.core.utils.TextSpanFormatter textSpanFormatter,
            com.galneno.core.utils.RetryScheduler retryScheduler,
            com.galneno.core.utils.ResourceProvider coreUtils,
            AnalyticsTracker2 analyticsTracker) {
        com.galneno.ui.settings.lesson.LessonSettingsPresenter lessonSettings = instance.provideLessonSettingsPresenter(
                lessonSettingsDataStore,
                onlineStatusProvider,
                ioScheduler,
                mainScheduler,
                router,
                resourceProvider,
                textSpanFormatter,
                retryScheduler,
                coreUtils,
                analyticsTracker);
        Preconditions2.checkNonNullProvidesReturn(lessonSettings);
        return lessonSettings;
    }

    @Override
    public com.galneno.ui.settings.lesson.LessonSettingsPresenter get() {
        // Every call gets a fresh value from each of the ten providers before building a
        // presenter.
        return provideLessonSettings(
                module,
                lessonProvider.get(),
                repositoryProvider.get(),
                ioSchedulerProvider.get(),
                mainSchedulerProvider.get(),
                lessonDataProvider.get(),
                lessonStateProvider.get(),
                timerProvider.get(),
                audioProvider.get(),
                scoreProvider.get(),
                sessionProvider.get());
    }
}

/*
 * Dependency-injection factory that builds a StoriesUnitsDialogPresenter by taking one instance
 * from each of its ten providers and handing them to the FragmentModule's provider method. The
 * constructor and the static create only store references, and nothing is resolved until get is
 * called. Each get asks every provider again, so whether dependencies are shared between
 * presenters depends on the providers themselves. The static provideStoryDialog does the
 * construction from already-resolved instances and passes the result through a non-null check
 * before returning it.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Implements the Factory contract over the presenter type, so injection code can call get without
 * knowing about the module or the individual providers.
 */
public final class StoryDialogFactory implements Factory<com.galneno.ui.stories.dialog.StoriesUnitsDialogPresenter> {

    /**
     * Only stores the references. No provider is called here, so any failure inside a provider
     * appears when get runs, not when the factory is built.
     */
    public StoryDialogFactory(FragmentModule module,
                              Provider<StoryHomeDataStoreProvider> dialogDependencyProvider,
                              Provider<OnlineStatusProvider> onlineStatusProvider,
                              Provider<Scheduler> schedulerProvider,
                              Provider<Scheduler> observeSchedulerProvider,
                              Provider<com.galneno.core.utils.RetryScheduler> retrySchedulerProvider,
                              Provider<com.galneno.core.utils.ResourceProvider> resourcesProvider,
                              Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider,
                              Provider<com.galneno.domain.interactor.StoryListLoader> storyListLoaderProvider,
                              Provider<com.galneno.ui.stories.dialog.StoryDialogBuilder> storyDialogBuilderProvider,
                              Provider<AnalyticsTracker2> analyticsTrackerProvider) {
        this.module = module;
        this.dialogDependencyProvider = dialogDependencyProvider;
        this.onlineStatusProvider = onlineStatusProvider;
        this.schedulerProvider = schedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.retrySchedulerProvider = retrySchedulerProvider;
        this.resourcesProvider = resourcesProvider;
        this.voiceSettingsLoaderProvider = voiceSettingsLoaderProvider;
        this.storyListLoaderProvider = storyListLoaderProvider;
        this.storyDialogBuilderProvider = storyDialogBuilderProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Resolves each provider in argument order on every call, so each call builds a new presenter.
     * schedulerProvider and observeSchedulerProvider have the same type, so swapping them would
     * still compile while wiring the wrong schedulers. Keep their positions matched with the
     * module method's parameters.
     */
    @Override
    public com.galneno.ui.stories.dialog.StoriesUnitsDialogPresenter get() {
        return provideStoryDialog(module, dialogDependencyProvider.get(), onlineStatusProvider.get(), schedulerProvider.get(), observeSchedulerProvider.get(), retrySchedulerProvider.get(), resourcesProvider.get(), voiceSettingsLoaderProvider.get(), storyListLoaderProvider.get(), storyDialogBuilderProvider.get(), analyticsTrackerProvider.get());
    }

    /**
     * One provider per dependency of provideStoryDialogPresenter, plus the module that supplies
     * the construction method. The declaration order here has no effect, because get passes the
     * fields by name.
     */
    private final Provider<StoryHomeDataStoreProvider> dialogDependencyProvider;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    private final Provider<AnalyticsTracker2> analyticsTrackerProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<com.galneno.core.utils.RetryScheduler> retrySchedulerProvider;
    private final Provider<com.galneno.core.utils.ResourceProvider> resourcesProvider;
    private final Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider;
    private final Provider<com.galneno.domain.interactor.StoryListLoader> storyListLoaderProvider;
    private final Provider<com.galneno.ui.stories.dialog.StoryDialogBuilder> storyDialogBuilderProvider;
    private final FragmentModule module;

    /**
     * Static equivalent of the constructor, taking arguments in the same order. schedulerProvider
     * must come before observeSchedulerProvider, since the compiler cannot tell the two apart.
     */
    public static StoryDialogFactory create(FragmentModule module,
                                            Provider<StoryHomeDataStoreProvider> dialogDependencyProvider,
                                            Provider<OnlineStatusProvider> onlineStatusProvider,
                                            Provider<Scheduler> schedulerProvider,
                                            Provider<Scheduler> observeSchedulerProvider,
                                            Provider<com.galneno.core.utils.RetryScheduler> retrySchedulerProvider,
                                            Provider<com.galneno.core.utils.ResourceProvider> resourcesProvider,
                                            Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider,
                                            Provider<com.galneno.domain.interactor.StoryListLoader> storyListLoaderProvider,
                                            Provider<com.galneno.ui.stories.dialog.StoryDialogBuilder> storyDialogBuilderProvider,
                                            Provider<AnalyticsTracker2> analyticsTrackerProvider) {
        return new StoryDialogFactory(module, dialogDependencyProvider, onlineStatusProvider, schedulerProvider, observeSchedulerProvider, retrySchedulerProvider, resourcesProvider, voiceSettingsLoaderProvider, storyListLoaderProvider, storyDialogBuilderProvider, analyticsTrackerProvider);
    }

    /**
     * Builds the presenter from resolved instances by delegating to the module with the same
     * argument order. The returned presenter goes through checkNonNullProvidesReturn before it is
     * returned, so a null from the module is caught here rather than later in a caller.
     */
    public static com.galneno.ui.stories.dialog.StoriesUnitsDialogPresenter provideStoryDialog(FragmentModule module,
                                                                 StoryHomeDataStoreProvider dialogDependency,
                                                                 OnlineStatusProvider onlineStatusProvider,
                                                                 Scheduler schedulerProvider,
                                                                 Scheduler observeSchedulerProvider,
                                                                 com.galneno.core.utils.RetryScheduler retryScheduler,
                                                                 com.galneno.core.utils.ResourceProvider resourceProvider,
                                                                 VoiceSettingsLoader voiceSettingsLoader,
                                                                 com.galneno.domain.interactor.StoryListLoader storyListLoader,
                                                                 com.galneno.ui.stories.dialog.StoryDialogBuilder storyDialogBuilder,
                                                                 AnalyticsTracker2 analyticsTracker) {
        com.galneno.ui.stories.dialog.StoriesUnitsDialogPresenter dialog = module.provideStoryDialogPresenter(dialogDependency, onlineStatusProvider, schedulerProvider, observeSchedulerProvider, retryScheduler, resourceProvider, voiceSettingsLoader, storyListLoader, storyDialogBuilder, analyticsTracker);
        Preconditions2.checkNonNullProvidesReturn(dialog);
        return dialog;
    }
}

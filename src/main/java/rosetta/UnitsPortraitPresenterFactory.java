/*
 * Provider-backed factory that builds the units portrait presenter. It keeps the fragment module
 * and fifteen dependency providers. Each get() call resolves every provider once, in a fixed
 * order, and hands the values to injectPortrait. That method asks the module's
 * providePortraitLearningPresenter for the presenter and checks the result before returning it.
 * Arguments are purely positional from constructor to fields to the module call, so their order
 * must stay aligned at each step.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

public final class UnitsPortraitPresenterFactory implements Factory<com.galneno.ui.learning.portrait.UnitsPortraitPresenter> {
    /**
     * Supplies providePortraitLearningPresenter; the factory adds no logic of its own around that
     * call.
     */
    private final FragmentModule component;
    /**
     * The provider types, not the field names, decide what each argument is; the order of these
     * fields matches the module method's parameter list.
     */
    private final Provider<ResultSource2> presenterProvider;
    private final Provider<OnlineStatusProvider> recorderProvider;
    /**
     * The two Scheduler providers share a type, so swapping them still compiles but changes which
     * scheduler reaches each module argument. schedulerProvider feeds the third module argument
     * and uiSchedulerProvider the fourth.
     */
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    /**
     * This ResourceProvider is the core.utils one. voiceProvider uses the rosetta package's
     * SettingsViewProvider.
     */
    private final Provider<com.galneno.core.utils.ResourceProvider> resourceUtilsProvider;
    private final Provider<com.galneno.core.utils.RetryScheduler> displayUtilsProvider;
    private final Provider<ActivityRouter> languageProvider;
    private final Provider<SettingsViewProvider> voiceProvider;
    private final Provider<com.galneno.core.utils.TextSpanFormatter> stringUtilsProvider;
    private final Provider<AnalyticsLogger2> audioProvider;
    private final Provider<PendingActionProvider> navigatorProvider;
    private final Provider<AnalyticsTracker2> courseProvider;
    private final Provider<com.galneno.analytics.AnalyticsTracker> analyticsProvider;
    private final Provider<ResultSource> trainingProvider;
    private final Provider<PrefsProvider> prefsProvider;

    /**
     * Stores each argument in the field of the same position; no provider is called here, so
     * nothing is resolved until get().
     */
    public UnitsPortraitPresenterFactory(FragmentModule fragmentModule, Provider<ResultSource2> presenterProvider, Provider<OnlineStatusProvider> recorderProvider, Provider<Scheduler> schedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<com.galneno.core.utils.ResourceProvider> resourceUtilsProvider, Provider<com.galneno.core.utils.RetryScheduler> displayUtilsProvider, Provider<ActivityRouter> languageProvider, Provider<SettingsViewProvider> voiceProvider, Provider<com.galneno.core.utils.TextSpanFormatter> stringUtilsProvider, Provider<AnalyticsLogger2> audioProvider, Provider<PendingActionProvider> navigatorProvider, Provider<AnalyticsTracker2> courseProvider, Provider<com.galneno.analytics.AnalyticsTracker> analyticsProvider, Provider<ResultSource> trainingProvider, Provider<PrefsProvider> prefsProvider) {
        this.component = fragmentModule;
        this.presenterProvider = presenterProvider;
        this.recorderProvider = recorderProvider;
        this.schedulerProvider = schedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.displayUtilsProvider = displayUtilsProvider;
        this.languageProvider = languageProvider;
        this.voiceProvider = voiceProvider;
        this.stringUtilsProvider = stringUtilsProvider;
        this.audioProvider = audioProvider;
        this.navigatorProvider = navigatorProvider;
        this.courseProvider = courseProvider;
        this.analyticsProvider = analyticsProvider;
        this.trainingProvider = trainingProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * Static entry point equivalent to the constructor, passing all sixteen arguments through
     * unchanged.
     */
    public static UnitsPortraitPresenterFactory create(FragmentModule fragmentModule, Provider<ResultSource2> presenterProvider, Provider<OnlineStatusProvider> recorderProvider, Provider<Scheduler> schedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<com.galneno.core.utils.ResourceProvider> resourceUtilsProvider, Provider<com.galneno.core.utils.RetryScheduler> displayUtilsProvider, Provider<ActivityRouter> languageProvider, Provider<SettingsViewProvider> voiceProvider, Provider<com.galneno.core.utils.TextSpanFormatter> stringUtilsProvider, Provider<AnalyticsLogger2> audioProvider, Provider<PendingActionProvider> navigatorProvider, Provider<AnalyticsTracker2> courseProvider, Provider<com.galneno.analytics.AnalyticsTracker> analyticsProvider, Provider<ResultSource> trainingProvider, Provider<PrefsProvider> prefsProvider) {
        return new UnitsPortraitPresenterFactory(fragmentModule, presenterProvider, recorderProvider, schedulerProvider, uiSchedulerProvider, resourceUtilsProvider, displayUtilsProvider, languageProvider, voiceProvider, stringUtilsProvider, audioProvider, navigatorProvider, courseProvider, analyticsProvider, trainingProvider, prefsProvider);
    }

    /**
     * Usable without a factory instance when the dependencies are already resolved. It forwards
     * the fifteen values to the module in the order received and passes the module's result
     * through Preconditions2.checkNonNullProvidesReturn before returning it.
     */
    public static com.galneno.ui.learning.portrait.UnitsPortraitPresenter injectPortrait(FragmentModule fragmentModule, ResultSource2 presenterSource, OnlineStatusProvider onlineStatusProvider, Scheduler scheduler, Scheduler uiScheduler, com.galneno.core.utils.ResourceProvider resourceProvider, com.galneno.core.utils.RetryScheduler displayUtils, ActivityRouter languageProvider, SettingsViewProvider voiceProvider, com.galneno.core.utils.TextSpanFormatter stringUtils, AnalyticsLogger2 audioProvider, PendingActionProvider navigatorProvider, AnalyticsTracker2 courseTracker, com.galneno.analytics.AnalyticsTracker analyticsProvider, ResultSource trainingProvider, PrefsProvider prefsProvider) {
        com.galneno.ui.learning.portrait.UnitsPortraitPresenter presenter = fragmentModule.providePortraitLearningPresenter(presenterSource, onlineStatusProvider, scheduler, uiScheduler, resourceProvider, displayUtils, languageProvider, voiceProvider, stringUtils, audioProvider, navigatorProvider, courseTracker, analyticsProvider, trainingProvider, prefsProvider);
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    /**
     * Each call fetches values from every provider again, so whether instances are shared between
     * calls depends on the providers and the module, not on this factory.
     */
    @Override
    public com.galneno.ui.learning.portrait.UnitsPortraitPresenter get() {
        return injectPortrait(this.component, this.presenterProvider.get(), this.recorderProvider.get(), this.schedulerProvider.get(), this.uiSchedulerProvider.get(), this.resourceUtilsProvider.get(), this.displayUtilsProvider.get(), this.languageProvider.get(), this.voiceProvider.get(), this.stringUtilsProvider.get(), this.audioProvider.get(), this.navigatorProvider.get(), this.courseProvider.get(), this.analyticsProvider.get(), this.trainingProvider.get(), this.prefsProvider.get());
    }
}

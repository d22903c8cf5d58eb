/*
 * Dependency-injection factory for a TrainingPlanCongratulationsPresenter. get resolves nine
 * Providers and passes them, with the module, to provideInstance. provideInstance builds the
 * presenter through FragmentModule.provideTrainingPlanDetailsPresenter. The method name says
 * details while the type says congratulations, and the type is what is returned.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.ui.trainingplan.TrainingPlanCongratulationsPresenter;

public final class TrainingPlanCongratulationsPresenterFactory implements Factory<TrainingPlanCongratulationsPresenter> {
    private final FragmentModule module;
    private final Provider<OnlineStatusProvider> appState;
    /**
     * Unlike the other two factories, this one puts appState before the two schedulers in every
     * parameter list. ioScheduler and uiScheduler share a type, so only their position separates
     * them.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> uiScheduler;
    /**
     * Several names differ from their types: prefsProvider holds a RetryScheduler,
     * progressProvider an AnalyticsTracker2 and planProvider a LearningItemLoader.
     */
    private final Provider<RetryScheduler> prefsProvider;
    /**
     * stringProvider and resourceProvider are easy to cross. The ResourceProvider type sits in the
     * field named stringProvider, and resourceProvider holds a TextSpanFormatter.
     */
    private final Provider<ResourceProvider> stringProvider;
    private final Provider<TextSpanFormatter> resourceProvider;
    private final Provider<AnalyticsTracker2> progressProvider;
    private final Provider<LearningItemLoader> planProvider;
    private final Provider<TrainingPlanAnalytics> analyticsInteractor;

    public TrainingPlanCongratulationsPresenterFactory(FragmentModule module, Provider<OnlineStatusProvider> appState, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler, Provider<RetryScheduler> prefsProvider, Provider<ResourceProvider> stringProvider, Provider<TextSpanFormatter> resourceProvider, Provider<AnalyticsTracker2> progressProvider, Provider<LearningItemLoader> planProvider, Provider<TrainingPlanAnalytics> analyticsInteractor) {
        this.module = module;
        this.appState = appState;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.prefsProvider = prefsProvider;
        this.stringProvider = stringProvider;
        this.resourceProvider = resourceProvider;
        this.progressProvider = progressProvider;
        this.planProvider = planProvider;
        this.analyticsInteractor = analyticsInteractor;
    }

    public static TrainingPlanCongratulationsPresenterFactory create(FragmentModule module, Provider<OnlineStatusProvider> appState, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler, Provider<RetryScheduler> prefsProvider, Provider<ResourceProvider> stringProvider, Provider<TextSpanFormatter> resourceProvider, Provider<AnalyticsTracker2> progressProvider, Provider<LearningItemLoader> planProvider, Provider<TrainingPlanAnalytics> analyticsInteractor) {
        return new TrainingPlanCongratulationsPresenterFactory(module, appState, ioScheduler, uiScheduler, prefsProvider, stringProvider, resourceProvider, progressProvider, planProvider, analyticsInteractor);
    }

    public static TrainingPlanCongratulationsPresenter provideInstance(FragmentModule module, OnlineStatusProvider appState, Scheduler ioScheduler, Scheduler uiScheduler, RetryScheduler prefsProvider, ResourceProvider stringProvider, TextSpanFormatter resourceProvider, AnalyticsTracker2 progressProvider, LearningItemLoader planProvider, TrainingPlanAnalytics analyticsInteractor) {
        // The arguments go to the module in the order they arrive, apart from module itself. The
        // result is checked with Preconditions2.checkNonNullProvidesReturn and returned unchanged.
        TrainingPlanCongratulationsPresenter presenter = module.provideTrainingPlanDetailsPresenter(appState, ioScheduler, uiScheduler, prefsProvider, stringProvider, resourceProvider, progressProvider, planProvider, analyticsInteractor);
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override
    public TrainingPlanCongratulationsPresenter get() {
        // Resolves all nine Providers on each call, and the factory keeps no instance between
        // calls.
        return provideInstance(this.module, this.appState.get(), this.ioScheduler.get(), this.uiScheduler.get(), this.prefsProvider.get(), this.stringProvider.get(), this.resourceProvider.get(), this.progressProvider.get(), this.planProvider.get(), this.analyticsInteractor.get());
    }
}

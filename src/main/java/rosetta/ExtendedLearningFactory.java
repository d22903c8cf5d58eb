package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.ui.extendedlearning.ExtendedLearningPresenter;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Builds an ExtendedLearningPresenter from nine injected providers. Each provider is asked again
 * on every get(), so whether instances are shared depends entirely on how each provider is scoped.
 */
public final class ExtendedLearningFactory implements Factory<ExtendedLearningPresenter> {
    private final FragmentModule module;
    private final Provider<ItemsProvider> interactorProvider;
    private final Provider<OnlineStatusProvider> sessionProvider;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<RetryScheduler> resourceProvider;
    private final Provider<ResourceProvider> utilsProvider;
    private final Provider<ActivityRouter> analyticsProvider;
    private final Provider<AnalyticsTracker2> userProvider;

    /**
     * Arguments are stored by position, and several field names do not match their types. The two
     * Scheduler providers share a type, so swapping io and main still compiles.
     */
    public ExtendedLearningFactory(FragmentModule module, Provider<ItemsProvider> interactorProvider, Provider<OnlineStatusProvider> sessionProvider, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<RetryScheduler> resourceProvider, Provider<ResourceProvider> utilsProvider, Provider<ActivityRouter> analyticsProvider, Provider<AnalyticsTracker2> userProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.sessionProvider = sessionProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.resourceProvider = resourceProvider;
        this.utilsProvider = utilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.userProvider = userProvider;
    }

    /**
     * Resolves every provider in constructor order and passes the values straight to the module. A
     * provider that throws stops creation before the module is called.
     */
    @Override
    public ExtendedLearningPresenter get() {
        return provideExtendedLearning(this.module, this.interactorProvider.get(), this.sessionProvider.get(), this.ioScheduler.get(), this.mainScheduler.get(), this.resourceProvider.get(), this.utilsProvider.get(), this.analyticsProvider.get(), this.userProvider.get());
    }

    public static ExtendedLearningFactory create(FragmentModule module, Provider<ItemsProvider> interactorProvider, Provider<OnlineStatusProvider> sessionProvider, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<RetryScheduler> resourceProvider, Provider<ResourceProvider> utilsProvider, Provider<ActivityRouter> analyticsProvider, Provider<AnalyticsTracker2> userProvider) {
        return new ExtendedLearningFactory(module, interactorProvider, sessionProvider, ioScheduler, mainScheduler, resourceProvider, utilsProvider, analyticsProvider, userProvider);
    }

    /**
     * The module's result goes through the non-null provides check before it is handed out.
     */
    public static ExtendedLearningPresenter provideExtendedLearning(FragmentModule module, ItemsProvider interactor, OnlineStatusProvider session, Scheduler ioScheduler, Scheduler mainScheduler, RetryScheduler resourceProvider, ResourceProvider utilsProvider, ActivityRouter analyticsProvider, AnalyticsTracker2 userProvider) {
        ExtendedLearningPresenter result = module.provideExtendedLearningPresenter(interactor, session, ioScheduler, mainScheduler, resourceProvider, utilsProvider, analyticsProvider, userProvider);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }
}

/*
 * Supplies the free-trial presenter through javax.inject Providers. The constructor or create
 * stores the module and fourteen providers. get resolves each provider and passes the values to
 * providePresenter, where LessonsModule.provideFreeTrialPresenter builds the presenter. Nothing is
 * cached, so every get asks all providers and the module again.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

import com.galneno.ui.buylanguages.freetrial.FreeTrialPresenter;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;

public final class FreeTrialPresenterFactory implements Factory<FreeTrialPresenter> {
    /**
     * The module whose provideFreeTrialPresenter does the construction. It is held directly, not
     * behind a Provider.
     */
    private final LessonsModule module;
    private final Provider<OnlineStatusProvider> userProvider;
    private final Provider<LearningSessionManager> sessionManagerProvider;
    /**
     * ioSchedulerProvider and the next field share the Scheduler type and must stay in
     * io-then-main order in the constructor, create, get and the module call, because a swap still
     * compiles.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<StopAllInteractor> stopAllInteractorProvider;
    private final Provider<CoursesInteractor> coursesInteractorProvider;
    private final Provider<LessonInteractor> lessonInteractorProvider;
    private final Provider<LimitProvider> limitProviderProvider;
    private final Provider<CompletableAdapter3> completableAdapterProvider;
    /**
     * Supplies the GalneNoApplication that providePresenter passes on as applicationSettings.
     */
    private final Provider<GalneNoApplication> appProvider;
    private final Provider<RetryScheduler> retrySchedulerProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<AnalyticsTracker2> analyticsTrackerProvider;
    /**
     * Typed UserRepository2 despite its name. It feeds the last argument, singleSchedulerAdapter.
     */
    private final Provider<UserRepository2> singleSchedulerAdapterProvider;

    /**
     * Only stores the providers. None is called here, so a dependency that cannot be built fails
     * later, in get.
     */
    public FreeTrialPresenterFactory(LessonsModule module, Provider<OnlineStatusProvider> userProvider,
                                     Provider<LearningSessionManager> sessionManagerProvider, Provider<Scheduler> ioSchedulerProvider,
                                     Provider<Scheduler> mainSchedulerProvider, Provider<StopAllInteractor> stopAllInteractorProvider,
                                     Provider<CoursesInteractor> coursesInteractorProvider, Provider<LessonInteractor> lessonInteractorProvider,
                                     Provider<LimitProvider> limitProviderProvider, Provider<CompletableAdapter3> completableAdapterProvider,
                                     Provider<GalneNoApplication> appProvider, Provider<RetryScheduler> retrySchedulerProvider,
                                     Provider<ResourceProvider> resourceProviderProvider, Provider<AnalyticsTracker2> analyticsTrackerProvider,
                                     Provider<UserRepository2> singleSchedulerAdapterProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.stopAllInteractorProvider = stopAllInteractorProvider;
        this.coursesInteractorProvider = coursesInteractorProvider;
        this.lessonInteractorProvider = lessonInteractorProvider;
        this.limitProviderProvider = limitProviderProvider;
        this.completableAdapterProvider = completableAdapterProvider;
        this.appProvider = appProvider;
        this.retrySchedulerProvider = retrySchedulerProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.singleSchedulerAdapterProvider = singleSchedulerAdapterProvider;
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static FreeTrialPresenterFactory create(LessonsModule module, Provider<OnlineStatusProvider> userProvider,
                                                   Provider<LearningSessionManager> sessionManagerProvider, Provider<Scheduler> ioSchedulerProvider,
                                                   Provider<Scheduler> mainSchedulerProvider, Provider<StopAllInteractor> stopAllInteractorProvider,
                                                   Provider<CoursesInteractor> coursesInteractorProvider, Provider<LessonInteractor> lessonInteractorProvider,
                                                   Provider<LimitProvider> limitProviderProvider, Provider<CompletableAdapter3> completableAdapterProvider,
                                                   Provider<GalneNoApplication> appProvider, Provider<RetryScheduler> retrySchedulerProvider,
                                                   Provider<ResourceProvider> resourceProviderProvider, Provider<AnalyticsTracker2> analyticsTrackerProvider,
                                                   Provider<UserRepository2> singleSchedulerAdapterProvider) {
        return new FreeTrialPresenterFactory(module, userProvider, sessionManagerProvider, ioSchedulerProvider, mainSchedulerProvider,
                stopAllInteractorProvider, coursesInteractorProvider, lessonInteractorProvider, limitProviderProvider, completableAdapterProvider,
                appProvider, retrySchedulerProvider, resourceProviderProvider, analyticsTrackerProvider, singleSchedulerAdapterProvider);
    }

    /**
     * Can be called with dependencies that are already resolved; get is this method applied to
     * freshly fetched values.
     */
    public static FreeTrialPresenter providePresenter(LessonsModule module, OnlineStatusProvider onlineStatusProvider,
                                                     LearningSessionManager sessionManager, Scheduler ioScheduler, Scheduler mainScheduler,
                                                     StopAllInteractor stopAllInteractor, CoursesInteractor coursesInteractor,
                                                     LessonInteractor lessonInteractor, LimitProvider limitProvider,
                                                     CompletableAdapter3 completableAdapter, GalneNoApplication applicationSettings,
                                                     RetryScheduler retryScheduler, ResourceProvider resourceProvider,
                                                     AnalyticsTracker2 analyticsTracker, UserRepository2 singleSchedulerAdapter) {
        // Arguments are positional and follow this method's parameter order. Adding or removing a
        // dependency means changing the fields, constructor, create, get and this call together.
        FreeTrialPresenter presenter = module.provideFreeTrialPresenter(onlineStatusProvider, sessionManager, ioScheduler, mainScheduler, stopAllInteractor,
                coursesInteractor, lessonInteractor, limitProvider, completableAdapter, applicationSettings, retryScheduler, resourceProvider,
                analyticsTracker, singleSchedulerAdapter);
        // The result of the check is not used; the same presenter reference is returned.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override
    public FreeTrialPresenter get() {
        // Calls each provider's get once, in field order, so providers that create new objects
        // give each presenter its own.
        return FreeTrialPresenterFactory.providePresenter(module, userProvider.get(), sessionManagerProvider.get(),
                ioSchedulerProvider.get(), mainSchedulerProvider.get(), stopAllInteractorProvider.get(), coursesInteractorProvider.get(),
                lessonInteractorProvider.get(), limitProviderProvider.get(), completableAdapterProvider.get(), appProvider.get(),
                retrySchedulerProvider.get(), resourceProviderProvider.get(), analyticsTrackerProvider.get(),
                singleSchedulerAdapterProvider.get());
    }
}

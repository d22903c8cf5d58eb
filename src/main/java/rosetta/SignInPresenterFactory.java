/*
 * Factory that assembles the sign-in presenter from a LessonsModule and thirteen injected
 * providers. The constructor and create only store the providers, so nothing is resolved until get
 * runs. get pulls one value from each provider in a fixed order and hands them to the static
 * provideSignInPresenter, which delegates to the module and passes the result through
 * checkNonNullProvidesReturn before returning it. Every get call resolves all providers again, so
 * whether instances are shared depends on how the providers themselves are scoped.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.ui.signin.SignInBaseContract;

import rx.Scheduler;

public final class SignInPresenterFactory implements Factory<SignInBaseContract> {
    private final LessonsModule module;
    private final Provider<LearningSessionManager> sessionManagerProvider;
    private final Provider<CoursesInteractor> courseInteractorProvider;
    /**
     * Both scheduler providers have the same type and are told apart only by position, so their
     * order in the constructor, create, provideSignInPresenter and the module call must stay
     * aligned.
     */
    private final Provider<Scheduler> firstSchedulerProvider;
    private final Provider<Scheduler> secondSchedulerProvider;
    private final Provider<LessonInteractor> lessonInteractorProvider;
    private final Provider<LimitProvider> fileInteractorProvider;
    private final Provider<StopAllInteractor> stopAllInteractorProvider;
    private final Provider<OnlineStatusProvider> offlineTransitionProvider;
    private final Provider<CompletableAdapter3> accountRepositoryProvider;
    private final Provider<GalneNoApplication> application;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<RetryScheduler> retrySchedulerProvider;
    private final Provider<AnalyticsTracker2> analyticsTrackerProvider;

    /**
     * Only stores the providers; no get is called, so the dependencies need not be ready at
     * construction time.
     */
    public SignInPresenterFactory(LessonsModule lessonsModule, Provider<LearningSessionManager> provider, Provider<CoursesInteractor> provider2, Provider<Scheduler> provider3, Provider<Scheduler> provider4, Provider<LessonInteractor> provider5, Provider<LimitProvider> provider6, Provider<StopAllInteractor> provider7, Provider<OnlineStatusProvider> provider8, Provider<CompletableAdapter3> provider9, Provider<GalneNoApplication> provider10, Provider<ResourceProvider> provider11, Provider<RetryScheduler> provider12, Provider<AnalyticsTracker2> provider13) {
        this.module = lessonsModule;
        this.sessionManagerProvider = provider;
        this.courseInteractorProvider = provider2;
        this.firstSchedulerProvider = provider3;
        this.secondSchedulerProvider = provider4;
        this.lessonInteractorProvider = provider5;
        this.fileInteractorProvider = provider6;
        this.stopAllInteractorProvider = provider7;
        this.offlineTransitionProvider = provider8;
        this.accountRepositoryProvider = provider9;
        this.application = provider10;
        this.resourceProviderProvider = provider11;
        this.retrySchedulerProvider = provider12;
        this.analyticsTrackerProvider = provider13;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static SignInPresenterFactory create(LessonsModule lessonsModule, Provider<LearningSessionManager> provider, Provider<CoursesInteractor> provider2, Provider<Scheduler> provider3, Provider<Scheduler> provider4, Provider<LessonInteractor> provider5, Provider<LimitProvider> provider6, Provider<StopAllInteractor> provider7, Provider<OnlineStatusProvider> provider8, Provider<CompletableAdapter3> provider9, Provider<GalneNoApplication> provider10, Provider<ResourceProvider> provider11, Provider<RetryScheduler> provider12, Provider<AnalyticsTracker2> provider13) {
        return new SignInPresenterFactory(lessonsModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Takes resolved values rather than providers, so a caller that already holds the instances
     * can build the presenter without a factory object.
     */
    public static SignInBaseContract provideSignInPresenter(LessonsModule lessonsModule, LearningSessionManager sessionManager, CoursesInteractor courseInteractor, Scheduler firstScheduler, Scheduler secondScheduler, LessonInteractor lessonInteractor, LimitProvider fileInteractor, StopAllInteractor stopAllInteractor, OnlineStatusProvider offlineTransition, CompletableAdapter3 accountRepository, GalneNoApplication galneNoApplication, ResourceProvider resourceProvider, RetryScheduler retryScheduler, AnalyticsTracker2 analyticsTracker) {
        SignInBaseContract provideSignInPresenter = lessonsModule.provideSignInPresenter(sessionManager, courseInteractor, firstScheduler, secondScheduler, lessonInteractor, fileInteractor, stopAllInteractor, offlineTransition, accountRepository, galneNoApplication, resourceProvider, retryScheduler, analyticsTracker);
        // The module's result is checked before it is returned.
        Preconditions2.checkNonNullProvidesReturn(provideSignInPresenter);
        return provideSignInPresenter;
    }

    @Override
    public SignInBaseContract get() {
        // Argument order must match provideSignInPresenter's parameters; the two Scheduler
        // arguments share a type, so swapping them would still compile.
        return provideSignInPresenter(this.module, this.sessionManagerProvider.get(), this.courseInteractorProvider.get(), this.firstSchedulerProvider.get(), this.secondSchedulerProvider.get(), this.lessonInteractorProvider.get(), this.fileInteractorProvider.get(), this.stopAllInteractorProvider.get(), this.offlineTransitionProvider.get(), this.accountRepositoryProvider.get(), this.application.get(), this.resourceProviderProvider.get(), this.retrySchedulerProvider.get(), this.analyticsTrackerProvider.get());
    }
}

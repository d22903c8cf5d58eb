/*
 * Supplies a LanguagePurchasePresenter to the dependency-injection graph. Each get() pulls one
 * instance from each of fifteen providers and hands them, with the stored LessonsModule, to the
 * module's provideBuyLanguagesPresenter. The static create and provideBuyLanguagesPresenter
 * methods give the same construction without an instance, or with concrete objects instead of
 * providers. The factory holds no state beyond its inputs and caches nothing, so every get()
 * produces whatever the module builds from freshly fetched dependencies.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.ui.buylanguages.LanguagePurchasePresenter;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Generic over the presenter type it yields. Callers obtain presenters only through get(), never
 * through the fields.
 */
public final class BuyLanguagesPresenterFactory implements Factory<LanguagePurchasePresenter> {
    /**
     * The module that actually constructs the presenter. It is held directly rather than through a
     * provider because it is the same object for every call.
     */
    private final LessonsModule module;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<AnalyticsTracker2> eventTrackerProvider;
    private final Provider<GalneNoApplication> applicationProvider;
    private final Provider<CompletableAdapter3> completableAdapterProvider;
    private final Provider<CoursesInteractor> coursesInteractorProvider;
    private final Provider<LessonInteractor> lessonInteractorProvider;
    private final Provider<LimitProvider> limitProvider;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    /**
     * This field and subscribeSchedulerProvider share the type Provider<Scheduler>. They are told
     * apart only by argument position, so swapping them compiles but would exchange the observe
     * and subscribe threads.
     */
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<RetryScheduler> retrySchedulerProvider;
    private final Provider<LearningSessionManager> sessionManagerProvider;
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<StopAllInteractor> stopAllInteractorProvider;
    private final Provider<TrainingPlanView> trainingPlanViewProvider;

    /**
     * The parameter order differs from the field declaration order. It matches create,
     * provideBuyLanguagesPresenter and the module call, and every caller must keep it, because
     * several parameters have interchangeable types.
     */
    public BuyLanguagesPresenterFactory(final LessonsModule module, final Provider<OnlineStatusProvider> onlineStatusProvider, final Provider<LearningSessionManager> sessionManagerProvider, final Provider<Scheduler> observeSchedulerProvider, final Provider<Scheduler> subscribeSchedulerProvider, final Provider<StopAllInteractor> stopAllInteractorProvider, final Provider<CoursesInteractor> coursesInteractorProvider, final Provider<LessonInteractor> lessonInteractorProvider, final Provider<LimitProvider> limitProvider, final Provider<CompletableAdapter3> completableAdapterProvider, final Provider<GalneNoApplication> applicationProvider, final Provider<RetryScheduler> retrySchedulerProvider, final Provider<ResourceProvider> resourceProvider, final Provider<TrainingPlanView> trainingPlanViewProvider, final Provider<AnalyticsTracker2> eventTrackerProvider, final Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.module = module;
        this.onlineStatusProvider = onlineStatusProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.stopAllInteractorProvider = stopAllInteractorProvider;
        this.coursesInteractorProvider = coursesInteractorProvider;
        this.lessonInteractorProvider = lessonInteractorProvider;
        this.limitProvider = limitProvider;
        this.completableAdapterProvider = completableAdapterProvider;
        this.applicationProvider = applicationProvider;
        this.retrySchedulerProvider = retrySchedulerProvider;
        this.resourceProvider = resourceProvider;
        this.trainingPlanViewProvider = trainingPlanViewProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Forwards its arguments unchanged to the constructor, in the same order.
     */
    public static BuyLanguagesPresenterFactory create(final LessonsModule lessonsModule, final Provider<OnlineStatusProvider> onlineStatusProvider, final Provider<LearningSessionManager> sessionManagerProvider, final Provider<Scheduler> observeSchedulerProvider, final Provider<Scheduler> subscribeSchedulerProvider, final Provider<StopAllInteractor> stopAllInteractorProvider, final Provider<CoursesInteractor> coursesInteractorProvider, final Provider<LessonInteractor> lessonInteractorProvider, final Provider<LimitProvider> limitProvider, final Provider<CompletableAdapter3> completableAdapterProvider, final Provider<GalneNoApplication> applicationProvider, final Provider<RetryScheduler> retrySchedulerProvider, final Provider<ResourceProvider> resourceProvider, final Provider<TrainingPlanView> trainingPlanViewProvider, final Provider<AnalyticsTracker2> eventTrackerProvider, final Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new BuyLanguagesPresenterFactory(lessonsModule, onlineStatusProvider, sessionManagerProvider, observeSchedulerProvider, subscribeSchedulerProvider, stopAllInteractorProvider, coursesInteractorProvider, lessonInteractorProvider, limitProvider, completableAdapterProvider, applicationProvider, retrySchedulerProvider, resourceProvider, trainingPlanViewProvider, eventTrackerProvider, analyticsTrackerProvider);
    }

    /**
     * Builds a presenter from already resolved dependencies, so callers holding concrete instances
     * can skip the providers. The argument list is passed to the module in exactly this order.
     */
    public static LanguagePurchasePresenter provideBuyLanguagesPresenter(final LessonsModule lessonsModule, final OnlineStatusProvider onlineStatusProvider, final LearningSessionManager sessionManager, final Scheduler observeScheduler, final Scheduler subscribeScheduler, final StopAllInteractor stopAllInteractor, final CoursesInteractor coursesInteractor, final LessonInteractor lessonInteractor, final LimitProvider limitProvider, final CompletableAdapter3 completableAdapter, final GalneNoApplication galneNoApplication, final RetryScheduler retryScheduler, final ResourceProvider resourceProvider, final TrainingPlanView trainingPlanView, final AnalyticsTracker2 eventTracker, final AnalyticsTracker analyticsTracker) {
        final LanguagePurchasePresenter presenter = lessonsModule.provideBuyLanguagesPresenter(onlineStatusProvider, sessionManager, observeScheduler, subscribeScheduler, stopAllInteractor, coursesInteractor, lessonInteractor, limitProvider, completableAdapter, galneNoApplication, retryScheduler, resourceProvider, trainingPlanView, eventTracker, analyticsTracker);
        // The module's result is passed to Preconditions2.checkNotNull before return. Only that
        // result reaches the caller; nothing is stored here.
        Preconditions2.checkNotNull(presenter);
        return presenter;
    }

    @Override
    public LanguagePurchasePresenter get() {
        // Each provider's get() runs anew on every call, in parameter order. Whether two
        // presenters share a dependency depends on how each provider is scoped, not on this
        // factory.
        return provideBuyLanguagesPresenter(this.module, this.onlineStatusProvider.get(), this.sessionManagerProvider.get(), this.observeSchedulerProvider.get(), this.subscribeSchedulerProvider.get(), this.stopAllInteractorProvider.get(), this.coursesInteractorProvider.get(), this.lessonInteractorProvider.get(), this.limitProvider.get(), this.completableAdapterProvider.get(), this.applicationProvider.get(), this.retrySchedulerProvider.get(), this.resourceProvider.get(), this.trainingPlanViewProvider.get(), this.eventTrackerProvider.get(), this.analyticsTrackerProvider.get());
    }
}

/*
 * Builds a LearningFocusPresenter by resolving eleven providers and passing their values, together
 * with the FragmentModule, to the module's provideLearningFocusPresenter. The constructor and
 * create only store references. get() resolves every provider on each call and routes the values
 * through the static provideLearningFocusPresenter, which also serves callers that already hold
 * resolved values. The module's result goes through Preconditions2's non-null check before it is
 * returned.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.domain.interactor.TemplateCurriculaInteractor;
import com.galneno.domain.interactor.SaveLanguageInteractor;
import com.galneno.domain.interactor.UserLessonStatusUseCase;
import com.galneno.ui.settings.learningfocus.LearningFocusPresenter;

import javax.inject.Provider;

import rx.Scheduler;

public final class LearningFocusPresenterFactory implements Factory<LearningFocusPresenter> {

    /**
     * Called once per get() with freshly resolved arguments; this class keeps no built presenter.
     */
    private final FragmentModule module;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    /**
     * Holds a TemplateCurriculaInteractor provider, whose value becomes the module's second
     * argument.
     */
    private final Provider<TemplateCurriculaInteractor> learningFocusInteractorProvider;
    private final Provider<SaveLanguageInteractor> saveLanguageInteractorProvider;
    private final Provider<UserLessonStatusUseCase> userLessonStatusProvider;
    /**
     * The two Scheduler providers are told apart only by position. provider5 lands here and
     * becomes the module's fifth argument, and provider6 becomes the sixth; swapping them still
     * compiles.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    /**
     * The ActivityRouter value goes in seventh, right after the two Schedulers and before the
     * TextSpanFormatter.
     */
    private final Provider<ActivityRouter> activityRouterProvider;
    private final Provider<TextSpanFormatter> textSpanFormatterProvider;
    private final Provider<RetryScheduler> retrySchedulerProvider;
    private final Provider<ResourceProvider> resourceProvider;
    /**
     * Supplies the AnalyticsTracker2, which the module receives last.
     */
    private final Provider<AnalyticsTracker2> analyticsTrackerProvider;

    /**
     * Stores every argument as given, with no null checks, so a null provider only shows up as an
     * exception when get() calls it.
     */
    public LearningFocusPresenterFactory(FragmentModule fragmentModule,
                                                Provider<OnlineStatusProvider> provider,
                                                Provider<TemplateCurriculaInteractor> provider2,
                                                Provider<SaveLanguageInteractor> provider3,
                                                Provider<UserLessonStatusUseCase> provider4,
                                                Provider<Scheduler> provider5,
                                                Provider<Scheduler> provider6,
                                                Provider<ActivityRouter> provider7,
                                                Provider<TextSpanFormatter> provider8,
                                                Provider<RetryScheduler> provider9,
                                                Provider<ResourceProvider> provider10,
                                                Provider<AnalyticsTracker2> provider11) {
        this.module = fragmentModule;
        this.onlineStatusProvider = provider;
        this.learningFocusInteractorProvider = provider2;
        this.saveLanguageInteractorProvider = provider3;
        this.userLessonStatusProvider = provider4;
        this.ioSchedulerProvider = provider5;
        this.uiSchedulerProvider = provider6;
        this.activityRouterProvider = provider7;
        this.textSpanFormatterProvider = provider8;
        this.retrySchedulerProvider = provider9;
        this.resourceProvider = provider10;
        this.analyticsTrackerProvider = provider11;
    }

    /**
     * Static entry point, equivalent to the constructor with the same arguments in the same order.
     */
    public static LearningFocusPresenterFactory create(FragmentModule fragmentModule,
                                                              Provider<OnlineStatusProvider> provider,
                                                              Provider<TemplateCurriculaInteractor> provider2,
                                                              Provider<SaveLanguageInteractor> provider3,
                                                              Provider<UserLessonStatusUseCase> provider4,
                                                              Provider<Scheduler> provider5,
                                                              Provider<Scheduler> provider6,
                                                              Provider<ActivityRouter> provider7,
                                                              Provider<TextSpanFormatter> provider8,
                                                              Provider<RetryScheduler> provider9,
                                                              Provider<ResourceProvider> provider10,
                                                              Provider<AnalyticsTracker2> provider11) {
        return new LearningFocusPresenterFactory(fragmentModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Lets a presenter be built from resolved values while sharing the module call and non-null
     * check that get() uses.
     */
    public static LearningFocusPresenter provideLearningFocusPresenter(FragmentModule fragmentModule, OnlineStatusProvider onlineStatusProvider, TemplateCurriculaInteractor learningFocusInteractor, SaveLanguageInteractor saveLanguageInteractor, UserLessonStatusUseCase userLessonStatusUseCase, Scheduler scheduler, Scheduler scheduler2, ActivityRouter activityRouter, TextSpanFormatter textSpanFormatter, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker2) {
        // Arguments pass through in declaration order, so the parameter order here must match the
        // module method's signature exactly.
        LearningFocusPresenter provideLearningFocusPresenter = fragmentModule.provideLearningFocusPresenter(onlineStatusProvider, learningFocusInteractor, saveLanguageInteractor, userLessonStatusUseCase, scheduler, scheduler2, activityRouter, textSpanFormatter, retryScheduler, resourceProvider, analyticsTracker2);
        // Every presenter built here, whether from get() or directly, passes through this check
        // before being returned.
        Preconditions2.checkNonNullProvidesReturn(provideLearningFocusPresenter);
        return provideLearningFocusPresenter;
    }

    @Override
    public LearningFocusPresenter get() {
        // Resolves all eleven providers anew on every call, in field order; any sharing of
        // instances depends on the providers themselves.
        return provideLearningFocusPresenter(this.module,
                this.onlineStatusProvider.get(),
                this.learningFocusInteractorProvider.get(),
                this.saveLanguageInteractorProvider.get(),
                this.userLessonStatusProvider.get(),
                this.ioSchedulerProvider.get(),
                this.uiSchedulerProvider.get(),
                this.activityRouterProvider.get(),
                this.textSpanFormatterProvider.get(),
                this.retrySchedulerProvider.get(),
                this.resourceProvider.get(),
                this.analyticsTrackerProvider.get());
    }
}

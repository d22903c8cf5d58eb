/*
 * Dagger-style factory that builds the audio-only lesson presenter. It keeps the LessonsModule and
 * fourteen Providers. Each get call pulls a value from every Provider and passes them, with the
 * module, to the static provideAudioOnly. That method delegates to
 * LessonsModule.provideAudioOnlyPresenter and runs the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it. create is a static shorthand for
 * the constructor, and provideAudioOnly can also be called directly without a factory instance.
 */
package rosetta;

import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.ui.audioonly.AudioOnlyPresenterContract;
import com.galneno.ui.lessons.LessonTransitionController;

import javax.inject.Provider;

import rx.Scheduler;

public final class AudioOnlyProvider implements Factory<AudioOnlyPresenterContract> {
    private final Provider<GalneNoApplication> application;
    private final Provider<CoursesInteractor> coursesInteractor;
    private final Provider<AnalyticsTracker2> analyticsTracker;
    /**
     * The module is held as a plain reference, not behind a Provider, because provideAudioOnly
     * calls a method on it rather than taking a value from it.
     */
    private final LessonsModule module;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    private final Provider<Scheduler> observeScheduler;
    private final Provider<Scheduler> subscribeScheduler;
    private final Provider<LearningSessionManager> sessionManager;
    private final Provider<StopAllInteractor> stopAllInteractor;
    private final Provider<LessonInteractor> lessonInteractor;
    private final Provider<LimitProvider> limitProvider;
    private final Provider<CompletableAdapter3> completableAdapter;
    private final Provider<RetryScheduler> retryScheduler;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<LessonTransitionController> lessonTransitionController;

    /**
     * Parameters are assigned by position: provider2 becomes observeScheduler and provider3
     * becomes subscribeScheduler. Both are Provider<Scheduler>, so swapping them at a call site
     * still compiles but exchanges the two schedulers.
     */
    public AudioOnlyProvider(LessonsModule lessonsModule, Provider<OnlineStatusProvider> provider, Provider<Scheduler> provider2, Provider<Scheduler> provider3, Provider<LearningSessionManager> provider4, Provider<StopAllInteractor> provider5, Provider<CoursesInteractor> provider6, Provider<LessonInteractor> provider7, Provider<LimitProvider> provider8, Provider<CompletableAdapter3> provider9, Provider<GalneNoApplication> provider10, Provider<RetryScheduler> provider11, Provider<ResourceProvider> provider12, Provider<LessonTransitionController> provider13, Provider<AnalyticsTracker2> provider14) {
        this.module = lessonsModule;
        this.onlineStatusProvider = provider;
        this.observeScheduler = provider2;
        this.subscribeScheduler = provider3;
        this.sessionManager = provider4;
        this.stopAllInteractor = provider5;
        this.coursesInteractor = provider6;
        this.lessonInteractor = provider7;
        this.limitProvider = provider8;
        this.completableAdapter = provider9;
        this.application = provider10;
        this.retryScheduler = provider11;
        this.resourceProvider = provider12;
        this.lessonTransitionController = provider13;
        this.analyticsTracker = provider14;
    }

    /**
     * Takes the same arguments in the same order as the constructor and does nothing beyond
     * calling it.
     */
    public static AudioOnlyProvider create(LessonsModule lessonsModule, Provider<OnlineStatusProvider> provider, Provider<Scheduler> provider2, Provider<Scheduler> provider3, Provider<LearningSessionManager> provider4, Provider<StopAllInteractor> provider5, Provider<CoursesInteractor> provider6, Provider<LessonInteractor> provider7, Provider<LimitProvider> provider8, Provider<CompletableAdapter3> provider9, Provider<GalneNoApplication> provider10, Provider<RetryScheduler> provider11, Provider<ResourceProvider> provider12, Provider<LessonTransitionController> provider13, Provider<AnalyticsTracker2> provider14) {
        return new AudioOnlyProvider(lessonsModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
    }

    /**
     * The argument order mirrors provideAudioOnlyPresenter's. When called from get, scheduler is
     * the observeScheduler value and scheduler2 the subscribeScheduler value.
     */
    public static AudioOnlyPresenterContract provideAudioOnly(LessonsModule lessonsModule, OnlineStatusProvider onlineStatusProvider, Scheduler scheduler, Scheduler scheduler2, LearningSessionManager sessionManager2, StopAllInteractor stopAllInteractor, CoursesInteractor coursesInteractor, LessonInteractor lessonInteractor, LimitProvider limitProvider, CompletableAdapter3 completableAdapter3, GalneNoApplication application, RetryScheduler retryScheduler, ResourceProvider resourceProvider, LessonTransitionController lessonTransitionController, AnalyticsTracker2 analyticsTracker2) {
        AudioOnlyPresenterContract presenter = lessonsModule.provideAudioOnlyPresenter(onlineStatusProvider, scheduler, scheduler2, sessionManager2, stopAllInteractor, coursesInteractor, lessonInteractor, limitProvider, completableAdapter3, application, retryScheduler, resourceProvider, lessonTransitionController, analyticsTracker2);
        // The module's return value is checked here rather than in get, so direct callers of this
        // static method go through the same check.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }

    @Override
    public AudioOnlyPresenterContract get() {
        // Every get resolves all fourteen Providers again and calls the module again. Whether
        // instances are shared therefore depends on how those Providers and the module are scoped,
        // not on this factory.
        return provideAudioOnly(this.module, this.onlineStatusProvider.get(), this.observeScheduler.get(), this.subscribeScheduler.get(), this.sessionManager.get(), this.stopAllInteractor.get(), this.coursesInteractor.get(), this.lessonInteractor.get(), this.limitProvider.get(), this.completableAdapter.get(), this.application.get(), this.retryScheduler.get(), this.resourceProvider.get(), this.lessonTransitionController.get(), this.analyticsTracker.get());
    }
}

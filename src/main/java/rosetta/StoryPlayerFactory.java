package rosetta;

import javax.inject.Provider;

import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.LessonInteractor;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.ui.lessons.LessonTransitionController;
import com.galneno.ui.stories.player.StoryPlayerPresenter;

import rx.Scheduler;

/**
 * A Factory that builds a StoryPlayerPresenter from a LessonsModule and fourteen providers. On
 * each get call it resolves every provider once, in field order, and hands the values to
 * provideStoryPlayer. That method passes them on to the module's provideStoryPlayerPresenter and
 * checks the result through Preconditions2 before returning it. The factory keeps no presenter
 * between calls, so whether presenters are shared is decided by the module and the providers, not
 * here.
 */
public final class StoryPlayerFactory implements Factory<StoryPlayerPresenter> {

    /**
     * The module's provideStoryPlayerPresenter does the actual construction; this class only
     * gathers its arguments.
     */
    private final LessonsModule module;
    /**
     * Field names differ from the parameter names in provideStoryPlayer; for example,
     * contextProvider feeds onlineStatusProvider and progressTracker feeds coursesInteractor.
     * Values are passed by position, so match them by type and order when editing.
     */
    private final Provider<OnlineStatusProvider> contextProvider;
    private final Provider<LearningSessionManager> audioProvider;
    /**
     * ioScheduler and mainScheduler share the type Scheduler and differ only by position. Swapping
     * them in the constructor, in create or in get still compiles but gives the presenter the
     * wrong scheduler.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<StopAllInteractor> playbackInteractor;
    private final Provider<CoursesInteractor> progressTracker;
    private final Provider<LessonInteractor> recordInteractor;
    private final Provider<LimitProvider> navigationHelper;
    private final Provider<CompletableAdapter3> resourceHelper;
    private final Provider<LessonTransitionController> lessonsPresenter;
    private final Provider<GalneNoApplication> appState;
    private final Provider<RetryScheduler> timerUtils;
    private final Provider<ResourceProvider> prefsUtils;
    private final Provider<AnalyticsTracker2> eventBus;

    /**
     * Only stores the providers; none of them is called until get, so building the factory
     * resolves no dependency.
     */
    public StoryPlayerFactory(LessonsModule module,
                              Provider<OnlineStatusProvider> contextProvider,
                              Provider<LearningSessionManager> audioProvider,
                              Provider<Scheduler> ioScheduler,
                              Provider<Scheduler> mainScheduler,
                              Provider<StopAllInteractor> playbackInteractor,
                              Provider<CoursesInteractor> progressTracker,
                              Provider<LessonInteractor> recordInteractor,
                              Provider<LimitProvider> navigationHelper,
                              Provider<CompletableAdapter3> resourceHelper,
                              Provider<LessonTransitionController> lessonsPresenter,
                              Provider<GalneNoApplication> appState,
                              Provider<RetryScheduler> timerUtils,
                              Provider<ResourceProvider> prefsUtils,
                              Provider<AnalyticsTracker2> eventBus) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.audioProvider = audioProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.playbackInteractor = playbackInteractor;
        this.progressTracker = progressTracker;
        this.recordInteractor = recordInteractor;
        this.navigationHelper = navigationHelper;
        this.resourceHelper = resourceHelper;
        this.lessonsPresenter = lessonsPresenter;
        this.appState = appState;
        this.timerUtils = timerUtils;
        this.prefsUtils = prefsUtils;
        this.eventBus = eventBus;
    }

    /**
     * Same as the constructor; the argument order must match it exactly, because the two Scheduler
     * providers can be swapped without a compile error.
     */
    public static StoryPlayerFactory create(LessonsModule module,
                                            Provider<OnlineStatusProvider> contextProvider, Provider<LearningSessionManager> audioProvider, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<StopAllInteractor> playbackInteractor, Provider<CoursesInteractor> progressTracker, Provider<LessonInteractor> recordInteractor, Provider<LimitProvider> navigationHelper, Provider<CompletableAdapter3> resourceHelper, Provider<LessonTransitionController> lessonsPresenter, Provider<GalneNoApplication> appState, Provider<RetryScheduler> timerUtils, Provider<ResourceProvider> prefsUtils, Provider<AnalyticsTracker2> eventBus) {
        return new StoryPlayerFactory(module, contextProvider, audioProvider, ioScheduler, mainScheduler,
                playbackInteractor, progressTracker, recordInteractor, navigationHelper, resourceHelper,
                lessonsPresenter, appState, timerUtils, prefsUtils, eventBus);
    }

    @Override
    public StoryPlayerPresenter get() {
        // Every provider's get runs once per call, in the order listed, so each call to this
        // method can receive fresh dependencies from providers that are not scoped.
        return provideStoryPlayer(
                module,
                contextProvider.get(),
                audioProvider.get(),
                ioScheduler.get(),
                mainScheduler.get(),
                playbackInteractor.get(),
                progressTracker.get(),
                recordInteractor.get(),
                navigationHelper.get(),
                resourceHelper.get(),
                lessonsPresenter.get(),
                appState.get(),
                timerUtils.get(),
                prefsUtils.get(),
                eventBus.get());
    }

    /**
     * Static, so the module call and the null check can be used without a factory instance; the
     * parameter order must mirror provideStoryPlayerPresenter's.
     */
    public static StoryPlayerPresenter provideStoryPlayer(LessonsModule instance,
                        OnlineStatusProvider onlineStatusProvider,
                        LearningSessionManager sessionManager,
                        Scheduler ioScheduler,
                        Scheduler mainScheduler,
                        StopAllInteractor playbackInteractor,
                        CoursesInteractor coursesInteractor,
                        LessonInteractor lessonInteractor,
                        LimitProvider limitProvider,
                        CompletableAdapter3 completableAdapter,
                        LessonTransitionController lessonTransitionController,
                        GalneNoApplication appState,
                        RetryScheduler timerUtils,
                        ResourceProvider prefsUtils,
                        AnalyticsTracker2 eventBus) {
        StoryPlayerPresenter presenter = instance.provideStoryPlayerPresenter(
                onlineStatusProvider,
                sessionManager,
                ioScheduler,
                mainScheduler,
                playbackInteractor,
                coursesInteractor,
                lessonInteractor,
                limitProvider,
                completableAdapter,
                lessonTransitionController,
                appState,
                timerUtils,
                prefsUtils,
                eventBus);
        // The module's result goes through Preconditions2 before it is handed back to the caller.
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }
}

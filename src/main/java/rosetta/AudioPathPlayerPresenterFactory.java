/*
 * Builds an AudioPathPlayerPresenter for dependency injection from twenty-two inputs: the
 * AppModule and twenty-one providers. The constructor and the static create only store these
 * inputs. Each call to get() draws one value from every provider and hands them, in a fixed order,
 * to the module's provideAudioPathPlayerPresenter. The result is passed through
 * Preconditions2.checkNonNullProvidesReturn before it is returned. The static
 * provideAudioPathPlayer does the same with values the caller has already resolved, so it needs no
 * factory instance.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceUtils;
import com.galneno.domain.interactor.GetAudioUseCase;
import com.galneno.domain.interactor.GetCourseUseCase;
import com.galneno.domain.interactor.GetLessonUseCase;
import com.galneno.domain.interactor.GetProgressUseCase;
import com.galneno.domain.interactor.LoadUseCase;
import com.galneno.domain.interactor.MarkUseCase;
import com.galneno.domain.interactor.SaveUseCase;
import com.galneno.domain.interactor.UpdateUseCase;
import com.galneno.jukebox.Jukebox;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerPresenter;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerViewModelMapper;

import javax.inject.Provider;

import rx.Scheduler;

public final class AudioPathPlayerPresenterFactory implements Factory<AudioPathPlayerPresenter> {
    /**
     * The module that actually builds the presenter; this class only gathers its arguments.
     */
    private final AppModule module;
    private final Provider<Jukebox> jukebox;
    /**
     * Two fields share the type Provider<Scheduler>, so only their position tells them apart.
     * Swapping scheduler and observeScheduler anywhere in this class would still compile but would
     * pass the wrong scheduler.
     */
    private final Provider<Scheduler> scheduler;
    private final Provider<Scheduler> observeScheduler;
    private final Provider<SessionRepository> dataLoader;
    private final Provider<AudioPathPlayerViewModelMapper> playerPresenter;
    private final Provider<GetCourseUseCase> getCourseUseCase;
    private final Provider<GetLessonUseCase> getLessonUseCase;
    private final Provider<GetAudioUseCase> getAudioUseCase;
    private final Provider<GetProgressUseCase> getProgressUseCase;
    private final Provider<LanguageRepositoryWrapper> analyticsProvider;
    private final Provider<ResourceSizeCheck> soundPlayer;
    private final Provider<SaveUseCase> saveUseCase;
    private final Provider<LoadUseCase> loadUseCase;
    private final Provider<ResourceUtils> utils;
    private final Provider<AudioRouter> audioRouter;
    private final Provider<AppEventBus> eventBus;
    /**
     * Two fields share the type Provider<AnalyticsTracker>. The same positional rule applies to
     * analytics and tracker, which go in as the 17th and 20th presenter arguments.
     */
    private final Provider<AnalyticsTracker> analytics;
    private final Provider<UpdateUseCase> updateUseCase;
    private final Provider<MarkUseCase> markUseCase;
    private final Provider<AnalyticsTracker> tracker;
    private final Provider<RemoteConfigStepProvider> timerProvider;

    /**
     * Stores each provider without calling it, so no dependency is resolved until get() runs. The
     * parameter order here must match the order that create passes them in.
     */
    public AudioPathPlayerPresenterFactory(AppModule module, Provider<Jukebox> jukebox, Provider<Scheduler> scheduler,
            Provider<Scheduler> observeScheduler,
            Provider<SessionRepository> dataLoader,
            Provider<AudioPathPlayerViewModelMapper> playerPresenter, Provider<GetCourseUseCase> getCourseUseCase,
            Provider<GetLessonUseCase> getLessonUseCase, Provider<GetAudioUseCase> getAudioUseCase,
            Provider<GetProgressUseCase> getProgressUseCase, Provider<LanguageRepositoryWrapper> analyticsProvider,
            Provider<ResourceSizeCheck> soundPlayer,
            Provider<SaveUseCase> saveUseCase,
            Provider<LoadUseCase> loadUseCase, Provider<ResourceUtils> utils,
            Provider<AudioRouter> audioRouter,
            Provider<AppEventBus> eventBus, Provider<AnalyticsTracker> analytics,
            Provider<UpdateUseCase> updateUseCase,
            Provider<MarkUseCase> markUseCase, Provider<AnalyticsTracker> tracker,
            Provider<RemoteConfigStepProvider> timerProvider) {
        this.module = module;
        this.jukebox = jukebox;
        this.scheduler = scheduler;
        this.observeScheduler = observeScheduler;
        this.dataLoader = dataLoader;
        this.playerPresenter = playerPresenter;
        this.getCourseUseCase = getCourseUseCase;
        this.getLessonUseCase = getLessonUseCase;
        this.getAudioUseCase = getAudioUseCase;
        this.getProgressUseCase = getProgressUseCase;
        this.analyticsProvider = analyticsProvider;
        this.soundPlayer = soundPlayer;
        this.saveUseCase = saveUseCase;
        this.loadUseCase = loadUseCase;
        this.utils = utils;
        this.audioRouter = audioRouter;
        this.eventBus = eventBus;
        this.analytics = analytics;
        this.updateUseCase = updateUseCase;
        this.markUseCase = markUseCase;
        this.tracker = tracker;
        this.timerProvider = timerProvider;
    }

    @Override
    public AudioPathPlayerPresenter get() {
        // Resolves every provider on each call, in field order, and passes the values positionally
        // to the module. Whether two calls yield the same presenter depends on the module and on
        // the providers, not on this class. The check's result is cast back to
        // AudioPathPlayerPresenter.
        return (AudioPathPlayerPresenter) Preconditions2.checkNonNullProvidesReturn(
                this.module.provideAudioPathPlayerPresenter(this.jukebox.get(),
                        this.scheduler.get(), this.observeScheduler.get(),
                        this.dataLoader.get(), this.playerPresenter.get(), this.getCourseUseCase.get(),
                        this.getLessonUseCase.get(), this.getAudioUseCase.get(),
                        this.getProgressUseCase.get(), this.analyticsProvider.get(),
                        this.soundPlayer.get(), this.saveUseCase.get(), this.loadUseCase.get(),
                        this.utils.get(), this.audioRouter.get(), this.eventBus.get(), this.analytics.get(),
                        this.updateUseCase.get(), this.markUseCase.get(), this.tracker.get(), this.timerProvider.get()));
    }

    /**
     * Static entry point that only forwards its arguments unchanged to the constructor.
     */
    public static AudioPathPlayerPresenterFactory create(AppModule module, Provider<Jukebox> jukebox,
            Provider<Scheduler> scheduler,
            Provider<Scheduler> observeScheduler, Provider<SessionRepository> dataLoader,
            Provider<AudioPathPlayerViewModelMapper> playerPresenter, Provider<GetCourseUseCase> getCourseUseCase,
            Provider<GetLessonUseCase> getLessonUseCase, Provider<GetAudioUseCase> getAudioUseCase,
            Provider<GetProgressUseCase> getProgressUseCase, Provider<LanguageRepositoryWrapper> analyticsProvider,
            Provider<ResourceSizeCheck> soundPlayer, Provider<SaveUseCase> saveUseCase,
            Provider<LoadUseCase> loadUseCase, Provider<ResourceUtils> utils, Provider<AudioRouter> audioRouter,
            Provider<AppEventBus> eventBus, Provider<AnalyticsTracker> analytics,
            Provider<UpdateUseCase> updateUseCase, Provider<MarkUseCase> markUseCase,
            Provider<AnalyticsTracker> tracker,
            Provider<RemoteConfigStepProvider> timerProvider) {
        return new AudioPathPlayerPresenterFactory(module, jukebox, scheduler, observeScheduler, dataLoader,
                playerPresenter, getCourseUseCase, getLessonUseCase, getAudioUseCase, getProgressUseCase,
                analyticsProvider, soundPlayer, saveUseCase, loadUseCase, utils, audioRouter,
                eventBus, analytics, updateUseCase, markUseCase, tracker, timerProvider);
    }

    public static AudioPathPlayerPresenter provideAudioPathPlayer(AppModule instance, Jukebox jukebox,
            Scheduler scheduler, Scheduler observeScheduler, SessionRepository dataLoader,
            AudioPathPlayerViewModelMapper playerPresenter, GetCourseUseCase getCourseUseCase,
            GetLessonUseCase getLessonUseCase,
            GetAudioUseCase getAudioUseCase, GetProgressUseCase getProgressUseCase,
            LanguageRepositoryWrapper analyticsProvider,
            ResourceSizeCheck soundPlayer, SaveUseCase saveUseCase,
            LoadUseCase loadUseCase, ResourceUtils utils,
            AudioRouter audioRouter, AppEventBus eventBus, AnalyticsTracker analytics,
            UpdateUseCase updateUseCase,
            MarkUseCase markUseCase, AnalyticsTracker tracker,
            RemoteConfigStepProvider timerProvider) {
        // Takes already-resolved values instead of providers, so the caller controls when each
        // dependency is obtained. It then applies the same module call and the same check as
        // get().
        return (AudioPathPlayerPresenter) Preconditions2.checkNonNullProvidesReturn(
                instance.provideAudioPathPlayerPresenter(jukebox, scheduler, observeScheduler, dataLoader,
                        playerPresenter, getCourseUseCase, getLessonUseCase, getAudioUseCase,
                        getProgressUseCase, analyticsProvider, soundPlayer, saveUseCase, loadUseCase,
                        utils, audioRouter, eventBus,
                        analytics, updateUseCase, markUseCase, tracker, timerProvider));
    }
}

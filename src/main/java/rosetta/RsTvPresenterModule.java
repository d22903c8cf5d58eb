/*
 * Builds the RS TV screen presenters, their shared helpers and an image loader from injected
 * dependencies, keeping the fragment given at construction as its only state. Most methods
 * construct a new object on every call and pass their arguments straight through. The fragment is
 * used by provideChallengeDataStore, as the owner of the ViewModel store, and by
 * provideRouterProvider. The outputs of provideRouterProvider and provideRsTvViewModelMapper
 * appear as RsTvRouterProvider and ScreenFactory parameters of the presenter methods, and the
 * InteractiveDataStore appears as a parameter of provideChallengePresenter, so these must be built
 * first when the methods are wired together.
 */
package rosetta;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.PhoneStateProvider;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.rstv.ui.feedback.RsTvFeedbackPresenter;
import com.galneno.rstv.ui.feedback.RsTvFeedbackView;
import com.galneno.rstv.ui.home.RsTvHomePresenter;
import com.galneno.rstv.ui.home.RsTvHomeView;
import com.galneno.rstv.ui.interactive.ChallengePresenter;
import com.galneno.rstv.ui.interactive.InteractiveDataStore;
import com.galneno.rstv.ui.interactive.InteractivePresenter;
import com.galneno.rstv.ui.interactive.InteractiveViewModelFactory;
import com.galneno.rstv.ui.tutordetails.TutorDetailsActions;
import com.galneno.rstv.ui.tutordetails.TutorDetailsPresenter;
import com.galneno.rstv.ui.videodetails.SpeechInteractionView;
import com.galneno.rstv.ui.videodetails.VideoDetailsPresenter;
import com.galneno.rstv.ui.videofeedback.VideoFeedbackPresenter;
import com.galneno.rstv.ui.videofeedback.VideoFeedbackPresenterImpl;
import com.galneno.rstv.ui.videoplayer.VideoPlayerPresenter;
import com.galneno.rstv.ui.videoplayer.VideoPlayerPresenterImpl;

import javax.inject.Named;

import rx.Scheduler;

public final class RsTvPresenterModule {

    /**
     * Kept for the lifetime of the module. It serves as the ViewModelStoreOwner in
     * provideChallengeDataStore and is handed to SessionProviderImpl in provideRouterProvider.
     */
    private final Fragment fragment;

    /**
     * The fragment is stored as given. Because ViewModelProvider later reads its ViewModelStore,
     * and androidx refuses that for a fragment that is not attached, provideChallengeDataStore
     * should run only after attachment.
     */
    public RsTvPresenterModule(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    @Named("RS_TV_RESOURCE_LOADER")
    @NonNull
    public ImageLoader createRsTvResourceLoader(@NonNull @Named("RS_TV_FEATURE") ResourceLoader3 getImageResourceUseCase,
                                                @NonNull @Named("main_scheduler") Scheduler observeScheduler,
                                                @NonNull @Named("background_scheduler") Scheduler subscribeScheduler,
                                                @NonNull BitmapDecoder bitmapUtils) {
        // Arguments follow CachingImageLoader's constructor order: use case, observe scheduler,
        // subscribe scheduler, then decoder. A new loader is returned on each call.
        return new CachingImageLoader(getImageResourceUseCase, observeScheduler, subscribeScheduler, bitmapUtils);
    }

    /**
     * ViewModelProvider returns the InteractiveDataStore already held in the fragment's store and
     * calls the factory only when none exists yet. Repeated calls and configuration changes
     * therefore get the same object, and later scheduler or connectivity arguments are ignored.
     */
    @NonNull
    public InteractiveDataStore provideChallengeDataStore(@NonNull OnlineStatusProvider connectivityReceiver,
                                                        @NonNull @Named("main_scheduler") Scheduler mainScheduler,
                                                        @NonNull @Named("background_scheduler") Scheduler backgroundScheduler) {
        // The factory takes the background scheduler first and the main one second, the reverse of
        // this method's parameter order. Both are of type Scheduler, so swapping them would still
        // compile but would hand the data store the wrong thread.
        InteractiveViewModelFactory dataStoreProvider = new InteractiveViewModelFactory(backgroundScheduler,
                mainScheduler,
                connectivityReceiver);
        // The fragment's ViewModelStore owns the result, not this module. The store therefore
        // lives until the fragment is destroyed for good, not merely until the module is dropped.
        return new ViewModelProvider(fragment, dataStoreProvider).get(InteractiveDataStore.class);
    }

    /**
     * Creates a new ChallengePresenter on each call, with no caching here. When challengeDataStore
     * comes from provideChallengeDataStore, a presenter rebuilt after a configuration change reads
     * the same store as the one before it. The arguments pass through one to one in parameter
     * order, and the two same-typed schedulers must keep their positions.
     */
    @NonNull
    public InteractivePresenter provideChallengePresenter(@NonNull InteractiveDataStore challengeDataStore,
                                                          @NonNull OnlineStatusProvider connectivityReceiver,
                                                          @NonNull @Named("main_scheduler") Scheduler observeScheduler,
                                                          @NonNull @Named("background_scheduler") Scheduler subscribeScheduler,
                                                          @NonNull ResourceProvider resourceUtils,
                                                          @NonNull RetryScheduler rxUtils,
                                                          @NonNull AnalyticsTracker2 mainErrorHandler,
                                                          @NonNull RsTvRouterProvider rsTvRouterProvider,
                                                          @NonNull ScreenFactory rsTvViewModelMapper,
                                                          @NonNull SoundResourceUseCase getRstvSoundResourceUseCase,
                                                          @NonNull SpeechRecognitionController startListeningForPhraseUseCase,
                                                          @NonNull ChallengeScoreSubmitter setChallengeScoreUseCase,
                                                          @NonNull MediaPlayerController jukebox,
                                                          @NonNull AnalyticsTracker analyticsWrapper,
                                                          @NonNull SpeechEngineReinitializer reinitializeSpeechEngineAndConfigureProxyUseCase) {
        return new ChallengePresenter(challengeDataStore,
                connectivityReceiver,
                observeScheduler,
                subscribeScheduler,
                resourceUtils,
                rxUtils,
                mainErrorHandler,
                rsTvRouterProvider,
                rsTvViewModelMapper,
                getRstvSoundResourceUseCase,
                startListeningForPhraseUseCase,
                setChallengeScoreUseCase,
                jukebox,
                analyticsWrapper,
                reinitializeSpeechEngineAndConfigureProxyUseCase);
    }



    /**
     * Builds RsTvHomePresenter and returns it through the RsTvHomeView type, so callers see only
     * that interface. Every presenter method except provideChallengePresenter starts with the same
     * seven arguments, from connectivity status through the router, in the same order. The
     * language, translation-locale, video-list and support-check sources are specific to this
     * screen.
     */
    @NonNull
    public RsTvHomeView provideHomePresenter(@NonNull OnlineStatusProvider connectivityReceiver,
                                             @NonNull @Named("main_scheduler") Scheduler observeScheduler,
                                             @NonNull @Named("background_scheduler") Scheduler subscribeScheduler,
                                             @NonNull ResourceProvider resourceUtils,
                                             @NonNull RetryScheduler rxUtils,
                                             @NonNull AnalyticsTracker2 mainErrorHandler,
                                             @NonNull RsTvRouterProvider rsTvRouterProvider,
                                             @NonNull ScreenFactory rsTvViewModelMapper,
                                             @NonNull CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase,
                                             @NonNull TranslationLocaleSource getTranslationLocaleUseCase,
                                             @NonNull TvLessonRepositoryWrapper getOnDemandVideosListUseCase,
                                             @NonNull AnalyticsTracker analyticsWrapper,
                                             @NonNull SupportedLanguageChecker isRsTvSupportedForCurrentLanguageUseCase) {
        return new RsTvHomePresenter(connectivityReceiver,
                observeScheduler,
                subscribeScheduler,
                resourceUtils,
                rxUtils,
                mainErrorHandler,
                rsTvRouterProvider,
                rsTvViewModelMapper,
                getCurrentLanguageIdentifierUseCase,
                getTranslationLocaleUseCase,
                getOnDemandVideosListUseCase,
                analyticsWrapper,
                isRsTvSupportedForCurrentLanguageUseCase);
    }

    /**
     * Each call wraps the same stored fragment in a new SessionProviderImpl.
     */
    @NonNull
    public RsTvRouterProvider provideRouterProvider() {
        return new SessionProviderImpl(fragment);
    }

    /**
     * Builds VideoUiMapper, which the presenter methods receive as their ScreenFactory parameter
     * named rsTvViewModelMapper. A new mapper is made on each call.
     */
    @NonNull
    public ScreenFactory provideRsTvViewModelMapper(@NonNull LocaleProvider localeProvider,
                                                    @NonNull ResourceProvider resourceUtils){
        return new VideoUiMapper(localeProvider, resourceUtils);
    }

    /**
     * The feedback screen takes no ScreenFactory. Its presenter gets the common seven arguments
     * plus analyticsWrapper and is returned as RsTvFeedbackView.
     */
    @NonNull
    public RsTvFeedbackView provideFeedbackPresenter(@NonNull OnlineStatusProvider connectivityReceiver,
                                                     @NonNull @Named("main_scheduler") Scheduler observeScheduler,
                                                     @NonNull @Named("background_scheduler") Scheduler subscribeScheduler,
                                                     @NonNull ResourceProvider resourceUtils,
                                                     @NonNull RetryScheduler rxUtils,
                                                     @NonNull AnalyticsTracker2 mainErrorHandler,
                                                     @NonNull RsTvRouterProvider rsTvRouterProvider,
                                                     @NonNull AnalyticsTracker analyticsWrapper) {
        return new RsTvFeedbackPresenter(connectivityReceiver,
                observeScheduler,
                subscribeScheduler,
                resourceUtils,
                rxUtils,
                mainErrorHandler,
                rsTvRouterProvider,
                analyticsWrapper);
    }

    /**
     * getTutorDetailsUseCase is passed before the mapper, in the order TutorDetailsPresenter's
     * constructor takes them. The presenter is returned as TutorDetailsActions.
     */
    @NonNull
    public TutorDetailsActions provideTutorDetailsPresenter(@NonNull OnlineStatusProvider connectivityReceiver,
                                                            @NonNull @Named("main_scheduler") Scheduler observeScheduler,
                                                            @NonNull @Named("background_scheduler") Scheduler subscribeScheduler,
                                                            @NonNull ResourceProvider resourceUtils,
                                                            @NonNull RetryScheduler rxUtils,
                                                            @NonNull AnalyticsTracker2 mainErrorHandler,
                                                            @NonNull RsTvRouterProvider rsTvRouterProvider,
                                                            @NonNull TutorDetailsSource getTutorDetailsUseCase,
                                                            @NonNull ScreenFactory rsTvViewModelMapper,
                                                            @NonNull AnalyticsTracker analyticsWrapper) {
        return new TutorDetailsPresenter(connectivityReceiver,
                observeScheduler,
                subscribeScheduler,
                resourceUtils,
                rxUtils,
                mainErrorHandler,
                rsTvRouterProvider,
                getTutorDetailsUseCase,
                rsTvViewModelMapper,
                analyticsWrapper);
    }


    /**
     * Returned through the SpeechInteractionView type.
     */
    @NonNull
    public SpeechInteractionView provideVideoDetailsPresenter(@NonNull OnlineStatusProvider connectivityReceiver,
                                                              @NonNull @Named("main_scheduler") Scheduler observeScheduler,
                                                              @NonNull @Named("background_scheduler") Scheduler subscribeScheduler,
                                                              @NonNull ResourceProvider resourceUtils,
                                                              @NonNull RetryScheduler rxUtils,
                                                              @NonNull AnalyticsTracker2 mainErrorHandler,
                                                              @NonNull RsTvRouterProvider rsTvRouterProvider,
                                                              @NonNull ScreenFactory rsTvViewModelMapper,
                                                              @NonNull AnalyticsTracker analyticsWrapper,
                                                              @NonNull VideoUseCase getOnDemandVideoDetailsUseCase,
                                                              @NonNull VoiceSettingsLoader getSpeechRecognitionPreferencesUseCase,
                                                              @NonNull RsTvVideoRepository getChallengeScoresUseCase,
                                                              @NonNull SpeechEngineReinitializer reinitializeSpeechEngineAndConfigureProxyUseCase) {
        // The constructor order differs from the parameter list. The speech-preferences loader
        // comes right after the mapper and before the video details use case, and analyticsWrapper
        // follows both. Keep this positional order when adding arguments.
        return new VideoDetailsPresenter(connectivityReceiver,
                observeScheduler,
                subscribeScheduler,
                resourceUtils,
                rxUtils,
                mainErrorHandler,
                rsTvRouterProvider,
                rsTvViewModelMapper, getSpeechRecognitionPreferencesUseCase,
                getOnDemandVideoDetailsUseCase,
                analyticsWrapper,
                getChallengeScoresUseCase,
                reinitializeSpeechEngineAndConfigureProxyUseCase);
    }

    /**
     * Same shape as the feedback method, with the video details use case appended after
     * analyticsWrapper and the result exposed as VideoFeedbackPresenter.
     */
    @NonNull
    public VideoFeedbackPresenter provideVideoFeedbackPresenter(@NonNull OnlineStatusProvider connectivityReceiver,
                                                                @NonNull @Named("main_scheduler") Scheduler observeScheduler,
                                                                @NonNull @Named("background_scheduler") Scheduler subscribeScheduler,
                                                                @NonNull ResourceProvider resourceUtils,
                                                                @NonNull RetryScheduler rxUtils,
                                                                @NonNull AnalyticsTracker2 mainErrorHandler,
                                                                @NonNull RsTvRouterProvider rsTvRouterProvider,
                                                                @NonNull AnalyticsTracker analyticsWrapper,
                                                                @NonNull VideoUseCase getOnDemandVideoDetailsUseCase) {
        return new VideoFeedbackPresenterImpl(connectivityReceiver,
                observeScheduler,
                subscribeScheduler,
                resourceUtils,
                rxUtils,
                mainErrorHandler,
                rsTvRouterProvider,
                analyticsWrapper,
                getOnDemandVideoDetailsUseCase);
    }

    /**
     * Builds VideoPlayerPresenterImpl and exposes it through the VideoPlayerPresenter type.
     */
    @NonNull
    public VideoPlayerPresenter provideVideoPlayerPresenter(@NonNull OnlineStatusProvider connectivityReceiver,
                                                            @NonNull @Named("main_scheduler") Scheduler observeScheduler,
                                                            @NonNull @Named("background_scheduler") Scheduler subscribeScheduler,
                                                            @NonNull ResourceProvider resourceUtils,
                                                            @NonNull RetryScheduler rxUtils,
                                                            @NonNull AnalyticsTracker2 mainErrorHandler,
                                                            @NonNull RsTvRouterProvider rsTvRouterProvider,
                                                            @NonNull ScreenFactory rsTvViewModelMapper,
                                                            @NonNull AnalyticsTracker analyticsWrapper,
                                                            @NonNull VideoUseCase getOnDemandVideoDetailsUseCase,
                                                            @NonNull PhoneStateProvider telephonyManagerWrapper) {
        // telephonyManagerWrapper is passed before analyticsWrapper, the reverse of the parameter
        // order, because the constructor's positions decide which argument is which.
        return new VideoPlayerPresenterImpl(connectivityReceiver,
                observeScheduler,
                subscribeScheduler,
                resourceUtils,
                rxUtils,
                mainErrorHandler,
                rsTvRouterProvider,
                rsTvViewModelMapper,
                getOnDemandVideoDetailsUseCase,
                telephonyManagerWrapper,
                analyticsWrapper);
    }

}

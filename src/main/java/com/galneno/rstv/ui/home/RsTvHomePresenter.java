/*
 * Loads the RS TV home screen content and turns every outcome into a HomeEvent, which goes through
 * a PublishSubject and is rendered by the attached view on the main scheduler. A load first asks
 * whether the current language supports RS TV, then reads the language identifier. Only when that
 * identifier differs from the cached model's language does it check connectivity, fetch the
 * translation locale, load the lessons and map them to an RsTvHomeViewModel. The cached viewModel
 * is shared between loads, so an unchanged language reuses it. Failures become offline or error
 * states whose actions re-run the load, and opening a topic goes through a connectivity check
 * before routing.
 */
package com.galneno.rstv.ui.home;

import com.galneno.analytics.AnalyticsSource;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import java.util.List;

import javax.inject.Named;

import kotlin.Unit;

import rosetta.AnalyticsTracker2;
import rosetta.CurrentLanguageIdentifier;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.TrainingView;
import rosetta.ScreenFactory;
import rosetta.RsTvRouterProvider;
import rosetta.SupportedLanguageChecker;
import rosetta.TopicVideosModel;
import rosetta.TranslationLocaleSource;
import rosetta.TvLessonRepositoryWrapper;
import rosetta.ValueSupplier2;

import rx.Completable;
import rx.Scheduler;
import rx.Single;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public final class RsTvHomePresenter extends BasePresenter<RsTvHomeStateView> implements RsTvHomeView {
    private final RsTvRouterProvider routerProvider;
    private final ScreenFactory viewModelMapper;

    private final CurrentLanguageIdentifier currentLanguageIdentifierUseCase;
    private final TranslationLocaleSource translationLocaleUseCase;
    private final TvLessonRepositoryWrapper onDemandVideosListUseCase;
    private final AnalyticsTracker analyticsWrapper;
    private final SupportedLanguageChecker isRsTvSupportedUseCase;

    /**
     * Hot subject that carries render states. It does not replay, so anything emitted before
     * subscribeToEvents runs is lost, which is why onStart subscribes before loading.
     */
    private PublishSubject<HomeEvent> eventSubject;
    /**
     * Last model shown. It is null until the first successful load, and isLanguageChanged compares
     * against it to decide whether a reload is needed.
     */
    private RsTvHomeViewModel viewModel;

    /**
     * The base presenter receives the connectivity, scheduler, retry, resource and error-handling
     * dependencies; the rest are kept for the loading and routing steps below.
     */
    public RsTvHomePresenter(final OnlineStatusProvider connectivityReceiver,
                      @Named("main_scheduler") final Scheduler observerScheduler,
                      @Named("background_scheduler") final Scheduler subscriberScheduler,
                      final ResourceProvider resourceUtils,
                      final RetryScheduler rxUtils,
                      final AnalyticsTracker2 mainErrorHandler,
                      final RsTvRouterProvider rsTvRouterProvider,
                      final ScreenFactory rsTvViewModelMapper,
                      final CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase,
                      final TranslationLocaleSource getTranslationLocaleUseCase,
                      final TvLessonRepositoryWrapper getOnDemandVideosListUseCase,
                      final AnalyticsTracker analyticsWrapper,
                      final SupportedLanguageChecker isRsTvSupportedForCurrentLanguageUseCase) {
        super(connectivityReceiver, observerScheduler, subscriberScheduler, rxUtils, resourceUtils, mainErrorHandler);

        this.routerProvider = rsTvRouterProvider;
        this.viewModelMapper = rsTvViewModelMapper;
        this.currentLanguageIdentifierUseCase = getCurrentLanguageIdentifierUseCase;
        this.translationLocaleUseCase = getTranslationLocaleUseCase;
        this.onDemandVideosListUseCase = getOnDemandVideosListUseCase;
        this.analyticsWrapper = analyticsWrapper;
        this.isRsTvSupportedUseCase = isRsTvSupportedForCurrentLanguageUseCase;

        // Created once per presenter, so every subscription made in subscribeToEvents listens to
        // the same stream.
        final PublishSubject<HomeEvent> subject = PublishSubject.create();
        Preconditions5.checkNotNullExpressionValue(subject, "create()");

        this.eventSubject = subject;
    }

    /**
     * Builds the lesson request by pairing the caller's language identifier with the locale
     * emitted by translationLocaleUseCase.
     */
    private Single<TvLessonRepositoryWrapper.LanguageRequest> getLanguageConfig(String str) {
        return translationLocaleUseCase.getTranslationLocale().map(new Func1<String, TvLessonRepositoryWrapper.LanguageRequest>() {
            public TvLessonRepositoryWrapper.LanguageRequest call(String locale) {
                return RsTvHomePresenter.createLanguageRequest(str, locale);
            }
        });
    }

    private static final TvLessonRepositoryWrapper.LanguageRequest createLanguageRequest(String str, String locale) {
        Preconditions5.checkNotNullParameter(str, "$languageIdentifier");
        Preconditions5.checkNotNullExpressionValue(locale, "locale");
        return new TvLessonRepositoryWrapper.LanguageRequest(str, locale);
    }

    /**
     * Every load failure is logged and then mapped to a state. RsTvServiceNotAvailableException,
     * which checkConnectivity raises when offline, shows the offline state;
     * RsTvOfflineStatusException and any other error show an error state whose action re-runs
     * loadHomeContent.
     */
    private void handleLoadError(final Throwable throwable) {
        logException(throwable);

        if (throwable instanceof RsTvServiceNotAvailableException) {
            emitEvent(RsTvHomeOfflineState.INSTANCE);
        } else if (throwable instanceof RsTvOfflineStatusException) {
            emitEvent(
                    new RsTvHomeErrorState(
                            new ValueSupplier2() {
                                @Override
                                public Object getValue() {
                                    RsTvHomePresenter.retryLoadHome(RsTvHomePresenter.this);
                                    return Unit.INSTANCE;
                                }
                            }
                    )
            );
        } else {
            emitEvent(
                    new RsTvHomeErrorState(
                            new ValueSupplier2() {
                                @Override
                                public Object getValue() {
                                    RsTvHomePresenter.retryLoadHome(RsTvHomePresenter.this);
                                    return Unit.INSTANCE;
                                }
                            }
                    )
            );
        }
    }

    /**
     * Events that arrive while no view is attached are dropped, not queued.
     */
    private void handleEvent(final HomeEvent event) {
        RsTvHomeStateView renderState = getView();
        if (renderState != null) {
            renderState.renderState(event);
        }
    }

    private void handleEventError(final Throwable throwable) {
        logException(throwable);
    }

    /**
     * Does nothing when the router provider yields null; otherwise it opens video details tagged
     * with the HOME analytics source and the resume flag.
     */
    private void openVideoInTraining(String videoId, String topicTitle, boolean resume) {
        TrainingView router = routerProvider.get();
        if (router != null) {
            router.startVideoDetails(videoId, topicTitle, AnalyticsSource.HOME.getValue(), resume);
        }
    }

    /**
     * Shows an error state whose action calls openTopicContent again with the same arguments, so
     * the retry repeats the connectivity check.
     */
    private void openTopicContentWhenAvailable(String videoId, String topicTitle, boolean resume) {
        emitEvent(
                new RsTvHomeErrorState(
                        new ValueSupplier2() {
                            @Override
                            public Object getValue() {
                                openTopicContent(videoId, topicTitle, resume);
                                return Unit.INSTANCE;
                            }
                        }
                )
        );
    }

    /**
     * Stores the model as the cache and emits a content state for it.
     */
    private void updateViewModel(final RsTvHomeViewModel viewModel) {
        // EMPTY is what an unsupported language yields, so that case neither renders nor
        // overwrites the cached model. Because equality is by value, any model with no topics and
        // an empty language identifier is skipped too.
        if (Preconditions5.areEqual(viewModel, RsTvHomeViewModel.Companion.getEmpty())) return;
        this.viewModel = viewModel;
        emitEvent(new RsTvHomeContentState(viewModel));
    }

    /**
     * Connectivity is checked first, so when offline neither the locale request nor the lesson
     * load is subscribed and no loading state appears.
     */
    private Single<RsTvHomeViewModel> loadViewModel(String str) {
        return checkConnectivity()
                .andThen(getLanguageConfig(str))
                .flatMap(new Func1<TvLessonRepositoryWrapper.LanguageRequest, Single<? extends List<? extends TopicVideosModel>>>() {
                    public Single<? extends List<? extends TopicVideosModel>> call(TvLessonRepositoryWrapper.LanguageRequest languageConfig) {
                        return fetchTopics(languageConfig);
                    }
                })
                .map(new Func1<List<? extends TopicVideosModel>, RsTvHomeViewModel>() {
                    public RsTvHomeViewModel call(List<? extends TopicVideosModel> topics) {
                        return RsTvHomePresenter.mapToViewModel(RsTvHomePresenter.this, str, topics);
                    }
                });
    }

    /**
     * Mapping to UI models is delegated to ScreenFactory.createHome with the topics and the
     * language they were loaded for.
     */
    private static final RsTvHomeViewModel mapToViewModel(RsTvHomePresenter presenter, String languageIdentifier, List topics) {
        return presenter.viewModelMapper.createHome(topics, languageIdentifier);
    }

    private void emitEvent(final HomeEvent event) {
        eventSubject.onNext(event);
    }

    /**
     * The chain runs on the background scheduler and delivers on the main scheduler. A resulting
     * model goes to applyViewModel, and an error from any step goes to handleLoadError.
     */
    private void loadHomeContent() {
        RsTvHomePresenter presenter = this;
        addSubscription(this.isRsTvSupportedUseCase.isCurrentLanguageSupported()
                .flatMap(new Func1<Boolean, Single<? extends RsTvHomeViewModel>>() {
                    public Single<? extends RsTvHomeViewModel> call(Boolean isSupported) {
                        return loadIfSupported(presenter, isSupported);
                    }
                })
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(new Action1<RsTvHomeViewModel>() {
                    public void call(RsTvHomeViewModel viewModel) {
                        RsTvHomePresenter.applyViewModel(presenter, viewModel);
                    }
                }, new Action1<Throwable>() {
                    public void call(Throwable e) {
                        presenter.handleLoadError(e);
                    }
                }));
    }

    /**
     * An unsupported language short-circuits to EMPTY without reading the language identifier; a
     * supported one continues to loadForLanguage.
     */
    private static final Single loadIfSupported(RsTvHomePresenter presenter, Boolean isRsTvSupported) {
        Preconditions5.checkNotNullExpressionValue(isRsTvSupported, "isRsTvSupported");
        if (isRsTvSupported.booleanValue()) {
            return presenter.currentLanguageIdentifierUseCase.getIdentifier().flatMap(new Func1<String, Single<? extends RsTvHomeViewModel>>() {
                public Single<? extends RsTvHomeViewModel> call(String languageIdentifier) {
                    return loadForLanguage(presenter, languageIdentifier);
                }
            });
        } else {
            return Single.just(RsTvHomeViewModel.Companion.getEmpty());
        }
    }

    /**
     * Example: with a cached model for language "X" and identifier "X", it returns the cached
     * model, which updateViewModel emits again as content. Identifier "Y" triggers a full
     * loadViewModel. When nothing is cached, isLanguageChanged is true, so the cached branch never
     * wraps null.
     */
    private static final Single loadForLanguage(RsTvHomePresenter presenter, String languageIdentifier) {
        Preconditions5.checkNotNullExpressionValue(languageIdentifier, "languageIdentifier");
        if (presenter.isLanguageChanged(languageIdentifier)) {
            return presenter.loadViewModel(languageIdentifier);
        } else {
            return Single.just(presenter.viewModel);
        }
    }

    /**
     * Ignores null results before updating.
     */
    private static final void applyViewModel(RsTvHomePresenter presenter, RsTvHomeViewModel viewModel) {
        if (viewModel != null) {
            presenter.updateViewModel(viewModel);
        }
    }

    /**
     * Returns true when no model is cached yet, so the first load always fetches.
     */
    private boolean isLanguageChanged(String str) {
        if (viewModel != null) {
            Preconditions5.checkNotNull(viewModel);
            return !Preconditions5.areEqual(str, viewModel.getLanguageIdentifier());
        }
        return true;
    }

    /**
     * Forwards each emitted state to handleEvent on the main scheduler and only logs errors from
     * the stream.
     */
    private void subscribeToEvents() {
        addSubscription(eventSubject
                .observeOn(observeScheduler)
                .subscribe(new Action1<HomeEvent>() {
                    public void call(HomeEvent event) {
                        RsTvHomePresenter.this.handleEvent(event);
                    }
                }, new Action1<Throwable>() {
                    public void call(Throwable e) {
                        RsTvHomePresenter.this.handleEventError(e);
                    }
                }));
    }

    /**
     * dataStore.checkOnline comes from the base presenter. A false result becomes
     * RsTvServiceNotAvailableException, which handleLoadError renders as the offline state.
     */
    private Completable checkConnectivity() {
        return dataStore.checkOnline()
                .flatMapCompletable(new Func1<Boolean, Completable>() {
                    public Completable call(Boolean isConnected) {
                        return connectivityCompletable(isConnected);
                    }
                });
    }

    private static final Completable connectivityCompletable(Boolean isConnected) {
        Preconditions5.checkNotNullExpressionValue(isConnected, "isConnected");
        if (isConnected) {
            return Completable.complete();
        } else {
            return Completable.error(RsTvServiceNotAvailableException.INSTANCE);
        }
    }


    /**
     * Entry point used by the retry actions of error states to repeat the whole load.
     */
    public static final void retryLoadHome(RsTvHomePresenter presenter) {
        presenter.loadHomeContent();
    }

    /**
     * The loading state is emitted when the lesson request is subscribed, which happens only after
     * the connectivity check and the locale fetch have succeeded.
     */
    private Single<List<TopicVideosModel>> fetchTopics(TvLessonRepositoryWrapper.LanguageRequest languageConfig) {
        RsTvHomePresenter presenter = this;
        return onDemandVideosListUseCase
                .loadTvLessons(languageConfig)
                .doOnSubscribe(new Action0() {
                    public void call() {
                        showLoading(presenter);
                    }
                });
    }

    private static final void showLoading(RsTvHomePresenter presenter) {
        presenter.emitEvent(RsTvHomeLoadingState.INSTANCE);
    }

    /**
     * Regaining connectivity triggers a fresh load; going offline changes nothing here.
     */
    @Override
    protected void onNetworkState(boolean isOnline) {
        if (isOnline) {
            loadHomeContent();
        }
    }

    /**
     * Asking for the empty state re-runs the load, which may render content, loading, offline or
     * error.
     */
    @Override
    public void showEmptyState() {
        loadHomeContent();
    }

    /**
     * Events are subscribed before loading so the first loading or content state is not lost by
     * the non-replaying subject. The home-shown analytics event fires on every start.
     */
    @Override
    public void onStart() {
        super.onStart();

        subscribeToEvents();
        loadHomeContent();

        analyticsWrapper.trackHomeShown();
    }

    /**
     * Hands subscribeToConnectivityWith two actions: routing to video details through the router,
     * or showing an error state whose action retries this method.
     */
    @Override
    public void openTopicContent(final String videoId, final String topicTitle, final boolean resume) {
        subscribeToConnectivityWith(
                () -> openVideoInTraining(videoId, topicTitle, resume),
                () -> openTopicContentWhenAvailable(videoId, topicTitle, resume));
    }
}

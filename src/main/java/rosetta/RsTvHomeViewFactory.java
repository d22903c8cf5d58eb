/*
 * javax.inject provider of the TV home view. get pulls one value from each of thirteen providers
 * and hands them, with the module, to provideHome. provideHome builds the view through
 * RsTvPresenterModule.provideHomePresenter. The fields, constructor, create, provideHome and get
 * all keep the same argument order. Many field names don't describe their types, so match
 * arguments by position and type.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.rstv.ui.home.RsTvHomeView;

import javax.inject.Provider;

import rx.Scheduler;

public final class RsTvHomeViewFactory implements Factory<RsTvHomeView> {
    private final RsTvPresenterModule module;
    private final Provider<OnlineStatusProvider> sessionManagerProvider;
    /**
     * ioSchedulerProvider feeds the first Scheduler argument and mainSchedulerProvider the second.
     * Both share one type, so swapping them still compiles but swaps the schedulers the presenter
     * receives.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    /**
     * By type, configProvider supplies ResourceProvider and displayProvider supplies
     * RetryScheduler. navigatorProvider supplies AnalyticsTracker2 and homeRepositoryProvider
     * supplies RsTvRouterProvider. courseProvider supplies ScreenFactory and eventBusProvider
     * supplies CurrentLanguageIdentifier. trackerProvider supplies TranslationLocaleSource and
     * lessonsProvider supplies TvLessonRepositoryWrapper.
     */
    private final Provider<ResourceProvider> configProvider;
    private final Provider<RetryScheduler> displayProvider;
    private final Provider<AnalyticsTracker2> navigatorProvider;
    private final Provider<RsTvRouterProvider> homeRepositoryProvider;
    private final Provider<ScreenFactory> courseProvider;
    private final Provider<CurrentLanguageIdentifier> eventBusProvider;
    private final Provider<TranslationLocaleSource> trackerProvider;
    private final Provider<TvLessonRepositoryWrapper> lessonsProvider;
    /**
     * AnalyticsTracker here and AnalyticsTracker2 in position six are distinct types, so the
     * compiler rejects a swap between those two.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;
    /**
     * Despite its name, this supplies the SupportedLanguageChecker, the last argument.
     */
    private final Provider<SupportedLanguageChecker> uiProvider;

    /**
     * Only stores the providers; nothing is requested from them until get runs.
     */
    public RsTvHomeViewFactory(RsTvPresenterModule rsTvModule, Provider<OnlineStatusProvider> provider, Provider<Scheduler> provider2, Provider<Scheduler> provider3, Provider<ResourceProvider> provider4, Provider<RetryScheduler> provider5, Provider<AnalyticsTracker2> provider6, Provider<RsTvRouterProvider> provider7, Provider<ScreenFactory> provider8, Provider<CurrentLanguageIdentifier> provider9, Provider<TranslationLocaleSource> provider10, Provider<TvLessonRepositoryWrapper> provider11, Provider<AnalyticsTracker> provider12, Provider<SupportedLanguageChecker> provider13) {
        this.module = rsTvModule;
        this.sessionManagerProvider = provider;
        this.ioSchedulerProvider = provider2;
        this.mainSchedulerProvider = provider3;
        this.configProvider = provider4;
        this.displayProvider = provider5;
        this.navigatorProvider = provider6;
        this.homeRepositoryProvider = provider7;
        this.courseProvider = provider8;
        this.eventBusProvider = provider9;
        this.trackerProvider = provider10;
        this.lessonsProvider = provider11;
        this.analyticsProvider = provider12;
        this.uiProvider = provider13;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static RsTvHomeViewFactory create(RsTvPresenterModule rsTvModule, Provider<OnlineStatusProvider> provider, Provider<Scheduler> provider2, Provider<Scheduler> provider3, Provider<ResourceProvider> provider4, Provider<RetryScheduler> provider5, Provider<AnalyticsTracker2> provider6, Provider<RsTvRouterProvider> provider7, Provider<ScreenFactory> provider8, Provider<CurrentLanguageIdentifier> provider9, Provider<TranslationLocaleSource> provider10, Provider<TvLessonRepositoryWrapper> provider11, Provider<AnalyticsTracker> provider12, Provider<SupportedLanguageChecker> provider13) {
        return new RsTvHomeViewFactory(rsTvModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Passes every argument on to provideHomePresenter in the same order. The two Scheduler parameters
     * share a type, so only their position keeps them apart. The view is null-checked before it is
     * returned.
     */
    public static RsTvHomeView provideHome(RsTvPresenterModule rsTvModule, OnlineStatusProvider onlineStatusProvider, Scheduler scheduler, Scheduler scheduler2, ResourceProvider resourceProvider, RetryScheduler retryScheduler, AnalyticsTracker2 analyticsTracker2, RsTvRouterProvider sessionProvider2, ScreenFactory screenFactory, CurrentLanguageIdentifier currentLanguageIdentifier, TranslationLocaleSource translationLocaleSource, TvLessonRepositoryWrapper tvLessonRepositoryWrapper, AnalyticsTracker analyticsTracker, SupportedLanguageChecker supportedLanguageChecker) {
        RsTvHomeView home = rsTvModule.provideHomePresenter(onlineStatusProvider, scheduler, scheduler2, resourceProvider, retryScheduler, analyticsTracker2, sessionProvider2, screenFactory, currentLanguageIdentifier, translationLocaleSource, tvLessonRepositoryWrapper, analyticsTracker, supportedLanguageChecker);
        Preconditions2.checkNonNullProvidesReturn(home);
        return home;
    }

    @Override // javax.inject.Provider
    public RsTvHomeView get() {
        // Each call asks all thirteen providers again, in parameter order, and asks the module for
        // the view again; no result is cached here.
        return provideHome(this.module, this.sessionManagerProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), this.configProvider.get(), this.displayProvider.get(), this.navigatorProvider.get(), this.homeRepositoryProvider.get(), this.courseProvider.get(), this.eventBusProvider.get(), this.trackerProvider.get(), this.lessonsProvider.get(), this.analyticsProvider.get(), this.uiProvider.get());
    }
}

/*
 * Creates a WelcomePresenter by resolving fifteen providers and passing the values in a fixed
 * order to ActivityRouterModule.provideWelcomeController. The instance get delegates to the static
 * createWelcomePresenter, and the static create builds the factory itself for callers holding only
 * providers. The field order differs from the parameter order, but the constructor, get, create
 * and createWelcomePresenter all share one order. Observe and subscribe schedulers have the same
 * type, so swapping them in that chain would still compile.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls;
import com.galneno.ui.deeplinking.DeepLinkProvider;
import com.galneno.ui.welcome.SignInErrorMessages;
import com.galneno.ui.welcome.WelcomeDataStoreImpl;
import com.galneno.ui.welcome.WelcomePresenter;

import javax.inject.Provider;

import rx.Scheduler;

public final class WelcomePresenterFactory implements Factory<WelcomePresenter> {
    /**
     * Observe scheduler; it goes third into provideWelcomeController, before the subscribe
     * scheduler.
     */
    private final Provider<Scheduler> observeSchedulerProvider;
    /**
     * Not a provider: the module is kept as is and asked for the presenter on every get.
     */
    private final ActivityRouterModule module;
    private final Provider<OnlineStatusProvider> onlineStatusProvider;
    /**
     * AnalyticsTracker and AnalyticsTracker2 are separate types; the first goes sixth into the
     * module call, the second eleventh.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<AnalyticsTracker2> analyticsTracker2Provider;
    private final Provider<AudioPlayerControls> audioPlayerControlsProvider;
    private final Provider<DeepLinkProvider> deepLinkProvider;
    private final Provider<LanguageListLoader> languageListLoaderProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<RetryScheduler> retrySchedulerProvider;
    private final Provider<RequestFactory> requestFactoryProvider;
    private final Provider<SignInErrorMessages> signInErrorMessagesProvider;
    /**
     * Subscribe scheduler; it goes fourth into provideWelcomeController, right after the observe
     * scheduler.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<TextSpanFormatter> textSpanFormatterProvider;
    private final Provider<TrainingPlanView> trainingPlanViewProvider;
    /**
     * Supplies the WelcomeDataStoreImpl that goes first into provideWelcomeController.
     */
    private final Provider<WelcomeDataStoreImpl> welcomePresenterProvider;

    /**
     * Only stores the module and providers; no provider is called here, so building the factory
     * resolves nothing. The constructor parameter welcomePresenter fills welcomePresenterProvider.
     */
    public WelcomePresenterFactory(ActivityRouterModule module, Provider<WelcomeDataStoreImpl> welcomePresenter, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<Scheduler> observeScheduler, Provider<Scheduler> subscribeScheduler, Provider<TrainingPlanView> trainingPlanView, Provider<AnalyticsTracker> tracker, Provider<RetryScheduler> scheduler, Provider<ResourceProvider> resourceProvider, Provider<TextSpanFormatter> textSpanFormatter, Provider<AudioPlayerControls> audioPlayerControls, Provider<AnalyticsTracker2> tracker2, Provider<LanguageListLoader> languageListLoader, Provider<RequestFactory> requestFactory, Provider<DeepLinkProvider> deepLinkProvider, Provider<SignInErrorMessages> signInErrorMessages) {
 this.module = module;
 this.welcomePresenterProvider = welcomePresenter;
 this.onlineStatusProvider = onlineStatusProvider;
 this.observeSchedulerProvider = observeScheduler;
 this.subscribeSchedulerProvider = subscribeScheduler;
 this.trainingPlanViewProvider = trainingPlanView;
 this.analyticsTrackerProvider = tracker;
 this.retrySchedulerProvider = scheduler;
 this.resourceProviderProvider = resourceProvider;
 this.textSpanFormatterProvider = textSpanFormatter;
 this.audioPlayerControlsProvider = audioPlayerControls;
 this.analyticsTracker2Provider = tracker2;
 this.languageListLoaderProvider = languageListLoader;
 this.requestFactoryProvider = requestFactory;
 this.deepLinkProvider = deepLinkProvider;
 this.signInErrorMessagesProvider = signInErrorMessages;
}  @Override  // javax.inject.Provider
    public WelcomePresenter get() {
 // Resolves every provider on each call, so each presenter gets the values those providers yield
 // now; whether instances repeat depends on the providers themselves.
 return createWelcomePresenter(module, welcomePresenterProvider.get(), onlineStatusProvider.get(), observeSchedulerProvider.get(), subscribeSchedulerProvider.get(), trainingPlanViewProvider.get(), analyticsTrackerProvider.get(), retrySchedulerProvider.get(), resourceProviderProvider.get(), textSpanFormatterProvider.get(), audioPlayerControlsProvider.get(), analyticsTracker2Provider.get(), languageListLoaderProvider.get(), requestFactoryProvider.get(), deepLinkProvider.get(), signInErrorMessagesProvider.get());
}    
 /**
  * Static counterpart to the constructor, taking the same sixteen arguments in the same order.
  */
 public static WelcomePresenterFactory create(ActivityRouterModule activityRouterModule, Provider<WelcomeDataStoreImpl> welcomePresenterProvider, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<Scheduler> observeSchedulerProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<TrainingPlanView> trainingPlanViewProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<RetryScheduler> retrySchedulerProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<TextSpanFormatter> textSpanFormatterProvider, Provider<AudioPlayerControls> audioPlayerControlsProvider, Provider<AnalyticsTracker2> analyticsTracker2Provider, Provider<LanguageListLoader> languageListLoaderProvider, Provider<RequestFactory> requestFactoryProvider, Provider<DeepLinkProvider> deepLinkProvider, Provider<SignInErrorMessages> signInErrorMessagesProvider) {
  return new WelcomePresenterFactory(activityRouterModule, welcomePresenterProvider, onlineStatusProvider, observeSchedulerProvider, subscribeSchedulerProvider, trainingPlanViewProvider, analyticsTrackerProvider, retrySchedulerProvider, resourceProviderProvider, textSpanFormatterProvider, audioPlayerControlsProvider, analyticsTracker2Provider, languageListLoaderProvider, requestFactoryProvider, deepLinkProvider, signInErrorMessagesProvider);
 }
 /**
  * Takes already-resolved values in the constructor's order, with the module first.
  */
 public static WelcomePresenter createWelcomePresenter(ActivityRouterModule module, WelcomeDataStoreImpl welcomePresenter, OnlineStatusProvider onlineStatusProvider, Scheduler observeScheduler, Scheduler subscribeScheduler, TrainingPlanView trainingPlanView, AnalyticsTracker analyticsTracker, RetryScheduler retryScheduler, ResourceProvider resourceProvider, TextSpanFormatter textSpanFormatter, AudioPlayerControls audioPlayerControls, AnalyticsTracker2 analyticsTracker2, LanguageListLoader languageListLoader, RequestFactory requestFactory, DeepLinkProvider deepLinkProvider, SignInErrorMessages signInErrorMessages) {
  // Forwards everything except the module, in unchanged order, to the module's provider method,
  // which decides how the presenter is built.
  WelcomePresenter presenter = module.provideWelcomeController(welcomePresenter, onlineStatusProvider, observeScheduler, subscribeScheduler, trainingPlanView, analyticsTracker,retryScheduler,resourceProvider,textSpanFormatter,audioPlayerControls,analyticsTracker2,languageListLoader,requestFactory,deepLinkProvider,signInErrorMessages);
  // The presenter from the module passes through Preconditions2.checkNonNullProvidesReturn before
  // reaching the caller.
  Preconditions2.checkNonNullProvidesReturn(presenter);
  return presenter;
}
}

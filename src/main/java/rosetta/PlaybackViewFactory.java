/*
 * Dependency-injection factory that builds a PlaybackView by pulling each dependency from its
 * Provider and handing them, with a FragmentModule, to module.provideMyLearningPresenter. The
 * static create builds the factory, and the static provideMyLearningView can be called with ready
 * instances, skipping the providers. get resolves all ten providers on each call, so whether
 * instances are shared depends on how those providers are scoped.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.UserInfoInteractor;

import javax.inject.Provider;

import rx.Scheduler;

public final class PlaybackViewFactory implements Factory<PlaybackView> {
   private final FragmentModule module;
   /**
    * Both schedulers have the same type and differ only by argument position, so swapping them
    * swaps their roles in the module method.
    */
   private final Provider<Scheduler> firstScheduler;
   private final Provider<Scheduler> secondScheduler;
   private final Provider<OnlineStatusProvider> onlineStatusProvider;
   private final Provider<RetryScheduler> retryScheduler;
   private final Provider<ResourceProvider> resourceProvider;
   private final Provider<AnalyticsTracker2> analyticsTracker;
   private final Provider<ScreenNavigatorProvider> myLearningDataProvider;
   private final Provider<UserInfoInteractor> userInfoInteractor;
   private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapper;
   private final Provider<PresenterFactory11> presenterFactory;

   /**
    * Only stores the providers; nothing is resolved until get runs.
    */
   public PlaybackViewFactory(FragmentModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<RetryScheduler> retryScheduler, Provider<ResourceProvider> resourceProvider, Provider<AnalyticsTracker2> analyticsTracker, Provider<ScreenNavigatorProvider> myLearningDataProvider, Provider<UserInfoInteractor> userInfoInteractor, Provider<LanguageRepositoryWrapper> languageRepositoryWrapper, Provider<PresenterFactory11> presenterFactory) {
      this.module = module;
      this.firstScheduler = firstScheduler;
      this.secondScheduler = secondScheduler;
      this.onlineStatusProvider = onlineStatusProvider;
      this.retryScheduler = retryScheduler;
      this.resourceProvider = resourceProvider;
      this.analyticsTracker = analyticsTracker;
      this.myLearningDataProvider = myLearningDataProvider;
      this.userInfoInteractor = userInfoInteractor;
      this.languageRepositoryWrapper = languageRepositoryWrapper;
      this.presenterFactory = presenterFactory;
   }

   public static PlaybackViewFactory create(FragmentModule module, Provider<Scheduler> firstScheduler, Provider<Scheduler> secondScheduler, Provider<OnlineStatusProvider> onlineStatusProvider, Provider<RetryScheduler> retryScheduler, Provider<ResourceProvider> resourceProvider, Provider<AnalyticsTracker2> analyticsTracker, Provider<ScreenNavigatorProvider> myLearningDataProvider, Provider<UserInfoInteractor> userInfoInteractor, Provider<LanguageRepositoryWrapper> languageRepositoryWrapper, Provider<PresenterFactory11> presenterFactory) {
      return new PlaybackViewFactory(module, firstScheduler, secondScheduler, onlineStatusProvider, retryScheduler, resourceProvider, analyticsTracker, myLearningDataProvider, userInfoInteractor, languageRepositoryWrapper, presenterFactory);
   }

   /**
    * Passes the module's result through Preconditions2.checkNonNullProvidesReturn before returning
    * it.
    */
   public static PlaybackView provideMyLearningView(FragmentModule module, Scheduler firstScheduler, Scheduler secondScheduler, OnlineStatusProvider onlineStatusProvider, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker2 analyticsTracker, ScreenNavigatorProvider myLearningDataProvider, UserInfoInteractor userInfoInteractor, LanguageRepositoryWrapper languageRepositoryWrapper, PresenterFactory11 presenterFactory) {
      PlaybackView playbackView = module.provideMyLearningPresenter(firstScheduler, secondScheduler, onlineStatusProvider, retryScheduler, resourceProvider, analyticsTracker, myLearningDataProvider, userInfoInteractor, languageRepositoryWrapper, presenterFactory);
      Preconditions2.checkNonNullProvidesReturn(playbackView);
      return playbackView;
   }

   @Override
   public final PlaybackView get() {
      // Providers are read in constructor parameter order, and each call to get repeats every
      // lookup.
      return provideMyLearningView(this.module, this.firstScheduler.get(), this.secondScheduler.get(), this.onlineStatusProvider.get(), this.retryScheduler.get(), this.resourceProvider.get(), this.analyticsTracker.get(), this.myLearningDataProvider.get(), this.userInfoInteractor.get(), this.languageRepositoryWrapper.get(), this.presenterFactory.get());
   }
}

/*
 * Dependency-injection factory that builds a SelectTrainingPlanDataStore by resolving seven
 * Providers and passing them, with a FragmentModule, to fragmentModule.provideReviewViewModel. The
 * static create wraps construction, and the static provideSelectTrainingPlanDataStore accepts
 * ready instances. get reads every provider on each call, and the result passes through
 * Preconditions2.checkNonNullProvidesReturn before it is returned.
 */
package rosetta;

import com.galneno.domain.interactor.UserInfoInteractor;

import javax.inject.Provider;

import rx.Scheduler;

public final class SelectTrainingPlanDataStoreFactory implements Factory<SelectTrainingPlanDataStore> {
   private final FragmentModule fragmentModule;
   /**
    * The observe and subscribe schedulers share a type and differ only by argument position in the
    * module call.
    */
   private final Provider<Scheduler> observeScheduler;
   private final Provider<Scheduler> subscribeScheduler;
   private final Provider<OnlineStatusProvider> onlineStatus;
   private final Provider<TrainingPlanLevelUseCase> trainingPlanLevelUseCase;
   private final Provider<UserInfoInteractor> userInfoInteractor;
   private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapper;
   private final Provider<LanguageViewModelMapper> statsTracker;

   /**
    * Only stores the providers; nothing is resolved until get runs.
    */
   public SelectTrainingPlanDataStoreFactory(FragmentModule fragmentModule, Provider<Scheduler> observeScheduler, Provider<Scheduler> subscribeScheduler, Provider<OnlineStatusProvider> onlineStatus, Provider<TrainingPlanLevelUseCase> trainingPlanLevelUseCase, Provider<UserInfoInteractor> userInfoInteractor, Provider<LanguageRepositoryWrapper> languageRepositoryWrapper, Provider<LanguageViewModelMapper> statsTracker) {
      this.fragmentModule = fragmentModule;
      this.observeScheduler = observeScheduler;
      this.subscribeScheduler = subscribeScheduler;
      this.onlineStatus = onlineStatus;
      this.trainingPlanLevelUseCase = trainingPlanLevelUseCase;
      this.userInfoInteractor = userInfoInteractor;
      this.languageRepositoryWrapper = languageRepositoryWrapper;
      this.statsTracker = statsTracker;
   }

   public static SelectTrainingPlanDataStoreFactory create(FragmentModule fragmentModule, Provider<Scheduler> observeScheduler, Provider<Scheduler> subscribeScheduler, Provider<OnlineStatusProvider> onlineStatus, Provider<TrainingPlanLevelUseCase> trainingPlanLevelUseCase, Provider<UserInfoInteractor> userInfoInteractor, Provider<LanguageRepositoryWrapper> languageRepositoryWrapper, Provider<LanguageViewModelMapper> statsTracker) {
      return new SelectTrainingPlanDataStoreFactory(fragmentModule, observeScheduler, subscribeScheduler, onlineStatus, trainingPlanLevelUseCase, userInfoInteractor, languageRepositoryWrapper, statsTracker);
   }

   public static SelectTrainingPlanDataStore provideSelectTrainingPlanDataStore(FragmentModule fragmentModule, Scheduler observeScheduler, Scheduler subscribeScheduler, OnlineStatusProvider onlineStatus, TrainingPlanLevelUseCase trainingPlanLevelUseCase, UserInfoInteractor userInfoInteractor, LanguageRepositoryWrapper languageRepositoryWrapper, LanguageViewModelMapper statsTracker) {
      // Arguments go to the module in parameter order, with the observe scheduler before the
      // subscribe scheduler.
      SelectTrainingPlanDataStore dataStore = fragmentModule.provideReviewViewModel(observeScheduler, subscribeScheduler, onlineStatus, trainingPlanLevelUseCase, userInfoInteractor, languageRepositoryWrapper, statsTracker);
      Preconditions2.checkNonNullProvidesReturn(dataStore);
      return dataStore;
   }

   @Override
   public final SelectTrainingPlanDataStore get() {
      // Resolves each provider in constructor order on every call.
      return provideSelectTrainingPlanDataStore(this.fragmentModule, this.observeScheduler.get(), this.subscribeScheduler.get(), this.onlineStatus.get(), this.trainingPlanLevelUseCase.get(), this.userInfoInteractor.get(), this.languageRepositoryWrapper.get(), this.statsTracker.get());
   }
}

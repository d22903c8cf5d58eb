/*
 * Builds a SpeechResultView from a FragmentModule and eight javax.inject providers. Each get()
 * resolves every provider again and passes the values to the static method. That method delegates
 * to the module's provideTrainingPlanIntroPresenter and runs the result through
 * Preconditions2.checkNonNullProvidesReturn before returning it. Field names do not always match
 * the types they hold, so wiring should follow the declared types.
 */
package rosetta;

import javax.inject.Provider;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rx.Scheduler;

public final class SpeechResultViewFactory implements Factory<SpeechResultView> {

   private final FragmentModule module;
   private final Provider<OnlineStatusProvider> sessionProvider;
   private final Provider<Scheduler> subscribeScheduler;
   private final Provider<Scheduler> observeScheduler;
   private final Provider<RetryScheduler> stringProvider;
   private final Provider<ResourceProvider> resourceProvider;
   private final Provider<AnalyticsTracker2> analyticsProvider;
   private final Provider<ExerciseTextFormatter> settingsProvider;
   private final Provider<TrainingPlanDetailsUseCase> speechProvider;


   /**
    * Providers are stored unresolved; nothing is fetched until get() runs.
    */
   public SpeechResultViewFactory(FragmentModule module, Provider<OnlineStatusProvider> sessionProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler, Provider<RetryScheduler> stringProvider, Provider<ResourceProvider> resourceProvider, Provider<AnalyticsTracker2> analyticsProvider, Provider<ExerciseTextFormatter> settingsProvider, Provider<TrainingPlanDetailsUseCase> speechProvider) {
      this.module = module;
      this.sessionProvider = sessionProvider;
      this.subscribeScheduler = subscribeScheduler;
      this.observeScheduler = observeScheduler;
      this.stringProvider = stringProvider;
      this.resourceProvider = resourceProvider;
      this.analyticsProvider = analyticsProvider;
      this.settingsProvider = settingsProvider;
      this.speechProvider = speechProvider;
   }

   /**
    * Same as the constructor; a static entry point for generated or wiring code.
    */
   public static SpeechResultViewFactory create(FragmentModule module, Provider<OnlineStatusProvider> sessionProvider, Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler, Provider<RetryScheduler> stringProvider, Provider<ResourceProvider> resourceProvider, Provider<AnalyticsTracker2> analyticsProvider, Provider<ExerciseTextFormatter> settingsProvider, Provider<TrainingPlanDetailsUseCase> speechProvider) {
      return new SpeechResultViewFactory(module, sessionProvider, subscribeScheduler, observeScheduler, stringProvider, resourceProvider, analyticsProvider, settingsProvider, speechProvider);
   }

   /**
    * Usable without a factory instance when the dependencies are already resolved, for example in
    * tests.
    */
   public static SpeechResultView provideSpeechHintPresenter(FragmentModule instance, OnlineStatusProvider sessionProvider, Scheduler subscribeScheduler, Scheduler observeScheduler, RetryScheduler stringProvider, ResourceProvider resourceProvider, AnalyticsTracker2 analyticsProvider, ExerciseTextFormatter settingsProvider, TrainingPlanDetailsUseCase speechProvider) {
      SpeechResultView result = instance.provideTrainingPlanIntroPresenter(sessionProvider, subscribeScheduler, observeScheduler, stringProvider, resourceProvider, analyticsProvider, settingsProvider, speechProvider);
      Preconditions2.checkNonNullProvidesReturn(result);
      return result;
   }

   @Override
   public SpeechResultView get() {
      // Each provider's get() is called on every request, so whether the view's dependencies are
      // shared depends on each provider's own scoping.
      return provideSpeechHintPresenter(this.module, this.sessionProvider.get(), this.subscribeScheduler.get(), this.observeScheduler.get(), this.stringProvider.get(), this.resourceProvider.get(), this.analyticsProvider.get(), this.settingsProvider.get(), this.speechProvider.get());
   }
}

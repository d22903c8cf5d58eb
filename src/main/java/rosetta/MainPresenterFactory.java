/*
 * Supplies TrainingPlanView objects from ActivityRouterModule. It keeps the module plus one
 * Provider per argument, and get() pulls a value from each one and routes them through the static
 * provideMainPresenter. That static method calls module.provideMainPresenter and runs the result
 * through Preconditions2.checkNonNullProvidesReturn before returning it. create mirrors the
 * constructor so callers need not use new.
 */
package rosetta;

import androidx.fragment.app.FragmentManager;

import java.util.Map;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<TrainingPlanView> {
   /**
    * Field names do not follow their types. batchProvider yields the OnlineStatusProvider,
    * settingsProvider the Presenter2, sessionProvider the ServiceEnvironmentHolder and
    * routerProvider the AuthSessionConverter. prefsProvider yields the rosetta IntentFactory,
    * cacheProvider the PresenterLifecycle, userProvider the TrainingView, cookieProvider the
    * Skippable and utilsProvider the core IntentFactory.
    */
   private final Provider<OnlineStatusProvider> batchProvider;
   private final Provider<PresenterLifecycle> cacheProvider;
   private final Provider<Skippable> cookieProvider;
   private final Provider<FragmentManager> fragmentManagerProvider;
   private final ActivityRouterModule module;
   private final Provider<IntentFactory> prefsProvider;
   private final Provider<AuthSessionConverter> routerProvider;
   private final Provider<ServiceEnvironmentHolder> sessionProvider;
   private final Provider<Presenter2> settingsProvider;
   private final Provider<Map<String, String>> mapProvider;
   private final Provider<TrainingView> userProvider;
   private final Provider<com.galneno.core.utils.IntentFactory> utilsProvider;

   /**
    * After the module, the providers arrive in the same order as the module method's parameters.
    * create and get both depend on that order.
    */
   public MainPresenterFactory(ActivityRouterModule module, Provider<FragmentManager> fragmentManagerProvider, Provider<com.galneno.core.utils.IntentFactory> utilsProvider, Provider<OnlineStatusProvider> batchProvider, Provider<Presenter2> settingsProvider, Provider<ServiceEnvironmentHolder> sessionProvider, Provider<AuthSessionConverter> routerProvider, Provider<Map<String, String>> mapProvider, Provider<IntentFactory> prefsProvider, Provider<PresenterLifecycle> cacheProvider, Provider<TrainingView> userProvider, Provider<Skippable> cookieProvider) {
      this.module = module;
      this.fragmentManagerProvider = fragmentManagerProvider;
      this.utilsProvider = utilsProvider;
      this.batchProvider = batchProvider;
      this.settingsProvider = settingsProvider;
      this.sessionProvider = sessionProvider;
      this.routerProvider = routerProvider;
      this.mapProvider = mapProvider;
      this.prefsProvider = prefsProvider;
      this.cacheProvider = cacheProvider;
      this.userProvider = userProvider;
      this.cookieProvider = cookieProvider;
   }

   public static MainPresenterFactory create(ActivityRouterModule module, Provider<FragmentManager> fragmentManagerProvider, Provider<com.galneno.core.utils.IntentFactory> utilsProvider, Provider<OnlineStatusProvider> batchProvider, Provider<Presenter2> settingsProvider, Provider<ServiceEnvironmentHolder> sessionProvider, Provider<AuthSessionConverter> routerProvider, Provider<Map<String, String>> mapProvider, Provider<IntentFactory> prefsProvider, Provider<PresenterLifecycle> cacheProvider, Provider<TrainingView> userProvider, Provider<Skippable> cookieProvider) {
      return new MainPresenterFactory(module, fragmentManagerProvider, utilsProvider, batchProvider, settingsProvider, sessionProvider, routerProvider, mapProvider, prefsProvider, cacheProvider, userProvider, cookieProvider);
   }

   /**
    * Static so it can be called with values already in hand, without a factory instance. The
    * module decides which object is built.
    */
   public static TrainingPlanView provideMainPresenter(ActivityRouterModule module, FragmentManager fragmentManager, com.galneno.core.utils.IntentFactory coreIntentFactory, OnlineStatusProvider textProvider, Presenter2 presenter, ServiceEnvironmentHolder environmentHolder, AuthSessionConverter sessionConverter, Map<String, String> map, IntentFactory intentFactory, PresenterLifecycle presenterLifecycle, TrainingView trainingView, Skippable skippable) {
      TrainingPlanView trainingPlanView = module.provideMainPresenter(fragmentManager, coreIntentFactory, textProvider, presenter, environmentHolder, sessionConverter, map, intentFactory, presenterLifecycle, trainingView, skippable);
      // The module's result is passed to this check before it is handed out.
      Preconditions2.checkNonNullProvidesReturn(trainingPlanView);
      return trainingPlanView;
   }

   @Override
   public TrainingPlanView get() {
      ActivityRouterModule activityModule = this.module;
      FragmentManager fragmentManager = this.fragmentManagerProvider.get();
      // Two IntentFactory types are involved: utilsProvider gives the core utils one and
      // prefsProvider the rosetta one. They sit in different parameter slots and must not be
      // swapped.
      com.galneno.core.utils.IntentFactory coreIntentFactory = this.utilsProvider.get();
      OnlineStatusProvider textProvider = this.batchProvider.get();
      Presenter2 presenter = this.settingsProvider.get();
      ServiceEnvironmentHolder environmentHolder = this.sessionProvider.get();
      AuthSessionConverter sessionConverter = this.routerProvider.get();
      Map<String, String> map = this.mapProvider.get();
      IntentFactory intentFactory = this.prefsProvider.get();
      PresenterLifecycle presenterLifecycle = this.cacheProvider.get();
      TrainingView trainingView = this.userProvider.get();
      Skippable skippable = this.cookieProvider.get();
      return provideMainPresenter(activityModule, fragmentManager, coreIntentFactory, textProvider, presenter, environmentHolder, sessionConverter, map, intentFactory, presenterLifecycle, trainingView, skippable);
   }
}

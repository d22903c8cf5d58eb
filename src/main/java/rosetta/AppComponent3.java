/*
 * Declares a dependency component whose contract merges the provision methods of many component
 * interfaces with accessors of its own, so any holder of one object can pull bindings by type. The
 * nested Factory builds instances as LanguageComponentImpl from a parent application component, an
 * optional config and a fixed set of module instances, and Initializer routes the signed-out case
 * into it. The accessors here hold no state. Which object each one returns, and whether repeated
 * calls share it, is decided by the built implementation and its modules.
 */
package rosetta;

import android.content.res.Resources;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.galneno.sre.SpeechRecognitionWrapper;
import com.galneno.core.utils.DeviceFeatures;

/**
 * Extending these interfaces folds every method they declare into this contract. A holder of an
 * AppComponent3 can call any of them, and an implementation has to supply all of them, including
 * whatever ServiceBindingCallbacks declares.
 */
public interface AppComponent3 extends com.galneno.core.utils.ApplicationModule.AppComponent, SchedulerModule.SchedulerComponent, AppModule3.AppComponentDeps, AppModule4.AppComponent, AnalyticsModule.AnalyticsComponent, com.galneno.application.NotificationModule.NotificationComponent, com.galneno.application.ApplicationModule.ComponentExposures, com.galneno.application.ComponentModule.ExposedComponents, com.galneno.application.BindingModule.Subcomponent, BillingModule.BillingComponent, FeatureModule.FeatureComponent, VideoModule.VideoComponent, SessionModule.SessionComponent, AppModule.Component, AppModule2.AppComponent, com.galneno.application.DomainModule.DomainProvisions, BubbleModule.BubbleComponent, SpeechModule.SpeechComponent, TopicFeatureModule.TopicFeatureComponent, ServiceBindingCallbacks {
   // Application-level bindings the activity component's launcher chain asks of its parent.
   com.galneno.domain.Authenticator authenticator();
   /**
    * Returned types are used exactly as named, even where an accessor name differs from its type.
    * For example, registerInteractor() below returns a LessonFilter.
    */
   com.galneno.domain.interactor.OfflineModeAvailabilityInteractor offlineModeAvailabilityInteractor();
   com.galneno.domain.interactor.CourseStatusLoader courseStatusLoader();
   com.galneno.domain.interactor.UnitDataLoader getUnitDataLoader();
   CourseRepository5 courseRepository5();
   CourseRepository3 courseRepository3();
   ResourceTranslator resourceTranslator();
   // Language-level singletons the language picker's store asks for in the fragment component.
   com.galneno.domain.interactor.CourseInitializer courseInitializer();
   OfflineLanguageSelector offlineLanguageSelector();
   // The phrasebook repository, for the phrasebook overview's use cases in the fragment component.
   ProgressRepository3 progressRepository3();
   CourseRepository7 courseRepository7();
   StoreDataProvider storeDataProvider();
   SalesforceDialogs salesforceDialogs();
   com.galneno.core.utils.IntentFactory coreIntentFactory();
   // The application component's own provisions, re-exposed for the activity and fragment components.
   LessonLabelFormatter lessonLabelFormatter();
   com.galneno.utils.ui.ScreenMetrics screenMetrics();
   FragmentNavigator fragmentNavigator();
   ContentPathProvider contentPathProvider();
   DialogFactory2 dialogFactory2();
   // Taken by the fragment component's providers.
   com.galneno.domain.interactor.RsTvSearchTermsUseCase getRsTvSearchTermsUseCase();
   com.galneno.domain.interactor.HistoricScoreLoader getHistoricScoreLoader();
   CueTranslationPopupFactory dialogFactory3();
   TypefaceProvider typefaceProvider();
   SpeechDialogs speechDialogs();
   LinkParser linkParser();
   FirebaseConfigProvider firebaseConfigProvider();
   IntentFactory intentFactory();
   com.galneno.ui.phrasebook.PhrasebookTracker phrasebookTracker();
   FragmentTransactor fragmentTransactor();
   SessionView2 sessionView2();
   Switchable switchable();
   CompletableTask completableTask();
   com.galneno.core.utils.BundleValueResolver bundleValueResolver();
   AuthSessionConverter authSessionConverter();
   TransitionHelper transitionHelper();
   com.galneno.core.utils.VersionCodeSource versionCodeSource();
   AudioPlayer2 audioPlayer2();
   IntFloatFunction intFloatFunction();
   LessonDisplayHelper lessonDisplayHelper();
   SessionInfoSource sessionInfoSource();
   AnalyticsTracker2 analyticsTracker2();
   com.galneno.core.utils.Clock clock();
   LocaleProvider localeProvider();
   com.galneno.jukebox.MediaPlayerController mediaPlayerController();
   com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle();
   com.galneno.pathplayer.utils.PlayerCallback playerCallback();

   SpeechRecognitionWrapper speechRecognitionWrapper();

   /**
    * Android framework objects are exposed as ordinary bindings of this component: Resources here,
    * and WindowManager and InputMethodManager further down.
    */
   Resources resources();

   CourseRepository courseRepository();

   UnitRepository unitRepository();

   /**
    * A second TransitionHelper accessor besides transitionHelper(). Both are part of the contract,
    * so an implementation must provide each one, under either name.
    */
   TransitionHelper viewUtils();

   LessonNavigator lessonNavigator();

   ErrorHandler errorHandler();

   ImageSlotListener imageSlotListener();

   DialogFactory dialogFactory();

   WindowManager windowManager();

   LessonRepository lessonRepository();

   FontProvider fontProvider();

   SettingsRepository settingsRepository();

   ProgressRepository baseProgressRepository();

   DeviceFeatures timeUtils();

   InputMethodManager inputMethodManager();

   /**
    * Returns the same type as localeProvider(). Callers may use either accessor.
    */
   LocaleProvider localeUtils();

   TrainingPlanRepository trainingPlanRepository();

   ViewAnimator animationUtils();

   OnlineStatusProvider audioRecorder();

   com.galneno.core.utils.TextSpanFormatter stringUtils();

   /**
    * Same return type as animationUtils(). Both accessors must be implemented.
    */
   ViewAnimator viewAnimator();

   com.galneno.domain.interactor.UnitFilterService unitFilterService();

   // What the session services component (ViewInjectionComponent) reads for the download screens.
   Locator getLocator();

   /**
    * LoadCoursesUseCase, the two cleanup types and the size check are read together with
    * getLocator() by the component named in the comment above.
    */
   LoadCoursesUseCase getLoadCoursesUseCase();

   com.galneno.domain.interactor.ObservableUseCase getObservableUseCase();

   CacheClearer2 getCacheClearer();

   ClearRepositoryCompletable getClearRepository();

   StringSaveUseCase getStringSaveUseCase();

   ResourceSizeCheck getResourceSizeCheck();

   com.galneno.domain.interactor.PathDescriptorByIdUseCase pathDescriptorByIdUseCase();

   com.galneno.domain.interactor.LearningItemIndexFinder learningItemIndexFinder();

   // What AuthManager reads from the language component for sign-in, registration and sign-out.
   com.galneno.domain.interactor.LessonFilter registerInteractor();

   com.galneno.domain.interactor.ModelRequestInteractor ssoSignInInteractor();

   com.galneno.domain.interactor.ActivationService createAccountInteractor();

   com.galneno.domain.interactor.CourseProgressInteractor offlineSignInInteractor();

   com.galneno.domain.interactor.AddBookmarkInteractor settingsInteractor();

   com.galneno.domain.interactor.CourseSyncInteractor profileSync();

   com.galneno.domain.interactor.WarmUpUserInteractor endSessionInteractor();

   /**
    * True when the component was built without a config (Factory.create).
    */
   @javax.inject.Named("placeholder")
   boolean isPlaceholder();

   /**
    * Holds one static entry point and no state.
    */
   final class Initializer {
      /**
       * The component of a user who has not signed in: the default one, built without a config.
       */
      public static AppComponent3 initForAnonymousUser(com.galneno.application.ApplicationComponent applicationComponent) {
         // Delegates to Factory.create, so AppModule is constructed with a null config.
         return Factory.create(applicationComponent);
      }
   }

   /**
    * Both public methods run through buildComponent and differ only in the config they pass. Each
    * call returns a newly built component.
    */
   final class Factory {
      /**
       * Creates fresh module instances for every component, so two built components share no
       * module objects. AppModule alone takes the config. It reads linkParser and
       * getUserManager from applicationComponent at build time, so applicationComponent must be
       * non-null.
       */
      private static AppComponent3 buildComponent(com.galneno.application.ApplicationComponent applicationComponent, ConfigSnapshot2 config) {
         // A fresh builder per call, so no builder state carries over from one component to the
         // next.
         LanguageComponentImpl.Builder builder = LanguageComponentImpl.builder();
         // applicationComponent becomes the parent dependency of the built component. It is also
         // read on the next line, so a null value fails there at the latest.
         builder.appComponent(applicationComponent);
         builder.appModule(new AppModule(config, applicationComponent.linkParser(), applicationComponent.getUserManager()));
         builder.repositoryModule(new RepositoryModule());
         builder.appModule2(new AppModule2());
         builder.domainModule(new com.galneno.application.DomainModule());
         builder.rsTvModule(new RsTvModule());
         builder.topicFeatureModule(new TopicFeatureModule());
         builder.lessonTranslationModule(new LessonTranslationModule());
         builder.bubbleModule(new BubbleModule());
         builder.speechModule(new SpeechModule());
         // build() yields a LanguageComponentImpl, which is returned as AppComponent3. That
         // compiles only because the built type is assignable to this interface.
         return builder.build();
      }

      public static AppComponent3 create(com.galneno.application.ApplicationComponent applicationComponent) {
         // Passes null as the config, and AppModule receives that null unchanged.
         return buildComponent(applicationComponent, null);
      }

      public static AppComponent3 createWithConfig(com.galneno.application.ApplicationComponent applicationComponent, ConfigSnapshot2 config) {
         // config is forwarded without a null check, so createWithConfig(c, null) builds exactly
         // as create(c) does.
         return buildComponent(applicationComponent, config);
      }
   }
}

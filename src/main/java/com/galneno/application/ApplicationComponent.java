/*
 * Declares the application-wide dependency graph as an interface. It inherits the accessor sets of
 * the module component interfaces it extends and adds its own no-argument methods, each handing
 * out one binding chosen by return type; defaultHttpClient also carries a qualifier. The nested
 * Factory assembles the graph by feeding the application and a caller-owned analytics component
 * into a builder, together with a new instance of each module, and then calling build(). Callers
 * get the graph through Factory.create and then read objects through these accessors.
 */
package com.galneno.application;

import android.content.res.Resources;
import android.media.AudioManager;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.galneno.sre.SpeechRecognitionWrapper;

import javax.inject.Named;

import rosetta.AnalyticsModule;
import rosetta.AnalyticsTracker2;
import rosetta.AppModule3;
import rosetta.AppModule4;
import rosetta.ApplicationHolder;
import rosetta.AudioPlayer2;
import rosetta.OnlineStatusProvider;
import rosetta.AuthSessionConverter;
import rosetta.BillingModule;
import rosetta.CacheKeyFactory;
import rosetta.CompletableTask;
import rosetta.ContentPathProvider;
import rosetta.CourseFilter;
import rosetta.CourseLessonLocator;
import rosetta.CourseUnitSource;
import rosetta.DialogFactory;
import rosetta.DialogFactory2;
import rosetta.CueTranslationPopupFactory;
import rosetta.DurationMeter;
import rosetta.FeatureModule;
import rosetta.FirebaseConfigProvider;
import rosetta.FocusController;
import rosetta.FragmentNavigator;
import rosetta.FragmentTransactor;
import rosetta.ImageSlotListener;
import rosetta.IntFloatFunction;
import rosetta.IntentFactory;
import rosetta.StoreDataProvider;
import rosetta.LanguageLookup;
import rosetta.LessonDisplayHelper;
import rosetta.LessonLabelFormatter;
import rosetta.LessonNavigator;
import rosetta.LinkParser;
import rosetta.LocaleProvider;
import rosetta.Locator;
import rosetta.ProgressDataSource;
import rosetta.PurchaseMapper2;
import rosetta.RangeSelector;
import rosetta.ResourceTranslator;
import rosetta.SchedulerModule;
import rosetta.SessionInfoSource;
import rosetta.SessionModule;
import rosetta.SessionView2;
import rosetta.SignInNamespaceMapper;
import rosetta.SpeechDialogs;
import rosetta.Switchable;
import rosetta.TransitionHelper;
import rosetta.TypefaceProvider;
import rosetta.VideoModule;
import rosetta.ViewAnimator;
import rosetta.AudioEngine;
import rosetta.CourseSource;
import rosetta.ExamSession;
import rosetta.FeedbackProvider;
import rosetta.GameEngine;
import rosetta.NetworkMonitor;
import rosetta.RecognizerEngine;

/**
 * Two different ApplicationModule types appear in this list. The fully qualified one from
 * core.utils supplies AppComponent, and the unqualified one from this package supplies
 * ComponentExposures. A single-type import of the core.utils class would take over the unqualified
 * name, so the qualified spelling must stay.
 */
public abstract interface ApplicationComponent extends ViewInjector, com.galneno.core.utils.ApplicationModule.AppComponent, SchedulerModule.SchedulerComponent, AppModule3.AppComponentDeps, AppModule4.AppComponent, AnalyticsModule.AnalyticsComponent, NotificationModule.NotificationComponent, ApplicationModule.ComponentExposures, ComponentModule.ExposedComponents, BindingModule.Subcomponent, BillingModule.BillingComponent, FeatureModule.FeatureComponent, VideoModule.VideoComponent, SessionModule.SessionComponent
{
   public abstract GalneNoApplication application();

   public abstract Resources resources();

   /**
    * The lookup uses the return type StoreDataProvider; the method name plays no part in which
    * object comes back.
    */
   public abstract StoreDataProvider labelDescriptor();

   public abstract LessonLabelFormatter lessonLabelFormatter();

   public abstract Locator locator();

   public abstract com.galneno.utils.ui.ScreenMetrics screenMetrics();

   public abstract FragmentNavigator fragmentNavigator();

   public abstract ContentPathProvider contentPathProvider();

   public abstract DialogFactory dialogFactory();

   public abstract DialogFactory2 dialogFactory2();

   /**
    * This accessor returns the CueTranslationPopupFactory binding, not a DialogFactory like the
    * two accessors above it.
    */
   public abstract CueTranslationPopupFactory dialogFactory3();

   public abstract TypefaceProvider typefaceProvider();

   public abstract SpeechDialogs speechDialogs();

   public abstract LinkParser linkParser();

   /**
    * Fully qualified, so it means the core.utils Notifier type.
    */
   public abstract com.galneno.core.utils.Notifier notifier();

   public abstract FirebaseConfigProvider firebaseConfigProvider();

   public abstract WindowManager windowManager();

   public abstract InputMethodManager inputMethodManager();

   /**
    * Fully qualified because the imported IntentFactory used by intentFactory() has the same
    * simple name. The two accessors return different types and different bindings.
    */
   public abstract com.galneno.core.utils.IntentFactory intentHelper();

   public abstract IntentFactory intentFactory();

   public abstract com.galneno.resourceloader.data.UrlConnectionOpener urlConnectionOpener();

   public abstract LanguageLookup languageLookup();

   public abstract ViewAnimator viewAnimator();

   public abstract LessonNavigator lessonNavigator();

   public abstract com.galneno.ui.phrasebook.PhrasebookTracker phrasebookTracker();

   public abstract AudioManager audioManager();

   public abstract FragmentTransactor fragmentTransactor();

   public abstract SessionView2 sessionView2();

   public abstract Switchable switchable();

   public abstract CompletableTask completableTask();

   /**
    * accountDomain, domainLesson and domainCache each resolve by their fully qualified
    * domain-package return types: Authenticator, NameProvider and StringListSource.
    */
   public abstract com.galneno.domain.Authenticator accountDomain();

   public abstract com.galneno.domain.NameProvider domainLesson();

   public abstract com.galneno.domain.StringListSource domainCache();

   public abstract com.galneno.core.utils.StringHelper stringHelper();

   public abstract com.galneno.core.utils.BundleValueResolver bundleValueResolver();

   public abstract AuthSessionConverter authSessionConverter();

   public abstract SignInNamespaceMapper signInNamespaceMapper();

   public abstract TransitionHelper transitionHelper();

   public abstract PurchaseMapper2 purchaseMapper2();

   /**
    * This accessor returns an OnlineStatusProvider, and the lookup is by that type.
    */
   public abstract OnlineStatusProvider audioRecorder();

   public abstract CacheKeyFactory cacheKeyFactory();

   public abstract com.galneno.core.utils.VersionCodeSource versionCodeSource();

   public abstract FocusController focusController();

   public abstract AudioPlayer2 audioPlayer2();

   public abstract IntFloatFunction intFloatFunction();

   public abstract LessonDisplayHelper lessonDisplayHelper();

   public abstract ResourceTranslator resourceTranslator();

   public abstract RangeSelector rangeSelector();

   public abstract SessionInfoSource sessionInfoSource();

   public abstract ImageSlotListener imageSlotListener();

   public abstract CourseFilter courseFilter();

   public abstract AnalyticsTracker2 analyticsTracker2();

   public abstract CourseLessonLocator courseLessonLocator();

   public abstract CourseUnitSource courseUnitSource();

   public abstract ProgressDataSource progressDataSource();

   public abstract com.galneno.jukebox.MediaPlayerController mediaPlayerController();

   public abstract com.galneno.core.utils.Clock clock();

   public abstract SpeechRecognitionWrapper speechRecognitionWrapper();

   /**
    * The qualifier is part of the lookup key. Only an OkHttpClient binding marked with this same
    * name satisfies the method, and removing the annotation would request an unqualified
    * OkHttpClient instead.
    */
   @Named("default_http_client")
   public abstract okhttp3.OkHttpClient defaultHttpClient();

   public abstract LocaleProvider localeProvider();

   public abstract DurationMeter durationMeter();

   public abstract com.galneno.analytics.AccountLabelProvider accountLabelProvider();

   public abstract com.galneno.sre.SpeechEngineLifecycle speechEngineLifecycle();

   public abstract com.galneno.pathplayer.utils.PlayerCallback playerCallback();

   public abstract com.galneno.ui.managedownloads.CourseDownloadsBuilder courseDownloadsBuilder();

   /**
    * Holds only a static method and no fields, so it keeps no state between calls.
    */
   public static final class Factory
   {
      /**
       * The caller supplies the analytics component instead of the graph building it, so the
       * caller owns that component's lifetime. The modules that take the application all receive
       * this same instance.
       */
      public static ApplicationComponent create(GalneNoApplication application, com.galneno.analytics.AnalyticsComponent2 analyticsComponent) {
         DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
         builder.analyticsComponent(analyticsComponent);
         builder.appModule(new AppModule(application));
         builder.appServiceModule(new AppServiceModule(application));
         builder.notificationModule(new NotificationModule());
         builder.applicationModule(new ApplicationModule());
         builder.speechRecognitionModule(new SpeechRecognitionFactory());
         builder.bindingModule(new BindingModule());
         builder.directInstanceFactories(new DirectInstanceFactories());
         builder.billingModule(new BillingModule());
         // getItems() is called at this point, so the FeatureModule receives whatever list it
         // returns while create runs.
         builder.featureModule(new FeatureModule(com.galneno.ContentLists.Companion.getItems()));
         builder.videoModule(new VideoModule(application));
         builder.applicationHolder(new ApplicationHolder(application));
         builder.sessionModule(new SessionModule(application));
         // The application is injected from the graph, and its logging sync comes from CoreModule.
         builder.coreModule(new CoreModule(application));
         // Every module passed above is newly constructed on each call, so two create calls share
         // no module objects. Only the application and the analytics component can be common to
         // both graphs.
         return builder.build();
      }
   }

   /**
    * These accessors come after Factory in the file but belong to the interface just like the ones
    * declared above it.
    */
   public abstract com.galneno.domain.DomainContext domainContext();

   public abstract ExamSession examSession();

   public abstract AudioEngine audioEngine();

   public abstract GameEngine gameEngine();

   public abstract FeedbackProvider feedbackProvider();

   public abstract RecognizerEngine recognizerEngine();

   public abstract CourseSource courseSource();

   public abstract NetworkMonitor networkMonitor();
}

/*
 * Builds the activity-level dependency graph and exposes it through one interface. AppComponent4
 * extends many module component interfaces and adds getters for screen-level collaborators.
 * Factory.create fills an ActivityComponentImpl builder with the parent AppComponent3 and a set of
 * modules tied to the activity, then returns the built graph. The inherited interfaces and these
 * getters together define everything a caller can pull from the result.
 */
package rosetta;

import com.galneno.application.ApplicationModule;
import com.galneno.application.BindingModule;
import com.galneno.application.ComponentModule;
import com.galneno.application.DomainModule;
import com.galneno.application.NotificationModule;
import com.galneno.ui.audioonly.AudioOnlyLessonsViewModel;
import com.galneno.ui.audioonly.VisibilityController;
import com.galneno.ui.onboarding.OnboardingRouter;
import com.galneno.ui.phrasebook.act.PhrasebookState;
import com.galneno.ui.signin.SignInNavigator;
import com.galneno.ui.signin.PostSignInNavigator;

/**
 * Every interface listed here adds its own accessors, so the built implementation has to satisfy
 * all of them at once; removing one here also removes those accessors from every caller holding an
 * AppComponent4.
 */
public interface AppComponent4 extends
        ItemMarker,
        InjectorComponent.Provider,
        ActivityComponent,
        AppComponent3,
        PlayerOverviewActivityDependencyInjector,

        com.galneno.core.utils.ApplicationModule.AppComponent,
        SchedulerModule.SchedulerComponent,
        AppModule3.AppComponentDeps,
        AppModule4.AppComponent,
        AnalyticsModule.AnalyticsComponent,
        NotificationModule.NotificationComponent,
        ApplicationModule.ComponentExposures,
        ComponentModule.ExposedComponents,
        BindingModule.Subcomponent,
        BillingModule.BillingComponent,
        FeatureModule.FeatureComponent,
        VideoModule.VideoComponent,
        SessionModule.SessionComponent,
        AppModule.Component,
        AppModule2.AppComponent,
        DomainModule.DomainProvisions,
        BubbleModule.BubbleComponent,
        SpeechModule.SpeechComponent,
        TopicFeatureModule.TopicFeatureComponent,
        ActivityRouterModule.ActivityComponent,
        PermissionHandlerModule.PermissionHandlerComponent,
        ActivityModule.Exposures,
        ActivityRouterProvider.RouterFactory,
        RsTvActivityInjector,
        SpeechRecognitionSetupInjector {

    /**
     * A getter's return type, not its name, says what it provides: getNetworkComponent yields a
     * ScreenOrientationListener, and getUserComponent yields a TrainingPlanView.
     */
    LessonPresenter getHomeComponent();

    HomeNavigation getProfileComponent();

    SignInNavigator getSignInFragmentComponent();

    TrainingPlanView getUserComponent();

    PhrasebookState getPhrasebookComponent();

    PostSignInNavigator getSignInPresenter();

    ScreenEventHandler getSplashComponent();

    ScreenOrientationListener getNetworkComponent();

    HomeScreenLoader getHomeScreenLoader();

    com.galneno.ui.lessons.LessonTransitionController getLessonTransitionController();

    PathEventsProvider getMainComponent();

    SettingsView getCourseSelectionComponent();

    VisibilityController getAudioOnlyViewComponent();

    AudioOnlyLessonsViewModel getAudioOnlyComponent();

    OnboardingRouter getOnboardingComponent();

    ScreenNavigator getSettingsComponent();

    final class Factory {
        /**
         * The parent component is set before the modules; each module that needs the activity
         * receives the same activity instance passed in here.
         */
        public static AppComponent4 create(androidx.appcompat.app.AppCompatActivity activity, AppComponent3 parentComponent) {
            ActivityComponentImpl.Builder activityComponentImplBuilder = ActivityComponentImpl.builder();
            activityComponentImplBuilder.parentComponent(parentComponent);
            // Modules are matched to builder methods as written, not by similar names: appModule
            // takes an ActivityRouterModule and storageModule takes a PracticeNavigatorFactory.
            activityComponentImplBuilder.appModule(new ActivityRouterModule(activity));
            // PermissionHandlerModule is the only module here built without the activity.
            activityComponentImplBuilder.threadModule(new PermissionHandlerModule());
            activityComponentImplBuilder.dataModule(new AppRatingModule(activity));
            activityComponentImplBuilder.networkModule(new ConversationPracticeModule(activity));
            activityComponentImplBuilder.analyticsModule(new ActivityModule(activity));
            activityComponentImplBuilder.billingModule(new ActivityRouterProvider(activity));
            activityComponentImplBuilder.deprecatedModule(new ActivityHolder(activity));
            activityComponentImplBuilder.storageModule(new PracticeNavigatorFactory(activity));
            // Called only after the parent and all eight modules have been set.
            return activityComponentImplBuilder.build();
        }
    }
}

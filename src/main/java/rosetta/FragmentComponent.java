/*
 * Declares the fragment-level injection component. It inherits provision methods from many module
 * component interfaces, adds member injection for three views and two fragments, and exposes five
 * accessors for lessons, extended learning, practice, progress and review objects.
 * Initializer.init builds one implementation per call for a given fragment. It passes the parent
 * component and seven modules to the generated builder before build(); six of the modules are
 * created from that fragment or its activity, and one from no arguments.
 */
package rosetta;

import androidx.fragment.app.Fragment;

import com.galneno.application.BindingModule;
import com.galneno.application.ComponentModule;
import com.galneno.application.DomainModule;
import com.galneno.application.NotificationModule;
import com.galneno.core.utils.ApplicationModule;
import com.galneno.ui.extendedlearning.ExtendedLearningDataStore;
import com.galneno.ui.lessons.LessonsDataStore;

public interface FragmentComponent extends FragmentInjector, PlayerOverviewFragmentInjector, FragmentCallbacks, CourseFragmentInjector, TrainingPlanFragmentInjector, PhrasebookFragmentInjector, VideoScreenRouter, ScreenListener, ApplicationModule.AppComponent, SchedulerModule.SchedulerComponent, AppModule3.AppComponentDeps, AppModule4.AppComponent, AnalyticsModule.AnalyticsComponent, NotificationModule.NotificationComponent, com.galneno.application.ApplicationModule.ComponentExposures, ComponentModule.ExposedComponents, BindingModule.Subcomponent, BillingModule.BillingComponent, FeatureModule.FeatureComponent, VideoModule.VideoComponent, SessionModule.SessionComponent, AppModule.Component, AppModule2.AppComponent, DomainModule.DomainProvisions, BubbleModule.BubbleComponent, SpeechModule.SpeechComponent, TopicFeatureModule.TopicFeatureComponent {
    /**
     * Member-injection entry points: the passed object has its injectable members filled from this
     * component's bindings.
     */
    void inject(PathPlayerActView view);

    void inject(PathPlayerCueView view);

    void inject(com.galneno.cuesandacts.tooltip.TooltipView view);

    void inject(PathCompletionFragment fragment);

    void inject(AppRatingFragment fragment);

    LessonsDataStore getLessonsComponent();

    ExtendedLearningDataStore getExtendedLearningComponent();

    ResultModel getPracticeComponent();

    StoryHomeDataStore getProgressComponent();

    SelectTrainingPlanDataStore getReviewComponent();

    public static final class Initializer {
        public static FragmentComponent init(final Fragment fragment, final AppComponent3 parentComponent) {
            final FragmentComponentImpl.AppComponentAccessor builder = FragmentComponentImpl.builder();
            // The parent component supplies the shared dependencies and must be set before
            // build.
            builder.appComponent(parentComponent);
            // Each of these modules captures the fragment, so the resulting component holds a
            // reference to it.
            builder.lessonSettingsModule(new LessonSettingsModule(fragment));
            builder.fragmentModule(new FragmentModule(fragment));
            builder.phrasebookModule(new PhrasebookModule(fragment));
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // init must run only while the fragment has an activity.
            builder.appRatingModule(new AppRatingModule(fragment.requireActivity()));
            // The only module here that needs neither the fragment nor its activity.
            builder.presenterModule(new PresenterModule());
            builder.rsTvModule(new RsTvPresenterModule(fragment));
            builder.speechRecognitionModule(new SpeechRecognitionModule(fragment));
            return builder.build();
        }
    }
}

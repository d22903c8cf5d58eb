package rosetta;

import androidx.fragment.app.Fragment;

import com.galneno.application.BindingModule;
import com.galneno.application.ComponentModule;
import com.galneno.application.DomainModule;
import com.galneno.application.ExposureModule;
import com.galneno.application.NotificationModule;
import com.galneno.core.utils.ApplicationModule;
import com.galneno.ui.extendedlearning.ExtendedLearningDataStore;
import com.galneno.ui.lessons.LessonsDataStore;

/**
 * Fragment-scoped component; besides its own data stores it exposes everything inherited from the
 * listed module interfaces.
 */
public interface FragmentComponent extends FragmentInjector, FragmentCallbacks, CourseFragmentInjector, TrainingPlanFragmentInjector, PhrasebookFragmentInjector, VideoScreenRouter, ScreenListener, ApplicationModule.AppComponent, SchedulerModule.SchedulerComponent, CoreModule.AppComponentDeps, SessionModule.AppComponent, AnalyticsModule.AnalyticsComponent, NotificationModule.NotificationComponent, ExposureModule.ComponentExposures, ComponentModule.ExposedComponents, BindingModule.Subcomponent, BillingModule.BillingComponent, FeatureModule.FeatureComponent, VideoModule.VideoComponent, SettingsModule.SettingsComponent, AppModule.Component, ContentModule.AppComponent, DomainModule.ComponentProvisions, BubbleModule.BubbleComponent, SpeechModule.SpeechComponent, TopicFeatureModule.TopicFeatureComponent {
    LessonsDataStore getLessonsComponent();

    ExtendedLearningDataStore getExtendedLearningComponent();

    ResultModel getPracticeComponent();

    StoryHomeDataStore getProgressComponent();

    SelectTrainingPlanDataStore getReviewComponent();

    public static final class Builder {
        /**
         * Builds a new component on each call; several modules receive the fragment itself, so the
         * component belongs to that one fragment.
         */
        public static FragmentComponent build(final Fragment fragment, final ApplicationComponent applicationComponent) {
            final DaggerFragmentComponent.AppComponentAccessor builder = DaggerFragmentComponent.builder();
            // The application component supplies the shared dependencies and must be set before
            // build.
            builder.appComponent(applicationComponent);
            builder.lessonSettingsModule(new LessonSettingsModule(fragment));
            builder.fragmentModule(new FragmentModule(fragment));
            builder.phrasebookModule(new PhrasebookModule(fragment));
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // build only after attachment.
            builder.appRatingModule(new AppRatingModule(fragment.requireActivity()));
            builder.presenterModule(new PresenterModule());
            builder.rsTvModule(new RsTvModule(fragment));
            builder.speechRecognitionModule(new SpeechRecognitionModule(fragment));
            return builder.build();
        }
    }
}

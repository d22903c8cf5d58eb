package rosetta;

import android.graphics.Point;

import com.galneno.analytics.ScreenName;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerSettings;
import com.galneno.ui.deeplinking.DeepLinkData;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenMetaData;
import com.galneno.ui.lessons.LessonBounds;
import com.galneno.ui.onboarding.OnboardingRouterData;
import com.galneno.ui.phrasebook.PhrasebookViewport;
import com.galneno.ui.signin.SignInNavigator2;

/**
 * Mostly navigation entry points: each open method moves to one destination, and the deep-link
 * variants take a DeepLinkData.
 */
public interface TrainingPlanView extends Task, Refreshable, ActionCallback, ScreenController {

    void openWebPage(String url);

    void openWelcomeNewTask();

    void openWelcomeWithExtras(String title, String message);

    void openSpeechSettings();

    void openSettings();

   void openSignIn(com.galneno.ui.signin.SignInNavigatorImpl2.NavigationIntents navigationIntents);

    void openPathCompletion(com.galneno.pathplayer.completionscreen.StartRequest startRequest);

    void openHome();

    void openStory(String storyId, String title);

    void openLessonDeepLink(com.galneno.ui.deeplinking.DeepLinkData deepLinkData);

    void openPhrasebook();

    void openStories();

    void openStoryDeepLink(com.galneno.ui.deeplinking.DeepLinkData deepLinkData);

    void openAudioCompanion();

    void openLiveLessons();

    void openExtendedLearning();

    void openTrainingPlan(Listener.TrainingPlanState trainingPlanState);

    void openPhrasebookDeepLink(com.galneno.ui.deeplinking.DeepLinkData deepLinkData);

    void openUnitOverview(PointFParcelable pointFParcelable);

    void openDownloads();

    void openAccount();

    void openTutoringSession(String sessionId, String title);

    void openLesson(String courseId, int unitIndex, String lessonId, PointFParcelable pointFParcelable, boolean resume);

    void openCourse(String courseId);

    void openLanguagePicker();

    void openFeedback();

    @Override
    void execute();

    void openHelp();

    @Override
    void dismiss();

    void openPrivacyPolicy();

    void openLanguageSelection(com.galneno.ui.selectlearninglanguage.LearningLanguageSource learningLanguageSource);

    void showOverlayAt(Point point);

    void closeScreen();

    void startLesson(LessonRequest lessonRequest);

    void openUnit(String unitId);

    void openLessonPreview(String courseId, String lessonId, LessonBounds lessonBounds);

    boolean isOnHomeScreen();

    void openUnitLessons(PointFParcelable pointFParcelable);

    @Override
    void hideLesson(EmptyMarker emptyMarker);

    void openPhrasebookTopic(String topicId);

    void openOnboarding(OnboardingRouterData onboardingRouterData);

    void signOut();

    void openPurchase(PurchaseRequest purchaseRequest);

    void openAudioDeepLink(DeepLinkData deepLinkData);

    void openPath(int unitIndex, int lessonIndex, boolean resume, boolean animated);

    void openAudioPath(int unitIndex, int lessonIndex, AudioPathPlayerSettings audioPathPlayerSettings, boolean resume, boolean animated);

    void showError(String message);

    void openStoryDetails(String storyId);

    void openSignInFlow(SignInNavigator2.SignInState signInState);

    void openTrainingPlanSetup();

    void openDeepLink(boolean fromNotification, DeepLinkData deepLinkData);

    void openSupport();

    void navigate(ScreenNavigator.NavigationEvent navigationEvent);

    void openStoreListing(String packageName);

    void openScreen(ScreenName screenName);

    void openAbout();

    void openMenu();

    void openPhrase(String phraseId);

    void openPhrasebookViewport(PhrasebookViewport phrasebookViewport);

    void openTrainingPlanCompleted();

    void restartApp();

    void openTrainingPlanDeepLink(DeepLinkData deepLinkData);

    void openLanguageSettings(boolean enabled);

    void openExtendedLearningDeepLink(DeepLinkData deepLinkData);

    void openExtendedLearningCompletion(ExtendedLearningCompletionScreenMetaData extendedLearningCompletionScreenMetaData);

    void replaceWithExtendedLearningCompletion(ExtendedLearningCompletionScreenMetaData extendedLearningCompletionScreenMetaData);

    void openReminders();

    void openLevel(LevelTitle levelTitle, int unitIndex, int lessonIndex, boolean resume);

    void openCourseSelection(StringPair5 stringPair5, boolean animated);

    void goBack();

    public interface Listener {
        /**
         * fromId maps ids back to states, so changing an id breaks that round trip.
         */
        public enum TrainingPlanState {
            TRAINING_PLAN_FOCUSED_DAY_STATE(1),
            TRAINING_PLAN_COMPLETED_STATE(2),
            TRAINING_PLAN_FULL_TRAINING_PLAN(3);


            public final int id;


            TrainingPlanState(int id) {
                this.id = id;
            }

            public static TrainingPlanState fromId(int i) {
                // 2 gives COMPLETED and 3 gives FULL. Any other value, including unknown ones,
                // falls back to FOCUSED_DAY.
                return i != 2
                    ? (i == 3 ? TRAINING_PLAN_FULL_TRAINING_PLAN : TRAINING_PLAN_FOCUSED_DAY_STATE)
                    : TRAINING_PLAN_COMPLETED_STATE;
            }


        }


        void onTrainingPlanStateChanged(TrainingPlanState trainingPlanState);
    }
}

/*
 * Contract between screen logic and its host. Besides starting destinations, it declares display
 * calls for loading, errors, retry and empty states, and one boolean session query. A nested
 * Listener has a plan-state enum that carries numeric ids.
 */
package rosetta;

import android.graphics.Point;
import com.galneno.analytics.ScreenName;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.pathplayer.completionscreen.StartRequest;
import com.galneno.ui.deeplinking.DeepLinkData;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenMetaData;
import com.galneno.ui.lessons.LessonBounds;
import com.galneno.ui.onboarding.OnboardingRouterData;
import com.galneno.ui.phrasebook.PhrasebookViewport;
import com.galneno.ui.selectlearninglanguage.LearningLanguageSource;
import com.galneno.ui.signin.PostSignInNavigator;

/**
 * The screens' navigator (ActivityNavigator): each method starts one destination from the host
 * activity or changes its fragments.
 */
public interface TrainingPlanView extends Task, Refreshable, ActionCallback, ScreenController {

    void openWelcomeNewTask();

    void openSignIn(DeepLinkData deepLinkData);

    void openRegister(OnboardingRouterData onboardingRouterData);

    void openOnboarding(Point ctaPositionOnScreen);

    void openHomeFourthTab();

    void openHomeThirdTab();

    void openHomeSecondTab();

    /**
     * Shares its metadata type with showExtendedLearningFragment.
     */
    void openExtendedLearningCompletion(ExtendedLearningCompletionScreenMetaData data);

    void openLanguagePurchase(ScreenName screenName);

    void openWelcomeFromDeepLink(DeepLinkData deepLinkData);

    void openPostSignIn(PostSignInNavigator.SignInState signInState);

    void openHomeWithPurchase();

    void openHomeWithPhrasebook();

    void openFreeTrialFromLink(DeepLinkData deepLinkData);

    void openFreeTrialPurchase();

    void openAccountCreation(String email);

    /**
     * The unqualified PointFParcelable here and in the story and audio-only calls resolves to the
     * rosetta package type, not the audioonly one used by openAudioPathPlayerWithOptions.
     */
    void openStories(PointFParcelable pointFParcelable);

    void openStoriesTab();

    void openStoryPlayer(String storyPackId, int storyIndex, String languageId, PointFParcelable pointFParcelable, boolean isLandscape);

    void openAudioOnly(PointFParcelable pointFParcelable);

    void dismissDialog();

    void openAudioPathPlayer(int unit, int lesson, boolean withoutCompletionScreen, boolean isLandscape);

    /**
     * Takes the same unit, lesson and flag arguments as openAudioPathPlayer plus reveal data,
     * typed with the audioonly package's PointFParcelable.
     */
    void openAudioPathPlayerWithOptions(int unit, int lesson, com.galneno.ui.audioonly.audiopathplayer.PointFParcelable revealData, boolean withoutCompletionScreen, boolean isLandscape);

    void showEmptyPlan();

    void openStartTrainingPlan(ScreenNavigator.NavigationEvent nextDestination);

    void showPlanCompleted();

    /**
     * Takes PostSignInNavigator's navigation intents, while openPostSignIn takes that class's
     * sign-in state.
     */
    void startIntentsAndFinish(PostSignInNavigator.NavigationIntents navigationIntents);

    void openPathCompletion(StartRequest startRequest);

    void openDeepLink(DeepLinkData data);

    void openSpeechSettings();

    void openLearningLanguageSettings(LearningLanguageSource learningLanguageSource);

    void openManageDownloads();

    void openVideoDetails(String videoId);

    void openUrlInChrome(String url);

    void showEmptyState();

    void showBuyLanguageSubscriptions(boolean isFirstTimeScreen, DeepLinkData deepLinkData);

    /**
     * Takes the same unit and course ids as openLessons plus a LessonBounds.
     */
    void openLessonsWithOptions(String unitId, String courseId, LessonBounds lessonBounds);

    void openLessons(String unitId, String courseId);

    void openPhrasebook(PhrasebookViewport selectedPhrase);

    void showPathPlayerResult(StringPair5 conversationBounds, boolean isLandscape);

    void setRefreshing(boolean isLandscape);

    void openWelcomeWithExtras(String firstExtra, String secondExtra);

    void showTitle(String lessonGuid);

    void showDayDetails(LessonRequest lessonRequest);

    /** The voice / speech-recognition setup screen first, then the path player with this request. */
    void openVoiceSelection(LessonRequest lessonRequest);

    void startAuthSignIn(DeepLinkData deepLinkData);

    void startSsoSignIn(String email);

    void showEndOfPath(PurchaseRequest purchaseRequest);

    void showExtendedLearningFragment(ExtendedLearningCompletionScreenMetaData extendedLearningCompletionScreenMetaData);

    void showNewsletterLearnMore();

    void openLessonDetails(LevelTitle levelTitle, int unitIndex, int lessonIndex, boolean isLandscape);

    void showSnackbar(String message);

    void sendEmail(String receiverEmailAddress);

    void showError(String errorDescription);

    void showLoading();

    void showNoConnection();

    void openAppSettings();

    void openServerErrorSettings();

    void hideProgressDialog();

    /**
     * The only method declared here that returns a value; all the others are void.
     */
    boolean hasSession();

    void showFullScreenFragment();

    void showRetry();

    void hideLoading();

    /**
     * Takes the nested Listener's state enum, the same type that onTrainingPlanStateChanged
     * receives.
     */
    void notifyHost(TrainingPlanView.Listener.TrainingPlanState trainingPlanState);

    void showFreeTrialCongrats(DeepLinkData deepLinkData);

    void showPurchaseResult(DeepLinkData deepLinkData);

    public interface Listener {
        /**
         * Ids run 1 to 3 in declaration order, and fromId maps back from them.
         */
        public enum TrainingPlanState {
            TRAINING_PLAN_FOCUSED_DAY_STATE(1),
            TRAINING_PLAN_COMPLETED_STATE(2),
            TRAINING_PLAN_FULL_TRAINING_PLAN(3);


            /**
             * Numeric form of the state, set per constant; fromId(id) returns the same constant
             * for each of the three.
             */
            public final int id;


            TrainingPlanState(int id) {
                this.id = id;
            }

            /**
             * Only 2 and 3 are matched explicitly, and any other int, such as 0 or 7, falls back
             * to TRAINING_PLAN_FOCUSED_DAY_STATE, so unknown ids never throw. Example: fromId(3)
             * passes i != 2, then matches i == 3 and returns TRAINING_PLAN_FULL_TRAINING_PLAN.
             */
            public static TrainingPlanState fromId(int i) {
                return i != 2
                    ? (i == 3 ? TRAINING_PLAN_FULL_TRAINING_PLAN : TRAINING_PLAN_FOCUSED_DAY_STATE)
                    : TRAINING_PLAN_COMPLETED_STATE;
            }


        }


        /**
         * Callback through which a listener learns the new plan state.
         */
        void onTrainingPlanStateChanged(TrainingPlanState trainingPlanState);
    }
}

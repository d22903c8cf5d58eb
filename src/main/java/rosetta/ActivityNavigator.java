/*
 * Turns navigation requests into Android screen changes for one host activity: it starts
 * activities, builds synthetic back stacks with TaskStackBuilder, and runs fragment transactions
 * on the host's FragmentManager inside the container R.id.activity_container. Every method works
 * on the same stored activity and fragment manager. Many flows start the next screen and then call
 * execute(), which finishes the host and plays the exit transition, so the new screen replaces the
 * current one. Deep links are matched against resolver handlers that receive this navigator and
 * call back into its other methods. Fragment overlays that look up their tag first are not added
 * twice.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galneno.analytics.ScreenName;
import com.galneno.analytics.ScreenName;
import com.galneno.auth.AuthenticationEnvironment;
import com.galneno.auth.AuthenticationIntents;
import com.galneno.auth.AuthenticationType;
import com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity;
import com.galneno.core.utils.IntentFactory;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.pathplayer.completionscreen.PathCompletionActivity;
import com.galneno.pathplayer.completionscreen.StartRequest;
import com.galneno.rstv.ui.videodetails.VideoDetailsActivity;
import com.galneno.sre.ui.SpeechRecognitionScreenConfiguration;
import com.galneno.sre.ui.SpeechRecognitionSetupActivity;
import com.galneno.sre.ui.SpeechRecognitionSetupFragment;
import com.galneno.ui.PathPlayerActivity;
import com.galneno.ui.audioonly.AudioOnlyActivity;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerActivity;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerLandscapeActivity;
import com.galneno.ui.buylanguages.LanguagePurchaseActivity;
import com.galneno.ui.buylanguages.LanguagePurchaseFragment;
import com.galneno.ui.buylanguages.freetrial.FreeTrialActivity;
import com.galneno.ui.buylanguages.freetrial.FreeTrialScreenType;
import com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsActivity;
import com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsFragment;
import com.galneno.ui.buylanguages.freetrial.purchase.FreeTrialPurchaseFragment;
import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment;
import com.galneno.ui.deeplinking.DeepLinkData;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenActivity;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenFragment;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenLandscapeActivity;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenMetaData;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.lessons.LessonBounds;
import com.galneno.ui.lessons.LessonDetailsContainerFragment;
import com.galneno.ui.lessons.LessonsActivity;
import com.galneno.ui.lessons.LessonsOverviewFragment;
import com.galneno.ui.managedownloads.ManageDownloadsFragment;
import com.galneno.ui.onboarding.OnboardingActivity;
import com.galneno.ui.onboarding.OnboardingRouterData;
import com.galneno.ui.phrasebook.PhrasebookActivity;
import com.galneno.ui.phrasebook.PhrasebookViewport;
import com.galneno.ui.phrasebook.player.PhrasebookPlayerActivity;
import com.galneno.ui.phrasebook.player.PhrasebookPlayerLandscapeActivity;
import com.galneno.ui.register.RegisterActivity;
import com.galneno.ui.register.newsletter.NewsletterLearnMoreFragment;
import com.galneno.ui.selectlearninglanguage.LearningLanguageSource;
import com.galneno.ui.settings.SettingsActivity;
import com.galneno.ui.settings.settingsholder.SettingsHolderActivity;
import com.galneno.ui.settings.speech.SpeechSettingsFragment;
import com.galneno.ui.settings.speech.SpeechSettingsMode;
import com.galneno.ui.signin.PostSignInActivity;
import com.galneno.ui.signin.SignInActivity;
import com.galneno.ui.signin.PostSignInNavigator;
import com.galneno.ui.signin.PostSignInNavigatorImpl;
import com.galneno.ui.signin.SignInTypeFragment;
import com.galneno.ui.stories.StoriesActivity;
import com.galneno.ui.stories.player.StoryPlayerActivity;
import com.galneno.ui.stories.player.StoryPlayerLandscapeActivity;
import com.galneno.ui.trainingplan.TrainingPlanCompletedCongratulationsFragment;
import com.galneno.ui.trainingplan.starttrainingplan.StartTrainingPlanActivity;
import com.galneno.ui.welcome.WelcomeActivity;

import java.util.Map;

/**
 * {@link ActivityNavigator} navigates by starting activities
 */
public final class ActivityNavigator implements TrainingPlanView {

    /**
     * Host activity used to build every intent, start every screen, set results and finish; all
     * transitions and finishes apply to this one activity.
     */
    private final Activity activity;
    /**
     * Fragment manager of the host; every fragment transaction here targets its container
     * R.id.activity_container, and its back stack count decides what dismiss() does.
     */
    private final FragmentManager fragmentManager;
    /**
     * Used only by showError, which asks it for a view intent built from a string.
     */
    private final com.galneno.core.utils.IntentFactory intentFactory;

    /**
     * Source of the deep link handlers that openDeepLink tries, in the order it returns them.
     */
    private final Presenter2 deepLinkResolver;
    /**
     * Supplies the current service environment that both sign-in methods convert before building
     * the authentication intent.
     */
    private final ServiceEnvironmentHolder authProvider;
    /**
     * Converts the service environment from authProvider into the AuthenticationEnvironment that
     * AuthenticationIntents needs; used by startAuthSignIn and startSsoSignIn.
     */
    private final AuthSessionConverter authClientFactory;
    /**
     * Receives the identifier of a TrainingPlanIdentifier passed to showLesson.
     */
    private final TrainingView messageHandler;
    /**
     * Answers hasSession(); its result is returned unchanged.
     */
    private final Skippable sessionChecker;
    /**
     * Same id as R.id.activity_container, which several methods use directly, so every transaction
     * in this class targets one container whichever form it uses.
     */
    private static int activityContainerId = R.id.activity_container;

    /**
     * Keeps the host activity, its fragment manager and the collaborators that the navigation
     * methods call; the activity and manager must belong to each other, because fragment
     * transactions are committed into the activity's container.
     */
    public ActivityNavigator(final Activity activity,
                             final FragmentManager fragmentManager,
                             final IntentFactory intentFactory,
                             final rosetta.IntentFactory intentFactoryV2,
                             final OnlineStatusProvider networkConnectivityService,
                             final Presenter2 deepLinkResolver,
                             final ServiceEnvironmentHolder authProvider,
                             final AuthSessionConverter authClientFactory,
                             final Map<String, String> activityFragmentTagConfig,
                             final PresenterLifecycle presenterLifecycle,
                             TrainingView messageHandler,
                             Skippable sessionChecker) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.intentFactory = intentFactory;
        this.deepLinkResolver = deepLinkResolver;
        this.authProvider = authProvider;
        this.authClientFactory = authClientFactory;
        this.messageHandler = messageHandler;
        this.sessionChecker = sessionChecker;
    }

    /**
     * overridePendingTransition only affects a transition that was just requested, so this must
     * run right after startActivity: the new screen slides in while the current one stays put.
     */
    private void applyEnterAnimation() {
        activity.overridePendingTransition(R.anim.default_flow_enter_animation, R.anim.flow_stay_animation);
    }

    /**
     * Paired with activity.finish() in execute(): the closing screen plays the exit animation
     * while the screen below stays in place.
     */
    private void applyExitAnimation() {
        activity.overridePendingTransition(R.anim.flow_stay_animation, R.anim.default_flow_exit_animation);
    }

    /**
     * Opens the welcome screen as the root of a fresh task; NEW_TASK together with CLEAR_TASK
     * removes every activity already in the task, so back cannot return to earlier screens and no
     * finish() call is needed.
     */
    @Override
    public void openWelcomeNewTask() {
        final Intent welcomeIntent = WelcomeActivity.createIntent(activity);
        // setFlags replaces any flags the factory put on the intent instead of adding to them.
        welcomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        activity.startActivity(welcomeIntent);
    }

    /**
     * Starts sign-in on top of the current screen, carrying the deep link through so it can still
     * be handled after sign-in; the current screen stays on the stack.
     */
    @Override
    public void openSignIn(final DeepLinkData deepLinkData) {
        activity.startActivity(SignInActivity.createIntent(activity, deepLinkData));
        applyEnterAnimation();
    }

    @Override
    public void openRegister(OnboardingRouterData onboardingRouterData) {
        activity.startActivity(RegisterActivity.createIntent(activity, onboardingRouterData));
        applyEnterAnimation();
    }

    @Override
    public void openOnboarding(Point ctaPositionOnScreen) {
        activity.startActivity(OnboardingActivity.createIntent(activity, ctaPositionOnScreen));
        applyEnterAnimation();
    }

    /**
     * Starts home on screen index 4, then finishes this activity. Home is started before finish(),
     * so the user lands on home rather than on whatever lay below this screen.
     */
    @Override
    public void openHomeFourthTab() {
        activity.startActivity(HomeActivity.createScreenIntent(activity, 4));
        execute();
    }

    @Override
    public void openHomeThirdTab() {
        activity.startActivity(HomeActivity.createScreenIntent(activity, 3));
        execute();
    }

    @Override
    public void openHomeSecondTab() {
        activity.startActivity(HomeActivity.createScreenIntent(activity, 2));
        execute();
    }

    /**
     * isLandscapeLayout() on the metadata picks the landscape or portrait activity. Both get the
     * same data, and the current activity is finished after the start.
     */
    @Override
    public void openExtendedLearningCompletion(ExtendedLearningCompletionScreenMetaData data) {
        activity.startActivity(data.isLandscapeLayout()
                ? ExtendedLearningCompletionScreenLandscapeActivity.createIntent(activity, data)
                : ExtendedLearningCompletionScreenActivity.createIntent(activity, data));
        execute();
        applyEnterAnimation();
    }

    /**
     * The purchase screen reports back to this host's onActivityResult under request code 10000,
     * so the host must check that code to see the result.
     */
    @Override
    public void openLanguagePurchase(final ScreenName screenName) {
        activity.startActivityForResult(
                LanguagePurchaseActivity.createIntent(activity, screenName),
                10000
        );
        applyEnterAnimation();
    }

    /**
     * Same task-clearing start as openWelcomeNewTask, but the welcome intent also carries the deep
     * link so it survives the cleared stack.
     */
    @Override
    public void openWelcomeFromDeepLink(final DeepLinkData deepLinkData) {
        final Intent welcomeIntent = WelcomeActivity.createDeepLinkIntent(activity, deepLinkData);
        welcomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        activity.startActivity(welcomeIntent);
    }

    @Override
    public void openPostSignIn(final PostSignInNavigatorImpl.SignInState signInState) {
        activity.startActivity(PostSignInActivity.createIntent(activity, signInState));
    }

    /**
     * Builds a two-entry back stack, purchase on top of home, so leaving purchase with back lands
     * on home. A null screen name is passed to the purchase intent, and the current activity is
     * not finished.
     */
    @Override
    public void openHomeWithPurchase() {
        TaskStackBuilder
                .create(activity)
                .addNextIntent(HomeActivity.createLaunchIntent(activity))
                .addNextIntent(LanguagePurchaseActivity.createIntent(activity, null))
                .startActivities();
    }

    /**
     * Finishes the current activity, then opens home with the phrasebook intent handed over as a
     * pending screen along with index 2; home decides when to start it.
     */
    @Override
    public void openHomeWithPhrasebook() {
        execute();
        activity.startActivity(
                HomeActivity.createPendingScreenIntent(activity,
                        PhrasebookActivity.createIntent(activity),
                        2));
    }

    /**
     * Opens the free-trial purchase screen with the flag true and the deep link, then finishes the
     * current activity; openFreeTrialPurchase below passes false and no link, and keeps the
     * current activity.
     */
    @Override
    public void openFreeTrialFromLink(final DeepLinkData deepLinkData) {
        activity.startActivity(
                FreeTrialActivity.newIntentWithDeepLink(
                        activity,
                        FreeTrialScreenType.FREE_TRIAL_PURCHASE,
                        true,
                        deepLinkData
                )
        );
        applyEnterAnimation();
        execute();
    }

    @Override
    public void openFreeTrialPurchase() {
        activity.startActivity(
                FreeTrialActivity.newIntent(activity, FreeTrialScreenType.FREE_TRIAL_PURCHASE, false)
        );
        applyEnterAnimation();
    }

    /**
     * Opens sign-in prefilled with the given email as a consumer account-creation sign-up;
     * DeepLinkData.EMPTY is passed because there is no link to resume.
     */
    @Override
    public void openAccountCreation(final String email) {
        activity.startActivity(SignInActivity.createIntentWithDetails(
                activity,
                DeepLinkData.EMPTY,
                email,
                com.galneno.analytics.AnalyticsTracker.SignInUserType.CONSUMER,
                com.galneno.analytics.AnalyticsTracker.SignUpSource.ACCOUNT_CREATION
        ));
        applyEnterAnimation();
    }

    /**
     * Passes the tapped point to the stories screen, and overridePendingTransition(0, 0) turns off
     * the default window animation so that only the destination's own animation is seen.
     */
    @Override
    public void openStories(final PointFParcelable pointFParcelable) {
        activity.startActivity(StoriesActivity.createIntentWithRevealData(activity, pointFParcelable));
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Same pattern as openHomeWithPhrasebook: finish, then home with the stories intent as pending
     * screen at index 2.
     */
    @Override
    public void openStoriesTab() {
        execute();
        activity.startActivity(
                HomeActivity.createPendingScreenIntent(activity,
                        StoriesActivity.createIntent(activity),
                        2
                )
        );
    }

    /**
     * The landscape and portrait factories have different names but the same argument order, with
     * storyIndex last; isLandscape alone chooses between them.
     */
    @Override
    public void openStoryPlayer(
            String storyPackId,
            int storyIndex,
            String languageId,
            PointFParcelable pointFParcelable,
            boolean isLandscape) {
        Intent intent = isLandscape ?
                StoryPlayerLandscapeActivity.createIntent(activity, storyPackId, languageId, pointFParcelable, storyIndex) :
                StoryPlayerActivity.newIntent(activity, storyPackId, languageId, pointFParcelable, storyIndex);
        activity.startActivity(intent);
    }

    /**
     * Like openStories: the reveal point goes to the audio-only screen and 0, 0 suppresses the
     * system transition.
     */
    @Override
    public void openAudioOnly(PointFParcelable pointFParcelable) {
        activity.startActivity(AudioOnlyActivity.createIntentWithReveal(activity, pointFParcelable));
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Despite the name, this finishes the current activity and reopens home with the audio-only
     * screen pending at index 2.
     */
    @Override
    public void dismissDialog() {
        execute();
        activity.startActivity(
                HomeActivity.createPendingScreenIntent(activity, AudioOnlyActivity.createIntent(activity),
                        2));
    }

    /**
     * Convenience overload: delegates with a null reveal point, and the options variant ignores
     * the point anyway.
     */
    @Override
    public void openAudioPathPlayer(int unit, int lesson, boolean withoutCompletionScreen, boolean isLandscape) {
        openAudioPathPlayerWithOptions(unit, lesson, null, withoutCompletionScreen, isLandscape);

    }

    @Override
    public void openAudioPathPlayerWithOptions(
            int unit,
            int lesson,
            com.galneno.ui.audioonly.audiopathplayer.PointFParcelable revealData,
            boolean withoutCompletionScreen,
            boolean isLandscape) {
        // revealData is not passed on: with it the player's intro leaves its controls transparent.
        final Intent intent = isLandscape ?
                AudioPathPlayerLandscapeActivity.companion.buildIntentWithTransition(activity, unit, lesson, null, withoutCompletionScreen) :
                AudioPathPlayerActivity.companion.buildIntentWithTransition(activity, unit, lesson, null, withoutCompletionScreen);
        // The 0, 0 transition is applied whether portrait or landscape was chosen.
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void showLesson(EmptyMarker lessonData) {
        // ParcelableMarker is ignored. TrainingPlanIdentifier goes to messageHandler, and
        // LessonRequest opens its player (showDayDetails). Any other type does nothing.
        if (!(lessonData instanceof ParcelableMarker)) {
            if (lessonData instanceof TrainingPlanIdentifier) {
                messageHandler.startVideoPlayer(((TrainingPlanIdentifier) lessonData).getIdentifier());
            } else if (lessonData instanceof LessonRequest) {
                showDayDetails((LessonRequest) lessonData);
            }
        }
    }

    /**
     * Shows speech recognition setup as an overlay for the given lesson data. The tag lookup keeps
     * repeated calls from stacking a second copy, and the four animations are enter, exit,
     * pop-enter and pop-exit, so it slides from the bottom on show and on back.
     */
    @Override
    public void hideLesson(final EmptyMarker lessonData) {
        if (fragmentManager.findFragmentByTag("SpeechRecognitionSetupFragment_TAG") == null) {
            final SpeechRecognitionSetupFragment speechRecognitionSetupFragment =
                    SpeechRecognitionSetupFragment.newInstance(lessonData,
                            SpeechRecognitionScreenConfiguration.Companion.getDefault());

            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(
                    R.anim.fragment_bottom_enter,
                    R.anim.fragment_bottom_exit,
                    R.anim.fragment_bottom_enter,
                    R.anim.fragment_bottom_exit
            );

            // Put on the back stack so back, dismiss() or showLoading() removes the overlay; add
            // rather than replace leaves the fragment underneath alive.
            transaction.addToBackStack(null);
            transaction.add(R.id.activity_container, speechRecognitionSetupFragment, "SpeechRecognitionSetupFragment_TAG");
            transaction.commit();
        }
    }

    /**
     * Starts setup as a separate activity with a fresh ParcelableMarker, which is the one lesson
     * data type showLesson ignores.
     */
    @Override
    public void showEmptyPlan() {
        final Intent setupActivityIntent =
                SpeechRecognitionSetupActivity.Companion.createIntent(activity, new ParcelableMarker(),
                        SpeechRecognitionScreenConfiguration.Companion.getDefault());
        activity.startActivity(setupActivityIntent);
    }

    /**
     * The training plan start screen returns its result to this host under request code 666,
     * carrying the destination to continue to.
     */
    @Override
    public void openStartTrainingPlan(ScreenNavigator.NavigationEvent nextDestination) {
        Intent intent = StartTrainingPlanActivity.createIntent(activity, nextDestination);
        activity.startActivityForResult(intent, 666);
    }

    /**
     * Opens the free-trial screen in VANISHING_FREE_TRIAL mode with the flag true, then finishes
     * the current activity.
     */
    @Override
    public void showPlanCompleted() {
        activity.startActivity(FreeTrialActivity.newIntent(activity, FreeTrialScreenType.VANISHING_FREE_TRIAL, true));
        applyEnterAnimation();
        execute();
    }

    /**
     * Starts all given intents as one back stack, in list order with the last on top, then
     * finishes this activity. An empty list makes TaskStackBuilder.startActivities throw
     * IllegalStateException, so callers must provide at least one intent.
     */
    @Override
    public void startIntentsAndFinish(final PostSignInNavigatorImpl.NavigationIntents navigationIntents) {
        final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity);

        for (final Intent intent : navigationIntents.intents) {
            taskStackBuilder.addNextIntent(intent);
        }

        taskStackBuilder.startActivities();

        execute();
    }

    @Override
    public void openPathCompletion(StartRequest startRequest) {
        Intent intent = PathCompletionActivity.factory.createIntent(activity, startRequest);
        activity.startActivity(intent);
    }

    /**
     * Handlers are tried in the order getDeepLinkHandlers returns them, so an earlier handler wins
     * when two accept the same path. The handler receives this navigator and the link params and
     * then calls methods here.
     */
    @Override
    public void openDeepLink(DeepLinkData data) {
        // the first handler that accepts the path handles the link, otherwise home is opened
        final Optional3<RequestInterceptor> matchingHandler = Stream.of(deepLinkResolver.getDeepLinkHandlers())
                .filter(action -> action.isAllowed(data.path))
                .findFirst();
        if (matchingHandler.isPresent()) {
            matchingHandler.get().handle(this, data.params);
        } else {
            // hideProgressDialog starts home with its launch intent and finishes this activity.
            hideProgressDialog();
        }
    }

    /**
     * Builds the stack home, settings, then a settings holder showing the speech settings
     * fragment, so back walks from speech settings to settings to home. The "mode" argument asks
     * for all settings, and the holder's action bar is hidden.
     */
    @Override
    public void openSpeechSettings() {
        final Bundle arguments = new Bundle();
        arguments.putSerializable("mode", SpeechSettingsMode.ALL_SETTINGS);

        final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity)
                .addNextIntent(HomeActivity.createLaunchIntent(activity))
                .addNextIntent(SettingsActivity.createIntent(activity));
        final SettingsHolderActivity.Builder builder =
                SettingsHolderActivity.Builder.newBuilder(activity, SpeechSettingsFragment.TAG);
        builder.setShowActionBar(false);
        builder.setArguments(arguments);
        taskStackBuilder.addNextIntent(builder.build()).startActivities();
    }

    /**
     * The source enum goes into the arguments as its name() string, so a constant FOO travels as
     * "FOO". Unlike the speech and downloads screens it is started alone, with no synthetic home
     * and settings stack below.
     */
    @Override
    public void openLearningLanguageSettings(final LearningLanguageSource learningLanguageSource) {
        final Bundle arguments = new Bundle();
        arguments.putString("source_key", learningLanguageSource.name());

        final SettingsHolderActivity.Builder builder =
                SettingsHolderActivity.Builder.newBuilder(activity, "SelectLearningLanguageFragment");
        builder.setShowActionBar(false);
        builder.setTitleResId(R.string.settings_learning_language);
        builder.setArguments(arguments);
        activity.startActivity(builder.build());
    }


    /**
     * Same home, settings, holder stack as openSpeechSettings, but with the manage-downloads
     * fragment, a title and no call that hides the action bar.
     */
    @Override
    public void openManageDownloads() {
        final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity)
                .addNextIntent(HomeActivity.createLaunchIntent(activity))
                .addNextIntent(SettingsActivity.createIntent(activity));
        final SettingsHolderActivity.Builder builder =
                SettingsHolderActivity.Builder.newBuilder(activity, ManageDownloadsFragment.TAG);
        builder.setTitleResId(R.string.settings_manage_downloads);
        taskStackBuilder.addNextIntent(builder.build()).startActivities();
    }

    /**
     * Marks the source screen as DEEPLINK and stacks video details over home at screen index 4, so
     * back from the video goes to home; the current activity is then finished.
     */
    @Override
    public void openVideoDetails(final String videoId) {
        final String sourceScreenId = ScreenName.DEEPLINK.getValue();

        TaskStackBuilder.create(activity)
                .addNextIntent(HomeActivity.createScreenIntent(activity, 4))
                .addNextIntent(VideoDetailsActivity.createIntent(activity, videoId, null, sourceScreenId, true))
                .startActivities();
        execute();
    }

    /**
     * Tries Chrome first by pinning the package. If Chrome is not installed the start throws
     * ActivityNotFoundException, and clearing the package lets any app that views the URL handle
     * it. If none exists, the second start throws out of this method.
     */
    @Override
    public void openUrlInChrome(final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        // NEW_TASK opens the browser in its own task instead of on top of this app's stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage(null);
            activity.startActivity(intent);
        }
    }

    /**
     * Swaps the container content for the free-trial purchase fragment with the flag true; without
     * addToBackStack, back does not bring the previous fragment back.
     */
    @Override
    public void showEmptyState() {

        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(
                activityContainerId,
                FreeTrialPurchaseFragment.newInstance(true),
                "FreeTrialPurchaseFragment"
        );
        transaction.commit();
    }

    /**
     * Replaces the container with the purchase fragment under the base subscriptions tag, so code
     * that looks fragments up by that tag finds it; not added to the back stack.
     */
    @Override
    public void showBuyLanguageSubscriptions(boolean isFirstTimeScreen, DeepLinkData deepLinkData) {
        final LanguagePurchaseFragment fragment = LanguagePurchaseFragment.newInstance(isFirstTimeScreen, deepLinkData);
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(activityContainerId, fragment, BaseLanguageSubscriptionsFragment.TAG);
        transaction.commit();
    }

    /**
     * The transition variant carries the lesson bounds and turns off the system animation;
     * openLessons below starts the plain intent with the default transition.
     */
    @Override
    public void openLessonsWithOptions(final String unitId,
                                       final String courseId,
                                       final LessonBounds lessonBounds) {
        activity.startActivity(LessonsActivity.createIntentWithTransition(activity, unitId, courseId, lessonBounds));
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void openLessons(final String unitId, final String courseId) {
        activity.startActivity(LessonsActivity.createIntent(activity, unitId, courseId));
    }

    /**
     * Opens the phrasebook at the selected phrase with no system window animation.
     */
    @Override
    public void openPhrasebook(PhrasebookViewport selectedPhrase) {
        Intent intent = PhrasebookActivity.createIntent(activity, selectedPhrase);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Opens the phrasebook player for the given bounds, choosing the landscape activity when
     * isLandscape is true.
     */
    @Override
    public void showPathPlayerResult(final StringPair5 conversationBounds,
                                     final boolean isLandscape) {
        final Intent intent = isLandscape ?
                PhrasebookPlayerLandscapeActivity.createIntent(activity, conversationBounds) :
                PhrasebookPlayerActivity.createIntent(activity, conversationBounds);
        activity.startActivity(intent);
    }

    /**
     * Adds the app rating fragment (first argument 0) over the current content, only if none is
     * already attached under its tag; it is on the back stack so back removes it.
     */
    @Override
    public void setRefreshing(final boolean isLandscape) {
        if (fragmentManager.findFragmentByTag(AppRatingFragment.TAG) == null) {
            final AppRatingFragment appRatingFragment =
                    AppRatingFragment.newInstance(
                            0,
                            isLandscape
                    );
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.addToBackStack(null);
            transaction.add(R.id.activity_container, appRatingFragment, AppRatingFragment.TAG);
            transaction.commit();
        }
    }

    /**
     * Closes whatever is on top: with no fragment back stack entries the whole activity finishes
     * with the exit animation, otherwise only the newest back-stacked fragment is popped.
     */
    @Override
    public void dismiss() {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            execute();
        } else {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Task-clearing welcome start like openWelcomeNewTask, with two message strings passed to the
     * welcome screen.
     */
    @Override
    public void openWelcomeWithExtras(final String firstExtra, final String secondExtra) {
        final Intent welcomeIntent = WelcomeActivity.createStartupMessageIntent(activity, firstExtra, secondExtra);
        welcomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        activity.startActivity(welcomeIntent);
    }

    /**
     * Opens the conversation practice player for the lesson id, with the enter animation;
     * showDayDetails routes milestone paths here.
     */
    @Override
    public void showTitle(final String lessonGuid) {
        activity.startActivity(ConversationPracticePlayerActivity.createIntent(activity, lessonGuid));
        applyEnterAnimation();
    }

    @Override
    public void openVoiceSelection(final LessonRequest lessonRequest) {
        // The setup screen reports back through showLesson, which opens the lesson's player.
        hideLesson(lessonRequest);
    }

    @Override
    public void showDayDetails(final LessonRequest lessonRequest) {
        // A practice milestone's path plays in the conversation player, as the lessons list's
        // milestone card opens it; every other path plays in the path player.
        if (LessonPathViewModel.PathType.PRODUCTION_MILESTONE.getValue().equals(lessonRequest.getPath().getPathType())) {
            showTitle(lessonRequest.getPath().getPathId());
            return;
        }
        final Intent intent = PathPlayerActivity.createIntent(activity, lessonRequest);

        // SINGLE_TOP: if the path player is already on top, the intent goes to its onNewIntent
        // instead of creating a second player.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        activity.startActivity(intent);
    }

    /**
     * Builds the main authentication intent for the current environment with no email, and starts
     * it from the host so the result arrives in the host's onActivityResult with code 1001.
     */
    @Override
    public void startAuthSignIn(final DeepLinkData deepLinkData) {
        final AuthenticationEnvironment authEnvironment = authClientFactory.toUser(
                authProvider.getServiceEnvironment()
        );

        final Intent intent = AuthenticationIntents.createIntent(
                activity,
                authEnvironment,
                null,
                "product.YOUR_PRODUCT_ID",
                false,
                AuthenticationType.AUTH_TYPE_MAIN
        );
        // Sets the sign-in content description on the container before the auth screen opens, for
        // accessibility services.
        activity.getWindow()
                .getDecorView()
                .findViewById(R.id.activity_container)
                .setContentDescription(activity.getString(R.string.sign_in_sso_content_descriptor));
        activity.startActivityForResult(intent, 1001);
        applyEnterAnimation();
    }

    @Override
    public void startSsoSignIn(final String email) {
        final AuthenticationEnvironment authEnvironment = authClientFactory.toUser(
                authProvider.getServiceEnvironment()
        );

        final Intent intent = AuthenticationIntents.createIntent(
                activity,
                authEnvironment,
                email,
                "product.YOUR_PRODUCT_ID",
                TextUtils.isEmpty(email),
                AuthenticationType.AUTH_TYPE_SSO
        );
        activity.getWindow()
                .getDecorView()
                .findViewById(R.id.activity_container)
                .setContentDescription(activity.getString(R.string.sign_in_sso_content_descriptor));
        // Started from the fragment tagged SignInTypeFragment.TAG, so code 1001 is delivered to
        // that fragment's onActivityResult; the fragment must be attached under that tag when this
        // runs.
        fragmentManager.findFragmentByTag(SignInTypeFragment.TAG).startActivityForResult(intent, 1001);
        applyEnterAnimation();
    }

    /**
     * Three cases: no fragment under the tag creates one from the request; a fragment that exists
     * but is not visible is put back as is, keeping its old request; a visible one means nothing
     * happens. Not added to the back stack.
     */
    @Override
    public void showEndOfPath(PurchaseRequest purchaseRequest) {
        final PathCompletionFragment endOfPathFragment = (PathCompletionFragment) fragmentManager.findFragmentByTag("EndOfPathFragment_TAG");
        if (endOfPathFragment == null || !endOfPathFragment.isVisible()) {
            final PathCompletionFragment endOfPathFragment2 = endOfPathFragment == null ? PathCompletionFragment.Companion.newInstance(purchaseRequest) : endOfPathFragment;
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(activityContainerId, endOfPathFragment2, "EndOfPathFragment_TAG");
            transaction.commit();
        }
    }

    /**
     * Replaces the container with the completion fragment and records it on the back stack, so
     * back restores the previous fragment. No tag is given, so it cannot be found by tag.
     */
    @Override
    public void showExtendedLearningFragment(ExtendedLearningCompletionScreenMetaData extendedLearningCompletionScreenMetaData) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(activityContainerId, ExtendedLearningCompletionScreenFragment.newInstance(extendedLearningCompletionScreenMetaData));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Slides the newsletter info over current content from the bottom; back-stacked so back or
     * dismiss() removes it.
     */
    @Override
    public void showNewsletterLearnMore() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(
                R.anim.fragment_bottom_enter,
                R.anim.fragment_bottom_exit,
                R.anim.fragment_bottom_enter,
                R.anim.fragment_bottom_exit
        );

        transaction.addToBackStack(null);
        transaction.add(R.id.activity_container, NewsletterLearnMoreFragment.newInstance(), "NewsletterLearnMoreFragment");
        transaction.commit();
    }

    /**
     * Runs only when no details fragment is attached. It fades the details in, hides the lessons
     * overview so the two do not overlap, and records both steps on the back stack, so popping
     * removes the details and shows the overview again.
     */
    @Override
    public void openLessonDetails(LevelTitle levelTitle, int unitIndex, int lessonIndex, boolean isLandscape) {
        final Fragment lessonDetailsFragment = fragmentManager.findFragmentByTag(LessonDetailsContainerFragment.TAG);
        final Fragment lessonsOverviewFragment = fragmentManager.findFragmentByTag(LessonsOverviewFragment.TAG);
        if (lessonDetailsFragment == null) {
            final LessonDetailsContainerFragment fragment =
                    LessonDetailsContainerFragment.newInstance(levelTitle, unitIndex, lessonIndex, isLandscape);
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(
                    R.animator.fragment_fade_in,
                    R.animator.fragment_fade_out,
                    R.animator.fragment_fade_in,
                    R.animator.fragment_fade_out
            );
            transaction.addToBackStack(null);
            transaction.hide(lessonsOverviewFragment);
            transaction.add(R.id.activity_container, fragment, LessonDetailsContainerFragment.TAG);
            transaction.commit();
        }
    }

    /**
     * setResult must run before finish() for the caller that started this activity for a result to
     * receive RESULT_OK.
     */
    @Override
    public void refresh() {
        activity.setResult(Activity.RESULT_OK);
        execute();
    }

    /**
     * The message argument is used as a fragment tag: the fragment under that tag is hidden and a
     * setup fragment with null lesson data slides in over it. Both steps are back-stacked, so back
     * undoes them.
     */
    @Override
    public void showSnackbar(final String message) {
        final SpeechRecognitionSetupFragment speechRecognitionSetupFragment =
                SpeechRecognitionSetupFragment.newInstance(null, SpeechRecognitionScreenConfiguration.Companion.getDefault());

        final Fragment currentFragment = fragmentManager.findFragmentByTag(message);
        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.setCustomAnimations(
                R.anim.fragment_bottom_enter,
                R.anim.fragment_bottom_exit,
                R.anim.fragment_bottom_enter,
                R.anim.fragment_bottom_exit
        );

        transaction.addToBackStack(null);
        transaction.hide(currentFragment);
        transaction.add(R.id.activity_container, speechRecognitionSetupFragment, "SpeechRecognitionSetupFragment_TAG");
        transaction.commit();
    }

    /**
     * Sends to a single address through the system chooser titled "E-mail", so the user picks the
     * mail app.
     */
    @Override
    public void sendEmail(final String receiverEmailAddress) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{receiverEmailAddress});
        activity.startActivity(Intent.createChooser(intent, "E-mail"));
    }

    /**
     * The string goes to the intent factory, and the view intent it returns is started as is.
     */
    @Override
    public void showError(String errorDescription) {
        final Intent googlePlayIntent = intentFactory.createViewIntent(errorDescription);
        activity.startActivity(googlePlayIntent);
    }

    /**
     * Pops the newest fragment back stack entry; with an empty back stack nothing is removed.
     */
    @Override
    public void showLoading() {
        fragmentManager.popBackStack();
    }

    @Override
    public void showNoConnection() {
        activity.startActivity(SettingsActivity.createIntent(activity));
    }

    /**
     * Opens this app's system details page, addressed as "package:" plus the package name.
     * NO_HISTORY and EXCLUDE_FROM_RECENTS keep that page out of the back stack and the recents
     * list once the user leaves.
     */
    @Override
    public void openAppSettings() {
        final Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(android.net.Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        activity.startActivity(intent);
    }

    /**
     * Opens the system list of installed applications, with the same new-task, no-history flags as
     * openAppSettings but no package data.
     */
    @Override
    public void openServerErrorSettings() {
        final Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        activity.startActivity(intent);
    }

    /**
     * Shared ending for most flows: finishes the host and plays the exit transition. Callers that
     * start a screen first make that screen the next one visible.
     */
    @Override
    public void execute() {
        activity.finish();
        applyExitAnimation();
    }

    /**
     * Opens home with its launch intent and then finishes; openDeepLink falls back to this when no
     * handler matches.
     */
    @Override
    public void hideProgressDialog() {
        activity.startActivity(HomeActivity.createLaunchIntent(activity));
        execute();
    }

    /**
     * Returns whatever sessionChecker.openRewardsHub() returns.
     */
    @Override
    public boolean hasSession() {
        return sessionChecker.openRewardsHub();
    }


    /**
     * Adds the training plan screen in full-screen mode over current content and puts it on the
     * back stack; there is no tag check, so each call adds another copy.
     */
    @Override
    public void showFullScreenFragment() {
        TrainingPlanScreenFragment fullScreenFragment = TrainingPlanScreenFragment.newInstance(ScreenMode.FULL_SCREEN_MODE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.add(R.id.activity_container, fullScreenFragment, TrainingPlanScreenFragment.TAG);
        transaction.commit();
    }

    /**
     * Adds the plan-completed congratulations fragment with a back stack entry, so back removes
     * it.
     */
    @Override
    public void showRetry() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.add(activityContainerId, TrainingPlanCompletedCongratulationsFragment.newInstance(), TrainingPlanCompletedCongratulationsFragment.TAG);
        transaction.commit();
    }

    /**
     * Valid only when the host is a StoriesActivity, which is asked to add its home fragment; any
     * other host throws IllegalStateException.
     */
    @Override
    public void hideLoading() {
        if (activity != null && activity instanceof StoriesActivity) {
            ((StoriesActivity) activity).addHomeFragment();
        } else {
            throw new IllegalStateException("showStoriesList can be called only from StoriesActivity");
        }
    }

    /**
     * Forwards the state only when the host implements the listener; for other hosts the call has
     * no effect.
     */
    @Override
    public void notifyHost(TrainingPlanView.Listener.TrainingPlanState trainingPlanState) {
        if (activity instanceof TrainingPlanView.Listener) {
            ((TrainingPlanView.Listener) activity).onTrainingPlanStateChanged(trainingPlanState);
        }
    }

    @Override
    public void showPurchaseResult(DeepLinkData deepLinkData) {
        // The congratulations screen reads the link under the key FreeTrialActivity uses.
        activity.startActivity(new Intent(activity, FreeTrialCongratsActivity.class)
                .putExtra(FreeTrialActivity.DEEP_LINK_DATA_KEY, deepLinkData));
        applyEnterAnimation();
        // Finishes the current activity once the congratulations screen has been started.
        execute();
    }

    /**
     * Replaces the container with the congratulations fragment for the link, without a back stack
     * entry.
     */
    @Override
    public void showFreeTrialCongrats(DeepLinkData deepLinkData) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(
                activityContainerId,
                FreeTrialCongratsFragment.newInstance(deepLinkData),
                FreeTrialCongratsFragment.TAG
        );
        transaction.commit();
    }

    /**
     * Opens the welcome screen as the root of a new, cleared task.
     */
    @Override
    public void perform() {
        openWelcomeNewTask();
    }
}

package com.galneno.ui.trainingplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galneno.R;
import com.galneno.core.Language;
import com.galneno.pathplayer.completionscreen.PathCompletionActivity;
import com.galneno.speech.RSpeechImpl;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.PathPlayerActivity;
import com.galneno.ui.deeplinking.DeepLinkActivity;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.settings.SettingsActivityTest;
import com.galneno.ui.settings.settingsholder.SettingsHolderActivity;
import com.galneno.ui.trainingplan.starttrainingplan.StartTrainingPlanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import rosetta.ChooseLanguageAbilityFragment;
import rosetta.LessonRequest;
import rosetta.SelectTrainingPlanFragment;
import rosetta.TrainingPlanCompletedHomeFragment;
import rosetta.TrainingPlanHomeFragment;
import rosetta.TrainingPlanScreenFragment;

/**
 * Start a training plan from Home's plan page, for a signed-in user who owns the stand-in's course:
 * its card opens the start screen, which asks for the learner's ability and offers the plans of the
 * course's language (the bundled plan files); the chosen plan is saved and the plan page shows its
 * home: the day's learning items, the first one recommended, which asks for the speech voice and then
 * opens its lesson in the path player, and the full plan's weeks and days; the reminder set-up screen
 * then sets the plan's daily reminder alarm at the picked time in the device's zone, shown in the plan's
 * settings; the reminder's tap opens the plan page. Each ability the question offers has its plan, for
 * the second course's language too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class)
public class StartTrainingPlanTest {
    private final SignedInUser user = new SignedInUser();

    public StartTrainingPlanTest() throws Exception {
    }

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        user.stop();
    }

    /** Taps the view until the condition holds (a loaded run dropped a tap on the ability question). */
    private static void tapUntil(android.app.Activity activity, int view, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 10 && !done.getAsBoolean() && activity.findViewById(view) != null; i++) {
            activity.findViewById(view).performClick();
            StubSession.awaitMain(() -> done.getAsBoolean());
        }
    }

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the plan's card, the day's lesson, the full-plan link and the settings' entries are tapped at their places
    public void choosingAPlanShowsThePlanHomeWithTheDaysItems() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        user.createAccount();
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class,
                SignedInUser.pickLanguage(user.signIn(), Language.ESP)).setup();
        HomeActivity home = homeScreen.get();
        Intent start = openPlanOnboarding(home);
        Fragment page = home.getSupportFragmentManager().findFragmentByTag(TrainingPlanHomeContainerFragment.TAG);
        shadowOf(home).getNextStartedActivity();
        assertEquals(StartTrainingPlanActivity.class.getName(), start.getComponent().getClassName());
        assertNotNull(((ImageView) page.requireView().findViewById(R.id.trainingPlanBackgroundImage)).getDrawable()); // the empty plan page's background_purchase_esp
        StartTrainingPlanActivity activity = Robolectric.buildActivity(StartTrainingPlanActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(ChooseLanguageAbilityFragment.getFragmentTag()).isVisible());
        TextView greeting = activity.findViewById(R.id.welcomeMessageTextView);
        StubSession.awaitMain(() -> greeting.length() > 0);
        assertEquals("Hello esp", greeting.getText().toString()); // the language's greeting (no first name kept for this learner)
        tapUntil(activity, R.id.abilityBeginnerCardView, () -> activity.getSupportFragmentManager().findFragmentByTag(SelectTrainingPlanFragment.TAG) != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(SelectTrainingPlanFragment.TAG).isVisible());
        ViewGroup plans = activity.findViewById(R.id.trainingPlanGoalsContainer);
        StubSession.awaitMain(() -> plans.getChildCount() > 0);
        assertEquals(1, plans.getChildCount());
        // The plan's name shows whole on its card, which is tapped at its place.
        TextView name = plans.getChildAt(0).findViewById(R.id.trainingPlanGoalTitle);
        Rect shown = new Rect();
        assertEquals("Training plan title traveler", name.getText().toString());
        assertTrue(name.getHeight() > 0 && name.getGlobalVisibleRect(shown) && shown.height() == name.getHeight());

        // The chosen plan is stored (taggable records) and the screen hands RESULT_OK back to Home.
        SignedInUser.tap(plans.getChildAt(0));
        StubSession.awaitMain(activity::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Day 1: its course lesson (recommended), then the core-lesson text and the full-plan link.
        RecyclerView items = backToPlanPage(homeScreen, start, activity, page);
        View lesson = items.getChildAt(0);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.recommendedLessonBorder).getVisibility());
        // The progress texts carry the plan's name and the day's place in its week.
        assertEquals("Training plan full plan progress bar info: Training plan title traveler",
                ((TextView) home.findViewById(R.id.progressBarInfoTextView)).getText().toString());
        assertEquals("Training plan focused day progress bar step info: 1",
                ((TextView) home.findViewById(R.id.progressStepInfoTextView)).getText().toString());

        // The lesson first asks for the speech voice; the choice saved, the day's lesson opens in the path player.
        SignedInUser.tap(lesson.findViewById(R.id.learningItemCardView));
        StubSession.awaitMain(() -> home.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG") != null);
        View voices = home.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG").requireView();
        voices.findViewById(R.id.female_voice_button).performClick();
        Thread.sleep(250); // the voice screen acts on one tap per 200 ms
        voices.findViewById(R.id.next_button).performClick();
        Intent player = SignedInUser.nextStarted(home);
        assertEquals(PathPlayerActivity.class.getName(), player.getComponent().getClassName());
        LessonRequest request = player.getParcelableExtra("start_request");
        assertEquals("TST_U1L1_general", request.getPath().getPathId());

        // The full-plan link shows the plan's weeks, the first open with its days' items.
        SignedInUser.tap(items.getChildAt(2));
        ShadowLooper.idleMainLooper();
        layOut(items);
        assertEquals(1, items.getAdapter().getItemCount());
        RecyclerView week = items.getChildAt(0).findViewById(R.id.fullTrainingPlanExpandableWeekItemViewContentRecyclerView);
        assertEquals(4, week.getAdapter().getItemCount()); // day 1, its lesson, day 2, its lesson
        View weekHeader = items.getChildAt(0).findViewById(R.id.fullTrainingPlanExpandableWeekItemViewHeaderContainer); // a week's tap target
        assertEquals("Training plan see full plan week d: 1", ((TextView) weekHeader.findViewById(R.id.fullTrainingPlanExpandableWeekItemViewWeekTextView)).getText().toString());
        assertEquals("Training plan full plan progress bar step info: 1 1", // week 1 of 1
                ((TextView) home.findViewById(R.id.progressStepInfoTextView)).getText().toString());

        // With the plan's days known, the reminder set-up screen sets the reminder alarm.
        SettingsHolderActivity settings = Robolectric.buildActivity(SettingsHolderActivity.class,
                SettingsHolderActivity.Builder.newBuilder(home, TrainingPlanScreenFragment.TAG).build()).setup().get();
        // 20:15 picked, in a zone other than UTC: the daily alarm is set for the next 20:15 there.
        TimePicker time = settings.findViewById(R.id.reminder_time_picker);
        time.setHour(20);
        time.setMinute(15);
        settings.findViewById(R.id.reminder_save_button).performClick();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        StubSession.awaitMain(() -> alarms.peekNextScheduledAlarm() != null);
        ZonedDateTime now = ZonedDateTime.now();
        ZonedDateTime at = now.with(LocalTime.of(20, 15));
        assertEquals((at.isAfter(now) ? at : at.plusDays(1)).toInstant().toEpochMilli(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals("Language esp", shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getStringExtra("current_language_name_extra"));

        // Settings' active-plan entry opens the plan's settings, which show the reminder just set, at 20:15.
        android.app.Activity planSettings = SettingsActivityTest.openEntry(R.string.training_plan_settings_active_plan);
        TextView caption = planSettings.findViewById(R.id.activePlanSettingsReminderCaptionText);
        assertEquals(View.VISIBLE, caption.getVisibility());
        assertTrue(caption.getText().toString(), caption.getText().toString().startsWith("8:15"));
        assertEquals(planSettings.getString(R.string._training_plan_settings_reminder),
                ((TextView) planSettings.findViewById(R.id.active_plan_settings_reminder_text)).getText().toString());
        // Its "see full plan" and "delete plan" entries, tapped at their places: the full plan's page, the delete confirmation.
        TextView fullPlan = planSettings.findViewById(R.id.active_plan_settings_full_plan_text);
        assertEquals(planSettings.getString(R.string._training_plan_see_full_plan), fullPlan.getText().toString());
        SignedInUser.tap(fullPlan);
        assertEquals(SettingsHolderActivity.class.getName(), SignedInUser.nextStarted(planSettings).getComponent().getClassName());
        Thread.sleep(600); // the settings act on one tap per 500 ms
        TextView delete = planSettings.findViewById(R.id.active_plan_settings_delete_plan_text);
        assertEquals(planSettings.getString(R.string._training_plan_settings_delete), delete.getText().toString());
        SignedInUser.tap(delete);
        String confirm = planSettings.getString(R.string.training_plan_settings_delete_confirm);
        StubSession.awaitMain(() -> StubSession.shownDialog(d -> d.getTitleView().getText().toString().equals(confirm)) != null);
        assertNotNull(StubSession.shownDialog(d -> d.getTitleView().getText().toString().equals(confirm)));
        // The page's title heads it, in its toolbar (no "Toolbar" button), beside the back control, which closes it.
        TextView title = planSettings.findViewById(R.id.title);
        assertEquals(planSettings.getString(R.string.training_plan_settings_active_plan_title), title.getText().toString());
        assertFalse(planSettings.findViewById(R.id.toolbar) instanceof TextView);
        int[] titleAt = new int[2];
        int[] captionAt = new int[2];
        title.getLocationInWindow(titleAt);
        caption.getLocationInWindow(captionAt);
        assertTrue(titleAt[1] < captionAt[1]);
        SignedInUser.tap(planSettings.findViewById(R.id.back_button));
        assertTrue(planSettings.isFinishing());

        // The alarm posts the reminder; its tap goes through the deep-link screen to Home's plan page.
        alarms.peekNextScheduledAlarm().operation.send();
        ShadowLooper.idleMainLooper();
        Notification reminder = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1111);
        Intent link = SignedInUser.nextStarted(Robolectric.buildActivity(DeepLinkActivity.class, shadowOf(reminder.contentIntent).getSavedIntent()).setup().get());
        HomeActivity planPage = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        StubSession.awaitMain(() -> planPage.getSupportFragmentManager().findFragmentByTag(TrainingPlanHomeContainerFragment.TAG) != null);
        assertTrue(planPage.getSupportFragmentManager().findFragmentByTag(TrainingPlanHomeContainerFragment.TAG).isVisible());
    }

    /** The plan's two lessons played through and passed (the second, a day ahead, after the skip-ahead prompt): the plan page shows the completed plan. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the next level's overview binds its week rows
    public void everyLessonPassedShowsTheCompletedPlan() throws Exception {
        ActivityController<HomeActivity> homeScreen = passBeginnerPlan(Language.ESP);
        HomeActivity home = homeScreen.get();
        Fragment page = home.getSupportFragmentManager().findFragmentByTag(TrainingPlanHomeContainerFragment.TAG);
        assertTrue(page.getChildFragmentManager().findFragmentByTag(TrainingPlanCompletedHomeFragment.TAG).isVisible());
        // The language's congratulations head the completed plan and its congratulations screen, which names the language.
        StubSession.awaitMain(() -> home.findViewById(R.id.congratulationsMessageTextView) != null
                && ((TextView) home.findViewById(R.id.congratulationsMessageTextView)).length() > 0);
        assertEquals("Congratulations message esp", ((TextView) home.findViewById(R.id.completedLanguagePlanMessageTitle)).getText().toString());
        assertEquals("Congratulations message esp", ((TextView) home.findViewById(R.id.congratulationsTextView)).getText().toString());
        assertEquals("Training plan congratulations message s: Language esp", ((TextView) home.findViewById(R.id.congratulationsMessageTextView)).getText().toString());
        // It covers Home: a tap where the Learn tab lies beneath it leaves the plan page shown.
        SignedInUser.tap(home.findViewById(R.id.learn_page));
        assertTrue(page.isVisible());
        // Its "what's next" closes it alone: Home stays open on the completed plan page.
        SignedInUser.tap(home.findViewById(R.id.whatsNextButton));
        ShadowLooper.idleMainLooper();
        assertFalse(home.isFinishing());
        assertNull(home.getSupportFragmentManager().findFragmentByTag(TrainingPlanCompletedCongratulationsFragment.TAG));
        Fragment completedPlan = page.getChildFragmentManager().findFragmentByTag(TrainingPlanCompletedHomeFragment.TAG);
        assertTrue(completedPlan.isVisible());

        // The next level's plan, offered on the completed plan, taken and started (Home, covered by the start screen, stopped and
        // restarted around its result): the plan page shows the new plan and opens its lesson.
        View completed = completedPlan.requireView();
        StubSession.awaitMain(() -> completed.findViewById(R.id.container) != null && completed.findViewById(R.id.container).hasOnClickListeners()); // the card bound to its plan
        assertNotNull(((ImageView) completed.findViewById(R.id.image)).getDrawable()); // the next level's card shows its picture (traveler_intermediate)
        assertEquals(View.GONE, completed.findViewById(R.id.description).getVisibility()); // the plan names no goal
        SignedInUser.tap(completed.findViewById(R.id.image)); // the card, tapped where its picture shows
        Intent next = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(StartTrainingPlanActivity.class.getName(), next.getComponent().getClassName());
        // Its close control shows and, tapped at its place, closes the overview.
        StartTrainingPlanActivity closed = Robolectric.buildActivity(StartTrainingPlanActivity.class, next).setup().get();
        StubSession.awaitMain(() -> closed.findViewById(R.id.closeButton) != null);
        ImageView close = closed.findViewById(R.id.closeButton);
        assertNotNull(close.getDrawable());
        SignedInUser.tap(close);
        StubSession.awaitMain(closed::isFinishing);
        assertTrue(closed.isFinishing());
        StartTrainingPlanActivity overview = Robolectric.buildActivity(StartTrainingPlanActivity.class, next).setup().get();
        StubSession.awaitMain(() -> overview.findViewById(R.id.startMyLearningPlanButton) != null);
        StubSession.awaitMain(() -> ((TextView) overview.findViewById(R.id.purposeText)).length() > 0);
        assertEquals("Traveler", ((TextView) overview.findViewById(R.id.purposeText)).getText().toString());
        assertEquals(View.GONE, overview.findViewById(R.id.purposeTitleText).getVisibility()); // the purpose shown once
        RecyclerView weeks = overview.findViewById(R.id.trainingPlanOverviewRecyclerView);
        assertEquals("Training plan sel plan num mins: 10", ((TextView) weeks.getChildAt(0).findViewById(R.id.sessionDuration)).getText().toString());
        assertEquals(View.GONE, weeks.getChildAt(0).findViewById(R.id.firstSkillText).getVisibility()); // the plan names no skills
        assertEquals("Training plan week num: 1", ((TextView) weeks.getChildAt(1).findViewById(R.id.weekTitle)).getText().toString());
        assertEquals(View.GONE, weeks.getChildAt(1).findViewById(R.id.weekTextFirst).getVisibility()); // the plan names no week goals
        TextView startPlan = overview.findViewById(R.id.startMyLearningPlanButton);
        assertEquals(overview.getString(R.string._training_plan_ovw_start), startPlan.getText().toString());
        SignedInUser.tap(startPlan);
        StubSession.awaitMain(overview::isFinishing);
        assertEquals("TST_U2L1_general", daysLessonOpened(homeScreen, next, overview, page));
    }

    /**
     * FRA's beginner plan passed and its next level taken from the completed plan: the new plan is not done at once, and
     * its day's lesson is one of its own (unit 2's first), not one of the beginner's.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theSecondCoursesNextLevelOpensItsOwnLesson() throws Exception {
        ActivityController<HomeActivity> homeScreen = passBeginnerPlan(Language.FRA);
        HomeActivity home = homeScreen.get();
        Fragment page = home.getSupportFragmentManager().findFragmentByTag(TrainingPlanHomeContainerFragment.TAG);
        View completed = page.getChildFragmentManager().findFragmentByTag(TrainingPlanCompletedHomeFragment.TAG).requireView();
        StubSession.awaitMain(() -> completed.findViewById(R.id.container) != null && completed.findViewById(R.id.container).hasOnClickListeners()); // the card bound to its plan
        completed.findViewById(R.id.container).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(home).getNextStartedActivityForResult().intent;
        StartTrainingPlanActivity overview = Robolectric.buildActivity(StartTrainingPlanActivity.class, next).setup().get();
        StubSession.awaitMain(() -> overview.findViewById(R.id.startMyLearningPlanButton) != null);
        overview.findViewById(R.id.startMyLearningPlanButton).performClick();
        StubSession.awaitMain(overview::isFinishing);
        assertEquals("TST_U2L1_general", daysLessonOpened(homeScreen, next, overview, page));
    }

    /** Home, back from the plan's start, opens its plan page's day's lesson, tapped at its place: the lesson's path. */
    private static String daysLessonOpened(ActivityController<HomeActivity> homeScreen, Intent start,
            StartTrainingPlanActivity started, Fragment page) throws InterruptedException {
        RecyclerView plan = backToPlanPage(homeScreen, start, started, page);
        SignedInUser.tap(plan.getChildAt(0).findViewById(R.id.learningItemCardView));
        LessonRequest request = SignedInUser.nextStarted(homeScreen.get()).getParcelableExtra("start_request");
        return request.getPath().getPathId();
    }

    /**
     * The learner, owning the language, takes its beginner plan from Home's plan page and plays and passes its two lessons
     * (day 1's, its voice chosen, then day 2's through the skip-ahead prompt); Home, back, shows the completed plan.
     */
    private ActivityController<HomeActivity> passBeginnerPlan(Language language) throws Exception {
        user.createAccount();
        user.server.recordPurchase(SignedInUser.EMAIL, language.name());
        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class,
                SignedInUser.pickLanguage(user.signIn(), language)).setup();
        HomeActivity home = homeScreen.get();
        Intent start = openPlanOnboarding(home);
        Fragment page = home.getSupportFragmentManager().findFragmentByTag(TrainingPlanHomeContainerFragment.TAG);
        shadowOf(home).getNextStartedActivity();
        StartTrainingPlanActivity activity = Robolectric.buildActivity(StartTrainingPlanActivity.class, start).setup().get();
        tapUntil(activity, R.id.abilityBeginnerCardView, () -> activity.findViewById(R.id.trainingPlanGoalsContainer) != null);
        ViewGroup plans = activity.findViewById(R.id.trainingPlanGoalsContainer);
        StubSession.awaitMain(() -> plans.getChildCount() > 0);
        plans.getChildAt(0).performClick();
        StubSession.awaitMain(activity::isFinishing);
        RecyclerView items = backToPlanPage(homeScreen, start, activity, page);
        layOut(items);
        items.getChildAt(0).findViewById(R.id.learningItemCardView).performClick();
        StubSession.awaitMain(() -> home.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG") != null);
        View voices = home.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG").requireView();
        voices.findViewById(R.id.female_voice_button).performClick();
        Thread.sleep(250);
        voices.findViewById(R.id.next_button).performClick();
        assertEquals(PathCompletionActivity.class.getName(), playPath(SignedInUser.nextStarted(home)).getComponent().getClassName());
        StubSession.awaitMain(() -> items.getAdapter().getItemCount() == 3);
        layOut(items);
        items.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        layOut(items);
        RecyclerView week = items.getChildAt(0).findViewById(R.id.fullTrainingPlanExpandableWeekItemViewContentRecyclerView);
        layOut(week);
        week.getChildAt(3).findViewById(R.id.learningItemCardView).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultPositive).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PathCompletionActivity.class.getName(), playPath(SignedInUser.nextStarted(home)).getComponent().getClassName());

        homeScreen.pause().stop();
        homeScreen.restart().resume();
        StubSession.awaitMain(() -> page.getChildFragmentManager().findFragmentByTag(TrainingPlanCompletedHomeFragment.TAG) != null);
        return homeScreen;
    }

    /** The path player's steps answered one by one (each picture picked, each phrase said); what it opens at its end. */
    private static Intent playPath(Intent player) throws Exception {
        assertEquals(PathPlayerActivity.class.getName(), player.getComponent().getClassName());
        RuntimeEnvironment.setQualifiers("+land");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PathPlayerActivity playerActivity = Robolectric.buildActivity(PathPlayerActivity.class, player).setup().get();
        TextSwitcher hint = playerActivity.findViewById(R.id.hint_text);
        View shown = null;
        while (shadowOf(playerActivity).peekNextStartedActivity() == null) {
            View last = shown;
            StubSession.awaitMain(() -> StubSession.shownAct(playerActivity) != null && StubSession.shownAct(playerActivity) != last || shadowOf(playerActivity).peekNextStartedActivity() != null);
            if (shadowOf(playerActivity).peekNextStartedActivity() != null) {
                break;
            }
            shown = StubSession.shownAct(playerActivity);
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
            if (((TextView) hint.getCurrentView()).getText().toString().startsWith(playerActivity.getString(R.string.hints_speech_step_listen))) {
                RSpeechImpl.INSTANCE.hear("la niña");
                StubSession.awaitMain(() -> ((TextView) hint.getCurrentView()).getText().toString().startsWith(playerActivity.getString(R.string.hints_speech_step_scoring)));
                // The speech step's hint stays until its close is tapped, which puts the act back and lets the swipe through.
                playerActivity.findViewById(R.id.hint_close_button).performClick();
            } else {
                shown.findViewById(R.id.skip_button).performClick();
            }
            ShadowLooper.idleMainLooper();
            View swipe = playerActivity.getSupportFragmentManager().findFragmentByTag("path_player_fragment").getView().findViewById(R.id.root);
            View step = shown;
            int[] polls = {0};
            // One swipe a second, until the next step (or the completion) comes.
            StubSession.awaitMain(() -> {
                if (polls[0]++ % 10 == 0) {
                    long t = SystemClock.uptimeMillis();
                    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 300, 0));
                    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 600, 300, 0));
                    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, 300, 0));
                }
                ShadowLooper.idleMainLooper();
                return StubSession.shownAct(playerActivity) != step || shadowOf(playerActivity).peekNextStartedActivity() != null;
            });
        }
        RuntimeEnvironment.setQualifiers("+port");
        return SignedInUser.nextStarted(playerActivity);
    }

    @Test
    public void everyAbilityOffersItsPlanForTheSecondCourse() throws Exception {
        user.createAccount();
        user.server.recordPurchase(SignedInUser.EMAIL, "FRA");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, SignedInUser.pickLanguage(user.signIn(), Language.FRA)).setup().get();
        Intent start = openPlanOnboarding(home);
        for (int ability : new int[] {R.id.abilityBeginnerCardView, R.id.abilityIntermediateCardView, R.id.abilityProficientCardView}) {
            StartTrainingPlanActivity activity = Robolectric.buildActivity(StartTrainingPlanActivity.class, start).setup().get();
            ShadowLooper.idleMainLooper();
            tapUntil(activity, ability, () -> activity.findViewById(R.id.trainingPlanGoalsContainer) != null);
            StubSession.awaitMain(() -> ((ViewGroup) activity.findViewById(R.id.trainingPlanGoalsContainer)).getChildCount() > 0);
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.trainingPlanGoalsContainer)).getChildCount());
        }
    }

    /**
     * Home, stopped under the plan's start screen (as Android stops it), gets that screen's result and comes back: its plan
     * page shows the plan home; the plan's items (the day's lesson, the core-lesson text, the full-plan link).
     */
    private static RecyclerView backToPlanPage(ActivityController<HomeActivity> homeScreen, Intent start,
            StartTrainingPlanActivity started, Fragment page) throws InterruptedException {
        homeScreen.pause().stop();
        shadowOf(homeScreen.get()).receiveResult(start, shadowOf(started).getResultCode(), null);
        homeScreen.restart().resume();
        StubSession.awaitMain(() -> page.getChildFragmentManager().findFragmentByTag(TrainingPlanHomeFragment.class.getSimpleName()) != null);
        RecyclerView items = homeScreen.get().findViewById(R.id.trainingPlanItemsRecyclerView);
        StubSession.awaitMain(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 3);
        return items;
    }

    /** Home's plan page, with no plan active, starts the plan onboarding from its empty screen: that start. */
    private static Intent openPlanOnboarding(HomeActivity home) throws Exception {
        home.findViewById(R.id.home_page).performClick();
        Fragment page = home.getSupportFragmentManager().findFragmentByTag(TrainingPlanHomeContainerFragment.TAG);
        StubSession.awaitMain(() -> !page.getChildFragmentManager().getFragments().isEmpty());
        page.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.trainingPlanEmptyItemContainer).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }
}

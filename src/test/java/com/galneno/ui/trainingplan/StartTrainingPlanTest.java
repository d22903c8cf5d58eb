package com.galneno.ui.trainingplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galneno.R;
import com.galneno.core.Language;
import com.galneno.stubs.SignedInUser;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import rosetta.ChooseLanguageAbilityFragment;
import rosetta.LessonRequest;
import rosetta.SelectTrainingPlanFragment;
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Taps the view until the condition holds (a loaded run dropped a tap on the ability question). */
    private static void tapUntil(android.app.Activity activity, int view, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 10 && !done.getAsBoolean() && activity.findViewById(view) != null; i++) {
            activity.findViewById(view).performClick();
            await(() -> done.getAsBoolean());
        }
    }

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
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
        StartTrainingPlanActivity activity = Robolectric.buildActivity(StartTrainingPlanActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(ChooseLanguageAbilityFragment.getFragmentTag()).isVisible());
        tapUntil(activity, R.id.abilityBeginnerCardView, () -> activity.getSupportFragmentManager().findFragmentByTag(SelectTrainingPlanFragment.TAG) != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(SelectTrainingPlanFragment.TAG).isVisible());
        ViewGroup plans = activity.findViewById(R.id.trainingPlanGoalsContainer);
        await(() -> plans.getChildCount() > 0);
        assertEquals(1, plans.getChildCount());

        // The chosen plan is stored (taggable records) and the screen hands RESULT_OK back to Home.
        plans.getChildAt(0).performClick();
        await(activity::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        homeScreen.pause().stop();
        shadowOf(home).receiveResult(start, shadowOf(activity).getResultCode(), null);
        homeScreen.restart().resume();
        await(() -> page.getChildFragmentManager().findFragmentByTag(TrainingPlanHomeFragment.class.getSimpleName()) != null);

        // Day 1: its course lesson (recommended), then the core-lesson text and the full-plan link.
        RecyclerView items = home.findViewById(R.id.trainingPlanItemsRecyclerView);
        await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 3);
        layOut(items);
        View lesson = items.getChildAt(0);
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.recommendedLessonBorder).getVisibility());

        // The lesson first asks for the speech voice; the choice saved, the day's lesson opens in the path player.
        lesson.findViewById(R.id.learningItemCardView).performClick();
        await(() -> home.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG") != null);
        View voices = home.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG").requireView();
        voices.findViewById(R.id.female_voice_button).performClick();
        Thread.sleep(250); // the voice screen acts on one tap per 200 ms
        voices.findViewById(R.id.next_button).performClick();
        Intent player = SignedInUser.nextStarted(home);
        assertEquals(PathPlayerActivity.class.getName(), player.getComponent().getClassName());
        LessonRequest request = player.getParcelableExtra("start_request");
        assertEquals("TST_U1L1_general", request.getPath().getPathId());

        // The full-plan link shows the plan's weeks, the first open with its days' items.
        layOut(items);
        items.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        layOut(items);
        assertEquals(1, items.getAdapter().getItemCount());
        RecyclerView week = items.getChildAt(0).findViewById(R.id.fullTrainingPlanExpandableWeekItemViewContentRecyclerView);
        assertEquals(4, week.getAdapter().getItemCount()); // day 1, its lesson, day 2, its lesson

        // With the plan's days known, the reminder set-up screen sets the reminder alarm.
        SettingsHolderActivity settings = Robolectric.buildActivity(SettingsHolderActivity.class,
                SettingsHolderActivity.Builder.newBuilder(home, TrainingPlanScreenFragment.TAG).build()).setup().get();
        // 20:15 picked, in a zone other than UTC: the daily alarm is set for the next 20:15 there.
        TimePicker time = settings.findViewById(R.id.reminder_time_picker);
        time.setHour(20);
        time.setMinute(15);
        settings.findViewById(R.id.reminder_save_button).performClick();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        await(() -> alarms.peekNextScheduledAlarm() != null);
        ZonedDateTime now = ZonedDateTime.now();
        ZonedDateTime at = now.with(LocalTime.of(20, 15));
        assertEquals((at.isAfter(now) ? at : at.plusDays(1)).toInstant().toEpochMilli(), alarms.peekNextScheduledAlarm().getTriggerAtMs());

        // Settings' active-plan entry opens the plan's settings, which show the reminder just set, at 20:15.
        android.app.Activity planSettings = SettingsActivityTest.openEntry(R.string.training_plan_settings_active_plan);
        TextView caption = planSettings.findViewById(R.id.activePlanSettingsReminderCaptionText);
        assertEquals(View.VISIBLE, caption.getVisibility());
        assertTrue(caption.getText().toString(), caption.getText().toString().startsWith("8:15"));

        // The alarm posts the reminder; its tap goes through the deep-link screen to Home's plan page.
        alarms.peekNextScheduledAlarm().operation.send();
        ShadowLooper.idleMainLooper();
        Notification reminder = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1111);
        Intent link = SignedInUser.nextStarted(Robolectric.buildActivity(DeepLinkActivity.class, shadowOf(reminder.contentIntent).getSavedIntent()).setup().get());
        HomeActivity planPage = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        await(() -> planPage.getSupportFragmentManager().findFragmentByTag(TrainingPlanHomeContainerFragment.TAG) != null);
        assertTrue(planPage.getSupportFragmentManager().findFragmentByTag(TrainingPlanHomeContainerFragment.TAG).isVisible());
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
            await(() -> ((ViewGroup) activity.findViewById(R.id.trainingPlanGoalsContainer)).getChildCount() > 0);
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.trainingPlanGoalsContainer)).getChildCount());
        }
    }

    /** Home's plan page, with no plan active, starts the plan onboarding from its empty screen: that start. */
    private static Intent openPlanOnboarding(HomeActivity home) throws Exception {
        home.findViewById(R.id.home_page).performClick();
        Fragment page = home.getSupportFragmentManager().findFragmentByTag(TrainingPlanHomeContainerFragment.TAG);
        await(() -> !page.getChildFragmentManager().getFragments().isEmpty());
        page.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.trainingPlanEmptyItemContainer).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }
}

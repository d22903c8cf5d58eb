package com.galneno.pathplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galneno.R;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.Language;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.pathplayer.completionscreen.PathCompletionActivity;
import com.galneno.playeroverview.PlayerOverviewDialogFragment;
import com.galneno.speech.AudioQualityCalibrationResult;
import com.galneno.speech.AudioQualityResult;
import com.galneno.speech.RSpeechImpl;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.PathPlayerActivity;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.lessons.LessonDetailsContainerFragment;
import com.galneno.ui.lessons.LessonsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import rosetta.AppRatingFragment;

/**
 * Learning from the Learn tab for a signed-in user with the stand-in's course (TST-ESP): the unit opens
 * its lessons, the first lesson listed with its core-lesson chunks, and a chunk opens the lesson details.
 * For a user whose purchase the test records, the chunk's start asks for the speech voice, then plays the
 * lesson in the path player: the answer is scored and saved, and the lesson's end opens its completion. The next
 * chunk's speech step listens through the speech stand-in and scores what it hears. Three passed chunks of a
 * lesson have the unit's lessons, opened again, ask for a rating. The unit's second lesson opens with its own chunks;
 * unit 2's first lesson lists its three chunks and its first chunk's start plays its first act; unit 2's second lesson's first act gives its sound;
 * the landscape Learn tab turns from its level intro to the level, and changes between the two levels of FRA.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class, qualifiers = "w411dp-h891dp")
public class PlayLessonTest {
    private final SignedInUser user = new SignedInUser();

    public PlayLessonTest() throws Exception {
    }

    @After
    public void tearDown() {
        RSpeechImpl.INSTANCE.simulate(true, new AudioQualityResult(AudioQualityCalibrationResult.CALIBRATION_RESULT_OK, 100f, 40f));
        RSpeechImpl.INSTANCE.hear(null);
        user.stop();
    }


    /** Home's Learn tab lists the course's units after the greeting; tapping one opens its lessons. */
    private ActivityController<LessonsActivity> openUnit(int unit) throws Exception {
        user.createAccount();
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        Intent home = SignedInUser.pickLanguage(user.signIn(), Language.ESP);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createScreenIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        RecyclerView units = activity.findViewById(R.id.recycler_view_units);
        StubSession.awaitMain(() -> units.getChildCount() > unit);
        View card = units.getChildAt(unit).findViewById(R.id.unit_view_root);
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.performClick();
        Intent lessons = SignedInUser.nextStarted(activity);
        assertEquals(LessonsActivity.class.getName(), lessons.getComponent().getClassName());
        return Robolectric.buildActivity(LessonsActivity.class, lessons).setup();
    }

    /**
     * The player opens as its manifest entry asks (landscape): the learner answers each of the chunk's two steps (picks the picture,
     * or says the phrase the speech stand-in hears) and swipes on; each step is scored and sent to the
     * progress service, and the chunk's end opens the completion screen.
     */
    private static Intent playChunk(Intent player, String spoken) throws Exception {
        assertEquals(PathPlayerActivity.class.getName(), player.getComponent().getClassName());
        PathPlayerActivity playerActivity = SignedInUser.openAsItsEntryAsks(PathPlayerActivity.class, player).get();
        View previous = null;
        for (int step = 0; step < 2; step++) {
            View last = previous;
            StubSession.awaitMain(() -> StubSession.shownAct(playerActivity) != null && StubSession.shownAct(playerActivity) != last);
            previous = StubSession.shownAct(playerActivity);
            if (step == 0 && spoken != null) {
                RSpeechImpl.INSTANCE.hear(spoken);
                TextSwitcher hint = playerActivity.findViewById(R.id.hint_text);
                StubSession.awaitMain(() -> ((TextView) hint.getCurrentView()).getText().toString().startsWith(playerActivity.getString(R.string.hints_speech_step_scoring)));
                // The speech step's hint stays until its close is tapped, which puts the act back and lets the swipe through.
                SignedInUser.tap(playerActivity.findViewById(R.id.hint_close_button));
            } else {
                View answer = previous.findViewById(R.id.skip_button);
                StubSession.awaitMain(answer::isShown);
                SignedInUser.tap(answer);
            }
            ShadowLooper.idleMainLooper();
            View swipe = playerActivity.getSupportFragmentManager().findFragmentByTag("path_player_fragment").getView().findViewById(R.id.root);
            View shown = previous;
            // A swipe that comes before the player takes one is swiped again.
            StubSession.awaitMain(() -> {
                long t = SystemClock.uptimeMillis();
                swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 300, 0));
                swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 600, 300, 0));
                swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, 300, 0));
                ShadowLooper.idleMainLooper();
                return StubSession.shownAct(playerActivity) != shown || Shadows.shadowOf(playerActivity).peekNextStartedActivity() != null;
            });
        }
        Intent completion = SignedInUser.nextStarted(playerActivity);
        assertEquals(PathCompletionActivity.class.getName(), completion.getComponent().getClassName());
        return completion;
    }

    @Test
    public void unitOpensItsLessonsAndTheirDetails() throws Exception {
        LessonsActivity lessonsActivity = openUnit(1).get();
        RecyclerView lessonList = lessonsActivity.findViewById(R.id.lessons_recycler_view);
        StubSession.awaitMain(() -> lessonList.getChildCount() > 0 && lessonList.getAlpha() == 1);
        assertFalse(lessonsActivity.isFinishing());
        // No lesson's path loads yet: the list's and the details' loading indicators are not shown.
        assertFalse(lessonsActivity.findViewById(R.id.loading_indicator).isShown());
        View lesson = lessonList.getChildAt(0);
        assertEquals(lessonsActivity.getString(R.string._pathdetails_lessonnumber_label, 1),
                ((TextView) lesson.findViewById(R.id.lesson_title_header)).getText().toString());
        SignedInUser.assertShownInWindow(lesson.findViewById(R.id.lesson_title_header));
        // The first lesson's core-lesson chunks; the first one opens the lesson details.
        RecyclerView chunks = lesson.findViewById(R.id.content_list);
        assertEquals(3, chunks.getChildCount() - 2);
        SignedInUser.tap(chunks.getChildAt(1).findViewById(R.id.core_lesson_item_root));
        ShadowLooper.idleMainLooper();
        Fragment details = lessonsActivity.getSupportFragmentManager().findFragmentByTag(LessonDetailsContainerFragment.TAG);
        String title = lessonsActivity.getString(R.string.s_colon_s,
                lessonsActivity.getString(R.string.lesson_details_unit_title, "1"), lessonsActivity.getString(R.string.unit_one_title));
        TextView unitTitle = details.getView().findViewById(R.id.unit_title);
        StubSession.awaitMain(() -> title.equals(unitTitle.getText().toString()));
        assertEquals(title, unitTitle.getText().toString());

        // The owned lesson's first chunk starts the path player.
        StubSession.awaitMain(() -> details.getView().findViewById(R.id.start_button) != null);
        SignedInUser.assertShownInWindow(details.getView().findViewById(R.id.lesson_name));
        assertFalse(details.getView().findViewById(R.id.loading_indicator).isShown());
        SignedInUser.tap(details.getView().findViewById(R.id.start_button));
        SignedInUser.chooseTheVoice(lessonsActivity);
        Intent completion = playChunk(SignedInUser.nextStarted(lessonsActivity), null);
        String stepScore = user.courses.progress.stored("path_step_scores/TST-ESP/0/0/1/general/TST_U1L1_general_S1");
        // One picture picked right: one correct answer of one challenge, none wrong.
        assertTrue(stepScore, stepScore.contains("<score_correct>1</score_correct>") && stepScore.contains("<score_incorrect>0</score_incorrect>")
                && stepScore.contains("<number_of_challenges>1</number_of_challenges>"));
        PathCompletionActivity done = Robolectric.buildActivity(PathCompletionActivity.class, completion).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(done.getString(R.string.unit_one_title), ((TextView) done.findViewById(R.id.unitName)).getText().toString());

        // The second chunk is a speech step: the learner, with the microphone allowed, is listened to and the
        // phrase heard (too quietly) is scored.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RSpeechImpl.INSTANCE.simulate(false, new AudioQualityResult(AudioQualityCalibrationResult.CALIBRATION_RESULT_TOO_SOFT, 100f, 40f));
        ViewPager pager = details.getView().findViewById(R.id.pager);
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        StubSession.awaitMain(() -> page.findViewById(R.id.start_button) != null);
        page.findViewById(R.id.start_button).performClick();
        ActivityController<PathPlayerActivity> player2 = SignedInUser.openAsItsEntryAsks(PathPlayerActivity.class, SignedInUser.nextStarted(lessonsActivity));
        PathPlayerActivity speaking = player2.get();
        TextSwitcher hint = speaking.findViewById(R.id.hint_text);
        String scoring = speaking.getString(R.string.hints_speech_step_scoring);
        StubSession.awaitMain(() -> ((TextView) hint.getCurrentView()).getText().toString().startsWith(scoring));
        assertTrue(((TextView) hint.getCurrentView()).getText().toString().startsWith(scoring));
        // Leaving the player ends its speech session.
        player2.pause().stop().destroy();

        // Home's Learn tab counts the passed chunk in unit 1's progress: one of its six chunks.
        RuntimeEnvironment.setQualifiers("+port");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createScreenIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        RecyclerView units = home.findViewById(R.id.recycler_view_units);
        String oneOfSix = home.getString(R.string.unit_lessons_count, 1, 6);
        StubSession.awaitMain(() -> units.getChildCount() > 1
                && oneOfSix.equals(((TextView) units.getChildAt(1).findViewById(R.id.progress_text)).getText().toString()));
        assertEquals(oneOfSix, ((TextView) units.getChildAt(1).findViewById(R.id.progress_text)).getText().toString());
    }

    /** The unit's second lesson, scrolled to and its header tapped, opens with its own three chunks. */
    @Test
    public void secondLessonExpandsWithItsChunks() throws Exception {
        LessonsActivity lessonsActivity = openUnit(1).get();
        RecyclerView lessonList = lessonsActivity.findViewById(R.id.lessons_recycler_view);
        StubSession.awaitMain(() -> lessonList.getAdapter() != null && lessonList.getAdapter().getItemCount() == 2);
        lessonList.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        View second = lessonList.getChildAt(1);
        assertEquals(lessonsActivity.getString(R.string._pathdetails_lessonnumber_label, 2),
                ((TextView) second.findViewById(R.id.lesson_title_header)).getText().toString());
        SignedInUser.tap(second.findViewById(R.id.header_container));
        RecyclerView chunks = second.findViewById(R.id.content_list);
        StubSession.awaitMain(() -> chunks.getHeight() > 0 && chunks.getChildCount() == 5);
        assertEquals(3, chunks.getChildCount() - 2);
    }

    /** A new learner's unit 2: its first lesson lists a chunk for each of its three sections, and the first chunk's start shows its first act in the player. */
    @Test
    public void secondUnitsFirstLessonOffersItsStart() throws Exception {
        LessonsActivity lessonsActivity = openUnit(2).get();
        RecyclerView lessonList = lessonsActivity.findViewById(R.id.lessons_recycler_view);
        StubSession.awaitMain(() -> lessonList.getChildCount() > 0);
        RecyclerView chunks = lessonList.getChildAt(0).findViewById(R.id.content_list);
        assertEquals(3, chunks.getChildCount() - 2);
        SignedInUser.tap(chunks.getChildAt(1).findViewById(R.id.core_lesson_item_root));
        ShadowLooper.idleMainLooper();
        View details = lessonsActivity.getSupportFragmentManager().findFragmentByTag(LessonDetailsContainerFragment.TAG).getView();
        StubSession.awaitMain(() -> details.findViewById(R.id.start_button) != null);
        SignedInUser.tap(details.findViewById(R.id.start_button));
        SignedInUser.chooseTheVoice(lessonsActivity);
        PathPlayerActivity player = SignedInUser.openAsItsEntryAsks(PathPlayerActivity.class, SignedInUser.nextStarted(lessonsActivity)).get();
        // The first step's two pictures, lifted over its hint: the first is the one its sound names.
        ViewGroup lifted = player.findViewById(R.id.overlay_mode_act_container);
        StubSession.awaitMain(() -> lifted.getChildCount() == 2);
        View act = lifted.getChildAt(0), wrong = lifted.getChildAt(1);
        SignedInUser.assertShownInWindow(act.findViewById(R.id.act_image), act.findViewById(R.id.text_confusers));
        // The player's own controls, tapped at their places: the eye closes the step's hint and puts its act back, and pause
        // opens the player's overview.
        View controls = player.getSupportFragmentManager().findFragmentByTag("path_player_fragment").getView();
        SignedInUser.tap(controls.findViewById(R.id.eye_container));
        StubSession.awaitMain(() -> act.getParent() == controls.findViewById(R.id.act_container));
        assertEquals(controls.findViewById(R.id.act_container), act.getParent());
        // The player's taps pass its throttle (500 ms) one at a time.
        Thread.sleep(600);
        SignedInUser.tap(controls.findViewById(R.id.pause_container));
        View overview = player.getSupportFragmentManager().findFragmentByTag(PlayerOverviewDialogFragment.TAG).getView();
        // The overview opens on its speech notice; its OK brings back continue, which closes the overview on the act.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        SignedInUser.assertShownInWindow(overview.findViewById(R.id.toggle_speech_notification_text),
                overview.findViewById(R.id.toggle_speech_notification_ok_button));
        SignedInUser.tap(overview.findViewById(R.id.toggle_speech_notification_ok_button));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The scoring hint's bulb brings in the scoring title and legend's four items; its close takes them out again.
        ViewGroup legend = overview.findViewById(R.id.scoring_hints_container);
        SignedInUser.tap(overview.findViewById(R.id.bulb_container));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        SignedInUser.assertShownInWindow(overview.findViewById(R.id.scoring_title),
                legend.getChildAt(0), legend.getChildAt(1), legend.getChildAt(2), legend.getChildAt(3));
        SignedInUser.tap(overview.findViewById(R.id.score_hint_close_button));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        SignedInUser.assertShownInWindow(overview.findViewById(R.id.continue_button));
        // Its head names unit 2 and lesson 1.
        assertTrue(((TextView) overview.findViewById(R.id.unit_name)).getText().toString().startsWith(player.getString(R.string.path_player_overview_unit_name, "2") + ":"));
        assertEquals(player.getString(R.string.path_player_overview_lesson_number, "1"), ((TextView) overview.findViewById(R.id.lesson_number)).getText().toString());
        SignedInUser.tap(overview.findViewById(R.id.continue_button));
        StubSession.awaitMain(() -> player.getSupportFragmentManager().findFragmentByTag(PlayerOverviewDialogFragment.TAG) == null);
        assertNull(player.getSupportFragmentManager().findFragmentByTag(PlayerOverviewDialogFragment.TAG));
        SignedInUser.assertShownInWindow(act.findViewById(R.id.act_image), controls.findViewById(R.id.pause_container));
        // Pause opens the overview again (past pause's own 1500 ms throttle), its speech notice seen, and continue returns to the act.
        Thread.sleep(1600);
        SignedInUser.tap(controls.findViewById(R.id.pause_container));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View again = player.getSupportFragmentManager().findFragmentByTag(PlayerOverviewDialogFragment.TAG).getView();
        SignedInUser.assertShownInWindow(again.findViewById(R.id.continue_button));
        SignedInUser.tap(again.findViewById(R.id.continue_button));
        StubSession.awaitMain(() -> player.getSupportFragmentManager().findFragmentByTag(PlayerOverviewDialogFragment.TAG) == null);
        assertNull(player.getSupportFragmentManager().findFragmentByTag(PlayerOverviewDialogFragment.TAG));
        SignedInUser.assertShownInWindow(act.findViewById(R.id.act_image), controls.findViewById(R.id.pause_container));
        // The other picture tapped at its place shows the wrong mark on it (its fade held at 300 ms).
        Thread.sleep(600);
        ShadowChoreographer.setPaused(true);
        SignedInUser.tap(wrong);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertNotNull(wrong.findViewById(R.id.incorrect_indicator).getBackground());
        SignedInUser.assertShownInWindow(wrong.findViewById(R.id.incorrect_indicator));
        ShadowChoreographer.setPaused(false);
        // The act answered, the bulb tapped at its place shows the step's hint with the act lifted over it.
        Thread.sleep(600);
        SignedInUser.tap(act);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(controls.findViewById(R.id.act_container), act.getParent());
        Thread.sleep(600);
        SignedInUser.assertShownInWindow(controls.findViewById(R.id.bulb_container));
        SignedInUser.tap(controls.findViewById(R.id.bulb_container));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(controls.findViewById(R.id.overlay_mode_act_container), act.getParent());
    }

    /** Unit 2's second lesson, opened from its first chunk's details, gives its act's sound: it plays as the act comes in, and the act's sound button, tapped at its place, plays it again. */
    @Test
    public void secondUnitsSecondLessonGivesItsActsSound() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        LessonsActivity lessonsActivity = openUnit(2).get();
        RecyclerView lessonList = lessonsActivity.findViewById(R.id.lessons_recycler_view);
        StubSession.awaitMain(() -> lessonList.getAdapter() != null && lessonList.getAdapter().getItemCount() == 4);
        lessonList.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        SignedInUser.tap(lessonList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.header_container));
        StubSession.awaitMain(() -> ((RecyclerView) lessonList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_list)).getChildCount() == 5);
        RecyclerView chunks = lessonList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_list);
        SignedInUser.tap(chunks.getChildAt(1).findViewById(R.id.core_lesson_item_root));
        // The details' pager holds the unit's chunks and opens on lesson 2's first; its neighbours have start buttons too.
        ViewPager pager = lessonsActivity.getSupportFragmentManager().findFragmentByTag(LessonDetailsContainerFragment.TAG).getView().findViewById(R.id.pager);
        StubSession.awaitMain(() -> pager.getAdapter() != null && pager.getCurrentItem() == 3);
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
        StubSession.awaitMain(() -> page.findViewById(R.id.start_button) != null);
        SignedInUser.tap(page.findViewById(R.id.start_button));
        SignedInUser.chooseTheVoice(lessonsActivity);
        PathPlayerActivity player = SignedInUser.openAsItsEntryAsks(PathPlayerActivity.class, SignedInUser.nextStarted(lessonsActivity)).get();
        MediaPlayerController sound = GalneNoApplication.from(player).getAppComponent().mediaPlayerController();
        StubSession.awaitMain(sound::isPlaying);
        assertTrue(sound.isPlaying());
        // Its second over, the sound button, shown at the act's foot, plays it again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(sound.isPlaying());
        View button = StubSession.shownAct(player).findViewById(R.id.play_sound_button);
        SignedInUser.assertShownInWindow(button);
        SignedInUser.tap(button);
        StubSession.awaitMain(sound::isPlaying);
        assertTrue(sound.isPlaying());
    }

    /** The landscape Learn tab opens on the level intro; its continue turns the level pager to level 1 and its units. */
    @Test
    public void landscapeLearnTabTurnsFromTheLevelIntroToTheLevel() throws Exception {
        user.createAccount();
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        SignedInUser.pickLanguage(user.signIn(), Language.ESP);
        RuntimeEnvironment.setQualifiers("+land");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createScreenIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        ViewPager levels = activity.findViewById(R.id.levels_view_pager);
        StubSession.awaitMain(() -> levels.getAdapter() != null && levels.getAdapter().getCount() == 2);
        ((Fragment) levels.getAdapter().instantiateItem(levels, 0)).getView().findViewById(R.id.continue_button_container).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, levels.getCurrentItem());
        TextView firstUnit = ((Fragment) levels.getAdapter().instantiateItem(levels, 1)).getView().findViewById(R.id.first_unit).findViewById(R.id.unit_title);
        StubSession.awaitMain(() -> activity.getString(R.string.unit_one_title).equals(firstUnit.getText().toString()));
        assertEquals(activity.getString(R.string.unit_one_title), firstUnit.getText().toString());
    }

    /** FRA's two levels are the landscape pager's pages: its indicator changes to level 2, its unit 5, and back to level 1. */
    @Test
    public void landscapeLearnTabChangesBetweenTwoLevels() throws Exception {
        user.createAccount();
        user.server.recordPurchase(SignedInUser.EMAIL, "FRA");
        SignedInUser.pickLanguage(user.signIn(), Language.FRA);
        RuntimeEnvironment.setQualifiers("+land");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createScreenIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        ViewPager levels = activity.findViewById(R.id.levels_view_pager);
        StubSession.awaitMain(() -> levels.getAdapter() != null && levels.getAdapter().getCount() == 2);
        View indicator = activity.findViewById(R.id.paging_indicator);
        tap(indicator, indicator.getWidth() - 1);
        assertEquals(1, levels.getCurrentItem());
        TextView levelTwoUnit = firstUnitTitle(levels, 1);
        String unitFive = activity.getString(R.string.unit_five_title);
        StubSession.awaitMain(() -> unitFive.equals(levelTwoUnit.getText().toString()));
        assertEquals(unitFive, levelTwoUnit.getText().toString());
        tap(indicator, 1);
        assertEquals(0, levels.getCurrentItem());
        assertEquals(activity.getString(R.string.unit_one_title), firstUnitTitle(levels, 0).getText().toString());
    }

    private static TextView firstUnitTitle(ViewPager levels, int page) {
        return ((Fragment) levels.getAdapter().instantiateItem(levels, page)).getView().findViewById(R.id.first_unit).findViewById(R.id.unit_title);
    }

    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void threePassedChunksOfALessonAskForARating() throws Exception {
        LessonsActivity lessonsActivity = openUnit(1).get();
        RecyclerView lessonList = lessonsActivity.findViewById(R.id.lessons_recycler_view);
        StubSession.awaitMain(() -> lessonList.getChildCount() > 0);
        ((RecyclerView) lessonList.getChildAt(0).findViewById(R.id.content_list)).getChildAt(1).findViewById(R.id.core_lesson_item_root).performClick();
        ShadowLooper.idleMainLooper();
        View details = lessonsActivity.getSupportFragmentManager().findFragmentByTag(LessonDetailsContainerFragment.TAG).getView();
        ViewPager pager = details.findViewById(R.id.pager);
        StubSession.awaitMain(() -> pager.getAdapter() != null && pager.getAdapter().getCount() >= 3);
        // Each of the first lesson's three chunks passed: pictures picked right and the phrase said right.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        for (int chunk = 0; chunk < 3; chunk++) {
            pager.setCurrentItem(chunk);
            ShadowLooper.idleMainLooper();
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, chunk)).getView();
            StubSession.awaitMain(() -> page.findViewById(R.id.start_button) != null);
            page.findViewById(R.id.start_button).performClick();
            if (chunk == 0) {
                SignedInUser.chooseTheVoice(lessonsActivity);
            }
            playChunk(SignedInUser.nextStarted(lessonsActivity), chunk == 1 ? "la niña" : null);
        }
        // The unit's lessons opened again ask for a rating (opened once more while the last score is still being kept).
        LessonsActivity again = null;
        for (int open = 0; open < 3 && (again == null || again.getSupportFragmentManager().findFragmentByTag(AppRatingFragment.TAG) == null); open++) {
            LessonsActivity opened = Robolectric.buildActivity(LessonsActivity.class, lessonsActivity.getIntent()).setup().get();
            StubSession.awaitMain(() -> opened.getSupportFragmentManager().findFragmentByTag(AppRatingFragment.TAG) != null);
            again = opened;
        }
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag(AppRatingFragment.TAG));
    }
}

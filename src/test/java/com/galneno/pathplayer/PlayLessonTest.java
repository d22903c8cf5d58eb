package com.galneno.pathplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galneno.R;
import com.galneno.core.Language;
import com.galneno.pathplayer.completionscreen.PathCompletionActivity;
import com.galneno.speech.AudioQualityCalibrationResult;
import com.galneno.speech.AudioQualityResult;
import com.galneno.speech.RSpeechImpl;
import com.galneno.stubs.SignedInUser;
import com.galneno.ui.PathPlayerActivity;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.lessons.LessonDetailsContainerFragment;
import com.galneno.ui.lessons.LessonsActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Learning from the Learn tab for a signed-in user with the stand-in's course (TST-ESP): the unit opens
 * its lessons, the first lesson listed with its core-lesson chunks, and a chunk opens the lesson details.
 * For a user whose purchase the test records, the chunk's start asks for the speech voice, then plays the
 * lesson in the path player: the answer is scored and saved, and the lesson's end opens its completion. The next
 * chunk's speech step listens through the speech stand-in and scores what it hears.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class, qualifiers = "h1400dp")
public class PlayLessonTest {
    private final SignedInUser user = new SignedInUser();

    public PlayLessonTest() throws Exception {
    }

    @After
    public void tearDown() {
        RSpeechImpl.INSTANCE.simulate(true, new AudioQualityResult(AudioQualityCalibrationResult.CALIBRATION_RESULT_OK, 100f, 40f));
        user.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }


    @Test
    public void unitOpensItsLessonsAndTheirDetails() throws Exception {
        user.createAccount();
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        Intent home = SignedInUser.pickLanguage(user.signIn(), Language.ESP);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home's Learn tab lists the course's unit after the greeting; tapping it opens its lessons.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createScreenIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        RecyclerView units = activity.findViewById(R.id.recycler_view_units);
        waitFor(() -> units.getChildCount() >= 2);
        View card = units.getChildAt(1).findViewById(R.id.unit_view_root);
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.performClick();
        Intent lessons = SignedInUser.nextStarted(activity);
        assertEquals(LessonsActivity.class.getName(), lessons.getComponent().getClassName());

        LessonsActivity lessonsActivity = Robolectric.buildActivity(LessonsActivity.class, lessons).setup().get();
        RecyclerView lessonList = lessonsActivity.findViewById(R.id.lessons_recycler_view);
        waitFor(() -> lessonList.getChildCount() > 0);
        assertFalse(lessonsActivity.isFinishing());
        View lesson = lessonList.getChildAt(0);
        assertEquals(lessonsActivity.getString(R.string._pathdetails_lessonnumber_label, 1),
                ((TextView) lesson.findViewById(R.id.lesson_title_header)).getText().toString());
        // The first lesson's core-lesson chunks; the first one opens the lesson details.
        RecyclerView chunks = lesson.findViewById(R.id.content_list);
        assertEquals(3, chunks.getChildCount() - 2);
        chunks.getChildAt(1).findViewById(R.id.core_lesson_item_root).performClick();
        ShadowLooper.idleMainLooper();
        Fragment details = lessonsActivity.getSupportFragmentManager().findFragmentByTag(LessonDetailsContainerFragment.TAG);
        String title = lessonsActivity.getString(R.string.s_colon_s,
                lessonsActivity.getString(R.string.lesson_details_unit_title, "1"), lessonsActivity.getString(R.string.unit_one_title));
        TextView unitTitle = details.getView().findViewById(R.id.unit_title);
        waitFor(() -> title.equals(unitTitle.getText().toString()));
        assertEquals(title, unitTitle.getText().toString());

        // The owned lesson's first chunk starts the path player.
        waitFor(() -> details.getView().findViewById(R.id.start_button) != null);
        details.getView().findViewById(R.id.start_button).performClick();
        // The first lesson asks for the speech voice; its set-up then opens the path player.
        waitFor(() -> lessonsActivity.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG") != null);
        View setUp = lessonsActivity.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG").getView();
        setUp.findViewById(R.id.child_voice_button).performClick();
        // Taps on the set-up screen pass its 200 ms throttle one at a time.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        setUp.findViewById(R.id.next_button).performClick();
        Intent player = SignedInUser.nextStarted(lessonsActivity);
        assertEquals(PathPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player is a landscape screen: the learner picks the step's picture and swipes on; the chunk's
        // one step is scored and sent to the progress service, and its end opens the completion screen.
        RuntimeEnvironment.setQualifiers("+land");
        PathPlayerActivity playerActivity = Robolectric.buildActivity(PathPlayerActivity.class, player).setup().get();
        ViewGroup acts = playerActivity.findViewById(R.id.act_container);
        waitFor(() -> acts.getChildCount() == 1);
        acts.getChildAt(0).findViewById(R.id.skip_button).performClick();
        ShadowLooper.idleMainLooper();
        View swipe = playerActivity.getSupportFragmentManager().findFragmentByTag("path_player_fragment").getView().findViewById(R.id.root);
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 300, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 600, 300, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, 300, 0));
        Intent completion = SignedInUser.nextStarted(playerActivity);
        assertEquals(PathCompletionActivity.class.getName(), completion.getComponent().getClassName());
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
        waitFor(() -> page.findViewById(R.id.start_button) != null);
        page.findViewById(R.id.start_button).performClick();
        ActivityController<PathPlayerActivity> player2 = Robolectric.buildActivity(PathPlayerActivity.class, SignedInUser.nextStarted(lessonsActivity)).setup();
        PathPlayerActivity speaking = player2.get();
        TextSwitcher hint = speaking.findViewById(R.id.hint_text);
        String scoring = speaking.getString(R.string.hints_speech_step_scoring);
        waitFor(() -> ((TextView) hint.getCurrentView()).getText().toString().startsWith(scoring));
        assertTrue(((TextView) hint.getCurrentView()).getText().toString().startsWith(scoring));
        // Leaving the player ends its speech session.
        player2.pause().stop().destroy();
    }
}

/*
 * Drives a signed-in Spanish learner from Home through a unit card and a lesson into the path
 * player under Robolectric. Each step waits on the main looper through StubSession.awaitMain,
 * because views, fragments and dialogs appear on later looper passes. Each next screen is built
 * from the intent the previous activity started. The RSpeechImpl singleton is switched to report
 * too-soft input before the speech chunk starts, and the teardown switches it back.
 */
package com.galneno.pathplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.R;
import com.galneno.core.Language;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog;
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
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The path player's speech-recognition warnings: a speech step that hears the learner too quietly shows
 * the warning strip on the act's card, and the third failure of that kind opens the warning dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class, qualifiers = "h1400dp")
public class SpeechWarningsTest {
    /**
     * Supplies the account, the server and the sign-in helpers; tearDown stops it.
     */
    private final SignedInUser user = new SignedInUser();

    public SpeechWarningsTest() throws Exception {
    }

    @After
    public void tearDown() {
        // Resets the shared RSpeechImpl instance to an OK calibration, because the test leaves it
        // reporting too-soft input and the singleton outlives this test.
        RSpeechImpl.INSTANCE.simulate(true, new AudioQualityResult(AudioQualityCalibrationResult.CALIBRATION_RESULT_OK, 100f, 40f));
        user.stop();
    }

    @Test
    public void quietSpeechShowsTheWarningStripThenTheWarningDialog() throws Exception {
        user.createAccount();
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        SignedInUser.pickLanguage(user.signIn(), Language.ESP);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createScreenIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        RecyclerView units = activity.findViewById(R.id.recycler_view_units);
        // Waits until at least two unit cards are bound, because the card at index 1 is the one
        // opened.
        StubSession.awaitMain(() -> units.getChildCount() >= 2);
        View card = units.getChildAt(1).findViewById(R.id.unit_view_root);
        long now = SystemClock.uptimeMillis();
        // A synthetic ACTION_DOWN at (10, 10), with equal down and event times, is dispatched
        // before performClick, so the card also receives the start of a touch.
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.performClick();
        // The click only starts LessonsActivity by intent; nextStarted reads that intent from Home
        // so the activity can be built here.
        LessonsActivity lessonsActivity = Robolectric.buildActivity(LessonsActivity.class, SignedInUser.nextStarted(activity)).setup().get();
        RecyclerView lessonList = lessonsActivity.findViewById(R.id.lessons_recycler_view);
        StubSession.awaitMain(() -> lessonList.getChildCount() > 0);
        RecyclerView chunks = lessonList.getChildAt(0).findViewById(R.id.content_list);
        // The item at index 1 in the first lesson's chunk list opens the details fragment. Idling
        // the looper lets that transaction commit before the fragment is looked up by tag.
        chunks.getChildAt(1).findViewById(R.id.core_lesson_item_root).performClick();
        ShadowLooper.idleMainLooper();
        Fragment details = lessonsActivity.getSupportFragmentManager().findFragmentByTag(LessonDetailsContainerFragment.TAG);
        // Waits until the details view shows a start button, so the pager below has been laid out.
        StubSession.awaitMain(() -> details.getView().findViewById(R.id.start_button) != null);
        // The second chunk is the speech step; the learner allows the microphone and speaks too quietly.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The two floats match the teardown's OK result, so only the calibration outcome differs.
        RSpeechImpl.INSTANCE.simulate(false, new AudioQualityResult(AudioQualityCalibrationResult.CALIBRATION_RESULT_TOO_SOFT, 100f, 40f));
        ViewPager pager = details.getView().findViewById(R.id.pager);
        // Page 1 is the speech chunk. For a page that already exists, instantiateItem at the same
        // position returns its fragment, so that fragment's view can be searched.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        StubSession.awaitMain(() -> page.findViewById(R.id.start_button) != null);
        page.findViewById(R.id.start_button).performClick();
        // Starting the second chunk first, the learner skips ahead (a tap the screen's throttle drops is tapped again).
        StubSession.awaitMain(() -> StubSession.latestDialog() != null);
        MaterialDialog skip = StubSession.latestDialog();
        // The positive button is clicked again on every poll until the set-up fragment is found,
        // because a tap that has no effect would otherwise leave the wait hanging.
        StubSession.awaitMain(() -> {
            skip.getActionButton(DialogAction.POSITIVE).performClick();
            return lessonsActivity.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG") != null;
        });
        // The dialog's title goes into the failure message, so an unexpected dialog is named.
        assertNotNull(skip.getTitleView().getText() + " led to no set-up",
                lessonsActivity.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG"));
        View setUp = lessonsActivity.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG").getView();
        setUp.findViewById(R.id.child_voice_button).performClick();
        // Real time passes between the voice choice and the next tap before the looper runs its
        // queued work.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        setUp.findViewById(R.id.next_button).performClick();
        Intent player = SignedInUser.nextStarted(lessonsActivity);
        // openAsItsEntryAsks builds PathPlayerActivity from the intent that the set-up's next
        // button started.
        PathPlayerActivity speaking = SignedInUser.openAsItsEntryAsks(PathPlayerActivity.class, player).get();

        // The act's card, lifted over the step's one-time hint, shows the strip with the too-quiet warning.
        ViewGroup acts = speaking.findViewById(R.id.overlay_mode_act_container);
        // Exactly one act card is expected, so index 0 below is that card.
        StubSession.awaitMain(() -> acts.getChildCount() == 1);
        TextView strip = acts.getChildAt(0).findViewById(R.id.sre_warning);
        String tooSoft = speaking.getString(R.string.sre_warnings_too_soft);
        // Waits for both a laid-out strip and the too-soft text, since they can arrive on
        // different passes. The asserts that follow then report which part failed.
        StubSession.awaitMain(() -> strip.getHeight() > 0 && tooSoft.contentEquals(strip.getText()));
        assertTrue(strip.getHeight() > 0);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(tooSoft, strip.getText().toString());
        // Replaying the phrase listens again; the third too-quiet answer opens the warning dialog.
        TextSwitcher hint = speaking.findViewById(R.id.hint_text);
        String scoring = speaking.getString(R.string.hints_speech_step_scoring);
        // The first attempt and two replays make three too-soft results. Each round waits for the
        // hint to leave the scoring text and then return to it, so one listening round ends before
        // the next tap.
        for (int i = 0; i < 2; i++) {
            acts.getChildAt(0).findViewById(R.id.play_sound_button).performClick();
            StubSession.awaitMain(() -> !((TextView) hint.getCurrentView()).getText().toString().startsWith(scoring));
            StubSession.awaitMain(() -> ((TextView) hint.getCurrentView()).getText().toString().startsWith(scoring));
        }
        // The dialog is found by its type among the fragments, not by a tag.
        StubSession.awaitMain(() -> speaking.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SreWarningDialog));
        assertTrue(speaking.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SreWarningDialog));
    }
}

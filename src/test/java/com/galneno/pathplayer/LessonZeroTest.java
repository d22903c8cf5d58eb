package com.galneno.pathplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.galneno.R;
import com.galneno.pathplayer.presentation.progress.EndOfLessonZeroDialog;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.PathPlayerActivity;
import com.galneno.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Lesson zero: a user signed in through the rewards program's namespace sees, on the landscape Learn tab,
 * the level intro with its lesson-zero card; the card opens the fixed lesson-zero course in the path
 * player, which starts with its tutorial tip; the tip dismissed and the one step answered, the path ends on the
 * end-of-lesson-zero dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class, qualifiers = "h1400dp")
public class LessonZeroTest {
    private final SignedInUser user = new SignedInUser();

    public LessonZeroTest() throws Exception {
    }

    @After
    public void tearDown() {
        user.stop();
    }

    @Test
    public void lessonZeroCardPlaysToTheEndOfLessonZeroDialog() throws Exception {
        user.createAccount();
        user.server.enrol(SignedInUser.EMAIL, "uberrewards");
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        Intent home = SignedInUser.nextStarted(SignedInUser.submit(SignedInUser.fillIn(SignedInUser.EMAIL, SignedInUser.PASSWORD, "uberrewards")));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        RuntimeEnvironment.setQualifiers("+land");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createScreenIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        // The level intro is the pager's first page; its lesson-zero card opens the player.
        ViewPager levels = activity.findViewById(R.id.levels_view_pager);
        StubSession.awaitMain(() -> levels.findViewById(R.id.level_intro_standalone_lesson_zero_card) != null
                && levels.findViewById(R.id.level_intro_standalone_lesson_zero_card).getVisibility() == View.VISIBLE);
        View card = levels.findViewById(R.id.level_intro_standalone_lesson_zero_card);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        Intent player = SignedInUser.nextStarted(activity);
        assertEquals(PathPlayerActivity.class.getName(), player.getComponent().getClassName());
        PathPlayerActivity playerActivity = Robolectric.buildActivity(PathPlayerActivity.class, player).setup().get();

        // The player opens as a lesson zero: the course's one act, with the lesson-zero tutorial tip slid in.
        ViewGroup acts = playerActivity.findViewById(R.id.act_container);
        StubSession.awaitMain(() -> acts.getChildCount() == 1);
        assertEquals(1, acts.getChildCount());
        View tip = playerActivity.getSupportFragmentManager().findFragmentByTag("path_player_fragment").getView().findViewById(R.id.tutorial_tip_container);
        StubSession.awaitMain(() -> tip.getTranslationX() == 0);
        assertEquals(0f, tip.getTranslationX(), 0f);

        // The tip's button slides it out and lets the step play; the step answered and swiped on, the path's end
        // shows the end-of-lesson-zero dialog.
        View fragmentView = playerActivity.getSupportFragmentManager().findFragmentByTag("path_player_fragment").getView();
        fragmentView.findViewById(R.id.tutorial_tip_button).performClick();
        StubSession.awaitMain(() -> tip.getTranslationX() != 0);
        View step = acts.getChildAt(0);
        StubSession.awaitMain(() -> step.findViewById(R.id.skip_button) != null && step.findViewById(R.id.skip_button).isShown());
        step.findViewById(R.id.skip_button).performClick();
        ShadowLooper.idleMainLooper();
        View swipe = fragmentView.findViewById(R.id.root);
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 300, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 600, 300, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, 300, 0));
        StubSession.awaitMain(() -> playerActivity.getSupportFragmentManager().findFragmentByTag(EndOfLessonZeroDialog.TAG) != null);
        assertNotNull(playerActivity.getSupportFragmentManager().findFragmentByTag(EndOfLessonZeroDialog.TAG));
    }
}

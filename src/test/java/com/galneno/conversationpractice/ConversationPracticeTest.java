package com.galneno.conversationpractice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galneno.R;
import com.galneno.application.GalneNoApplication;
import com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity;
import com.galneno.core.Language;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.lessons.LessonDetailsContainerFragment;
import com.galneno.ui.lessons.LessonsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import rosetta.ConversationPracticeHolder;
import rosetta.ConversationPracticePlayerStore;
import rosetta.LessonPathViewModel;
import rosetta.PathCompletionFragment;

/**
 * Conversation practice from the Learn tab for a signed-in owner of the stand-in's course: with the
 * conversation_practice toggle on (as the debug toggles screen sets it), the second unit ends its four
 * lessons with the practice milestone (its fifth lesson, a production_milestone path), whose start button
 * opens the practice player. The player shows the fifth lesson's context, given and challenge bubbles,
 * hears the challenge through the speech engine's stand-in (which takes every phrase as said) and ends
 * with the completion screen, which closes the player two seconds later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class, qualifiers = "h1400dp")
public class ConversationPracticeTest {
    private final SignedInUser user = new SignedInUser();

    public ConversationPracticeTest() throws Exception {
    }

    @After
    public void tearDown() {
        // The toggle's secure preferences outlive the test: the other tests' units list no milestone.
        GalneNoApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().getFeatureToggles()
                .setSessionEnabled(ConversationPracticeHolder.getConversationPracticeFlag().getFeatureId(), false);
        user.stop();
    }

    /** The owner of ESP, with the toggle on, taps unit 2 on Home's Learn tab: its lessons list, four lessons and the milestone. */
    private LessonsActivity openUnitTwosLessons() throws Exception {
        user.createAccount();
        user.server.recordPurchase(SignedInUser.EMAIL, "ESP");
        SignedInUser.pickLanguage(user.signIn(), Language.ESP);
        GalneNoApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().getFeatureToggles()
                .setSessionEnabled(ConversationPracticeHolder.getConversationPracticeFlag().getFeatureId(), true);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.createScreenIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        RecyclerView units = activity.findViewById(R.id.recycler_view_units);
        StubSession.awaitMain(() -> units.getChildCount() >= 3);
        SignedInUser.tap(units.getChildAt(2).findViewById(R.id.unit_view_root));
        Intent lessons = SignedInUser.nextStarted(activity);
        assertEquals(LessonsActivity.class.getName(), lessons.getComponent().getClassName());
        LessonsActivity lessonsActivity = Robolectric.buildActivity(LessonsActivity.class, lessons).setup().get();
        RecyclerView lessonList = lessonsActivity.findViewById(R.id.lessons_recycler_view);
        StubSession.awaitMain(() -> lessonList.getAdapter() != null && lessonList.getAdapter().getItemCount() == 5);
        return lessonsActivity;
    }

    /** The conversation player the lessons activity starts next, with the microphone allowed, shows the practice's three bubbles. */
    private static ConversationPracticePlayerActivity openedPracticeWithItsBubbles(LessonsActivity lessonsActivity) throws Exception {
        Intent player = SignedInUser.nextStarted(lessonsActivity);
        assertEquals(ConversationPracticePlayerActivity.class.getName(), player.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ConversationPracticePlayerActivity playerActivity = Robolectric.buildActivity(ConversationPracticePlayerActivity.class, player).setup().get();
        RecyclerView bubbles = playerActivity.findViewById(R.id.bubbleSteps);
        StubSession.awaitMain(() -> bubbles.getAdapter().getItemCount() == 3);
        assertEquals(3, bubbles.getAdapter().getItemCount());
        return playerActivity;
    }

    @Test
    public void practiceMilestonePlaysTheConversationToItsEnd() throws Exception {
        LessonsActivity lessonsActivity = openUnitTwosLessons();
        RecyclerView lessonList = lessonsActivity.findViewById(R.id.lessons_recycler_view);
        // Four lessons, then the milestone in place of the fifth, whose path is the practice's, not a general one.
        assertEquals(5, lessonList.getAdapter().getItemCount());
        lessonList.scrollToPosition(4);
        StubSession.awaitMain(() -> lessonList.findViewHolderForAdapterPosition(4) != null);
        View milestone = lessonList.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("Milestone overview unit title: 2", ((TextView) milestone.findViewById(R.id.unitTitle)).getText().toString());
        milestone.findViewById(R.id.startButton).performClick();
        ConversationPracticePlayerActivity playerActivity = openedPracticeWithItsBubbles(lessonsActivity);
        StubSession.awaitMain(() -> playerActivity.getSupportFragmentManager().findFragmentById(R.id.activity_container) != null);
        assertTrue(playerActivity.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof PathCompletionFragment);
        StubSession.awaitMain(playerActivity::isFinishing);
        assertTrue(playerActivity.isFinishing());
    }

    /**
     * The given bubble's sound playing, its sound button tapped (the sound already playing, nothing more starts), a
     * finger laid on the bubbles to scroll them holds the player: it stops the sound and stays on the given step.
     */
    @Test
    public void scrollingAfterAReplayTapHoldsThePlayerOnItsStep() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        LessonsActivity lessonsActivity = openUnitTwosLessons();
        RecyclerView lessonList = lessonsActivity.findViewById(R.id.lessons_recycler_view);
        lessonList.scrollToPosition(4);
        StubSession.awaitMain(() -> lessonList.findViewHolderForAdapterPosition(4) != null);
        lessonList.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.startButton).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ConversationPracticePlayerActivity playerActivity = Robolectric.buildActivity(ConversationPracticePlayerActivity.class, SignedInUser.nextStarted(lessonsActivity)).setup().get();
        ConversationPracticePlayerStore store = new ViewModelProvider(playerActivity).get(ConversationPracticePlayerStore.class);
        MediaPlayerController sound = GalneNoApplication.from(playerActivity).getAppComponent().mediaPlayerController();
        StubSession.awaitMain(() -> store.getCurrentStepIndex() == 1 && sound.isPlaying());
        RecyclerView bubbles = playerActivity.findViewById(R.id.bubbleSteps);
        SignedInUser.tap(bubbles.findViewById(R.id.playSoundButton));
        int[] at = new int[2];
        bubbles.getLocationInWindow(at);
        float x = at[0] + bubbles.getWidth() / 2f, y = at[1] + bubbles.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        playerActivity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        playerActivity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        StubSession.awaitMain(() -> !sound.isPlaying());
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(11, store.getPlayerState());
        assertEquals(1, store.getCurrentStepIndex());
    }

    /**
     * Lesson 4's chunks list the milestone's path in a row seen whole; tapped at its place, it opens the lesson details on
     * its page, which shows its card (unit number and practice description) and its start; the start, past the revisit
     * warning (the milestone is listed in lesson 4's chunks) and the voice, opens the conversation player on its practice.
     */
    @Test
    public void milestoneRowInLessonFourOpensItsDetailsPage() throws Exception {
        LessonsActivity lessonsActivity = openUnitTwosLessons();
        RecyclerView lessonList = lessonsActivity.findViewById(R.id.lessons_recycler_view);
        lessonList.scrollToPosition(3);
        StubSession.awaitMain(() -> lessonList.findViewHolderForAdapterPosition(3) != null);
        SignedInUser.tap(lessonList.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.header_container));
        RecyclerView chunks = lessonList.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.content_list);
        // Lesson 4 opens, and the list fades in again.
        StubSession.awaitMain(() -> lessonList.getAlpha() == 1 && chunks.getHeight() > 0 && chunks.findViewById(R.id.lesson_item) != null);
        View target = chunks.findViewById(R.id.lesson_item);
        View row = chunks.findContainingItemView(target);
        assertEquals("Pathtype milestone", ((TextView) row.findViewById(R.id.lesson_type_text)).getText().toString());
        SignedInUser.assertShownInWindow(row, target);
        SignedInUser.tap(target);
        StubSession.awaitMain(() -> lessonsActivity.getSupportFragmentManager().findFragmentByTag(LessonDetailsContainerFragment.TAG) != null);
        ViewPager pager = lessonsActivity.getSupportFragmentManager().findFragmentByTag(LessonDetailsContainerFragment.TAG).getView().findViewById(R.id.pager);
        StubSession.awaitMain(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        assertEquals(LessonPathViewModel.PathType.PRODUCTION_MILESTONE, ((LessonPathViewModel) page.getArguments().getParcelable("lesson_path_view_model")).type);
        StubSession.awaitMain(() -> page.getView().findViewById(R.id.start_button) != null);
        TextView unit = page.getView().findViewById(R.id.lesson_number_text);
        TextView description = page.getView().findViewById(R.id.lesson_description);
        SignedInUser.assertShownInWindow(unit, description, page.getView().findViewById(R.id.start_button));
        assertEquals(lessonsActivity.getString(R.string._unit_number, 2), unit.getText().toString());
        assertEquals(lessonsActivity.getString(R.string._conv_practice_description), description.getText().toString());
        SignedInUser.tap(page.getView().findViewById(R.id.start_button));
        StubSession.awaitMain(() -> ShadowDialog.getLatestDialog() != null);
        Thread.sleep(600); // past the details' 500 ms click throttle, as a reader of the warning is
        SignedInUser.tap(ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultPositive));
        SignedInUser.chooseTheVoice(lessonsActivity);
        openedPracticeWithItsBubbles(lessonsActivity);
    }
}

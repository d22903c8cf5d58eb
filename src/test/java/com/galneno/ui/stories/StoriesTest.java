package com.galneno.ui.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galneno.R;
import com.galneno.speech.RSpeechImpl;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.sre.ui.SpeechRecognitionSetupActivity;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenActivity;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.stories.player.StoryPlayerActivity;
import com.galneno.ui.stories.player.StoryPlayerLandscapeActivity;
import com.galneno.ui.view.DashedUnderlineSpan;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

import rosetta.AudioCallback;
import rosetta.LearningSessionManager;
import rosetta.ProgressStore2;
import rosetta.SessionTimerPresenter;
import rx.Observable;
import rx.schedulers.TestScheduler;

/**
 * Stories from Home's Extras tab, for a signed-in user with the stand-in's course: the stories card
 * opens the course's stories from the stories service, listed by unit; without the language bought,
 * the first story of the first unit is free and the next is locked. The free story downloads on its
 * first tap and opens the story player on the next (landscape, as the baseline of the portrait
 * experiment has it), which shows the story's title and text. Listened to, the story plays through
 * to its end (the host's media player given its length), its position moving on along the bar; it
 * is kept read in the user's story progress record, under its id. Read aloud with a word missed (the speech
 * engine's stand-in hears the words said; a new user's voice is set up first), it scores 67: the word is marked and
 * nothing opens; the playback panel then offers try again, which brings back the microphone. Read in full, it scores above 85, which, in the variation of the
 * extended-learning completion experiment that has one, opens the completion screen naming the story;
 * the screen closes itself. The list, back from the closed player, marks the story read. With the
 * portrait experiment's variation published, the story opens the portrait player, which plays,
 * keeps and scores it alike. The story's picture leads its header; a story in a right-to-left
 * language (the market in Arabic) opens with it last. The units menu beside the list lists another unit's stories.
 * The player's study-time timer, paused while the app is in the background, reports no paused time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class)
public class StoriesTest {
    private static final String COMPLETION_EXPERIMENT = "panther_extended_learning_completion_screen";
    private static final String PORTRAIT_EXPERIMENT = "stories_portrait";
    private final SignedInUser user = new SignedInUser();

    public StoriesTest() throws Exception {
    }

    @After
    public void tearDown() {
        // Withdrawn and fetched, so the variation stays active in no later test.
        FirebaseRemoteConfig.publish(COMPLETION_EXPERIMENT, null);
        FirebaseRemoteConfig.publish(PORTRAIT_EXPERIMENT, null);
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        user.stop();
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land") // a phone's screen, as the player runs
    public void extrasStoriesCardListsStoriesAndPlaysOne() throws Exception {
        ActivityController<StoriesActivity> stories = openStories("story_market");
        RecyclerView list = stories.get().findViewById(R.id.stories_recycler_view);
        Intent player = openMarket(list);
        assertEquals(StoryPlayerLandscapeActivity.class.getName(), player.getComponent().getClassName());
        StoryPlayerLandscapeActivity story = Robolectric.buildActivity(StoryPlayerLandscapeActivity.class, player).setup().get();
        TextView text = story.findViewById(R.id.story_text_view).findViewById(R.id.text_view);
        StubSession.awaitMain(() -> "Hola. Una manzana.".contentEquals(text.getText()));
        assertEquals("Hola. Una manzana.", text.getText().toString());
        assertEquals("En el mercado", ((TextView) story.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals(story.findViewById(R.id.image_container), ((ViewGroup) story.findViewById(R.id.header_container)).getChildAt(0));
        SignedInUser.assertShownInWindow(story.findViewById(R.id.image_view), story.findViewById(R.id.title_text_view), text);

        listenToTheEnd(story);
        assertEquals("{\"storyProgresses\":{\"1\":[\"story_market\"]}}", progressRecord());

        FirebaseRemoteConfig.publish(COMPLETION_EXPERIMENT, "variation_1");
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        // Read with a word missed, it scores 67: the word is marked and no completion opens. Read again in full, it does.
        readAloud(story, "Hola. manzana.");
        StubSession.awaitMain(() -> ((Spanned) text.getText()).getSpans(6, 9, DashedUnderlineSpan.class).length == 1);
        waitFor(3000);
        assertNull(shadowOf(story).peekNextStartedActivity());
        // The playback panel shown after the reading offers try again, which brings back the microphone.
        TextView tryAgain = story.findViewById(R.id.speak_try_again);
        StubSession.awaitMain(tryAgain::isShown);
        assertEquals(story.getString(R.string.try_again), tryAgain.getText().toString());
        SignedInUser.tap(tryAgain);
        waitFor(1100); // and a speak tap within a second
        RSpeechImpl.INSTANCE.hear("Hola. Una manzana.");
        SignedInUser.tap(story.findViewById(R.id.microphone_image));
        ExtendedLearningCompletionScreenActivity done = Robolectric.buildActivity(ExtendedLearningCompletionScreenActivity.class,
                SignedInUser.nextStarted(story)).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(((TextView) done.findViewById(R.id.title)).getText().toString().endsWith(" • At the market"));
        StubSession.awaitMain(done::isFinishing); // it closes itself
        assertTrue(done.isFinishing());

        SignedInUser.tap(story.findViewById(R.id.close_button));
        StubSession.awaitMain(story::isFinishing);
        assertTrue(story.isFinishing());
        stories.pause().resume();
        StubSession.awaitMain(() -> list.getChildAt(0).findViewById(R.id.completed_image_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.completed_image_view).getVisibility());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void portraitVariationOpensThePortraitStoryPlayer() throws Exception {
        FirebaseRemoteConfig.publish(PORTRAIT_EXPERIMENT, "variation_1");
        FirebaseRemoteConfig.publish(COMPLETION_EXPERIMENT, "variation_1");
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        Intent player = openMarket(openStories("story_market").get().findViewById(R.id.stories_recycler_view));
        assertEquals(StoryPlayerActivity.class.getName(), player.getComponent().getClassName());
        StoryPlayerActivity story = Robolectric.buildActivity(StoryPlayerActivity.class, player).setup().get();
        TextView text = story.findViewById(R.id.story_text_view).findViewById(R.id.text_view);
        StubSession.awaitMain(() -> "Hola. Una manzana.".contentEquals(text.getText()));
        assertEquals("En el mercado", ((TextView) story.findViewById(R.id.title_text_view)).getText().toString());
        SignedInUser.assertShownInWindow(story.findViewById(R.id.image_view), story.findViewById(R.id.title_text_view), text);
        listenToTheEnd(story);
        assertEquals("{\"storyProgresses\":{\"1\":[\"story_market\"]}}", progressRecord());
        readAloud(story, "Hola. Una manzana.");
        assertEquals(ExtendedLearningCompletionScreenActivity.class.getName(), SignedInUser.nextStarted(story).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void unitsMenuListsAnotherUnitsStories() throws Exception {
        StoriesActivity stories = openStories("story_market").get();
        RecyclerView list = stories.findViewById(R.id.stories_recycler_view);
        View unit2 = ((RecyclerView) stories.findViewById(R.id.menu_recycler_view)).getChildAt(1).findViewById(R.id.container);
        SignedInUser.assertShownInWindow(unit2.findViewById(R.id.text_view));
        SignedInUser.tap(unit2);
        StubSession.awaitMain(() -> list.getAdapter().getItemCount() == 1);
        ShadowLooper.idleMainLooper();
        assertEquals("In the park", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void rightToLeftStoryShowsItsPictureLastInItsHeader() throws Exception {
        Intent player = openMarket(openStories("story_market_ar").get().findViewById(R.id.stories_recycler_view));
        StoryPlayerLandscapeActivity story = Robolectric.buildActivity(StoryPlayerLandscapeActivity.class, player).setup().get();
        TextView text = story.findViewById(R.id.story_text_view).findViewById(R.id.text_view);
        StubSession.awaitMain(() -> "Marhaba. Tuffaha.".contentEquals(text.getText()));
        ViewGroup header = story.findViewById(R.id.header_container);
        assertEquals(story.findViewById(R.id.image_container), header.getChildAt(header.getChildCount() - 1));
    }

    /** The player's study-time timer, paused in the background and closed there, reports only the time before the pause. */
    @Test
    public void storyClosedInTheBackgroundReportsOnlyItsActiveTime() {
        long[] now = {0};
        List<Integer> reported = new ArrayList<>();
        AudioCallback server = new AudioCallback() {
            public void onRecordingSaved(String language, String timestamp, String sessionId, int index, int count, String itemId) {}
            public void onProgressChanged(String sessionId, int seconds) { reported.add(seconds); }
        };
        TestScheduler scheduler = new TestScheduler();
        SessionTimerPresenter timer = new SessionTimerPresenter(server, scheduler, () -> now[0], (LearningSessionManager) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {LearningSessionManager.class}, (proxy, method, args) -> Observable.just(ProgressStore2.Event.ACTIVE)));
        scheduler.triggerActions();
        timer.showMessage("story_market", "stories");
        now[0] = 10_000;
        timer.close();
        now[0] = 70_000;
        timer.hideLoading();
        scheduler.triggerActions();
        assertEquals(Arrays.asList(10), reported);
    }

    /**
     * The course's stories on the stories service, two in unit 1 and one in unit 2; Home's Extras card opens unit 1's list,
     * the first free and the next locked: the list's screen. The first is the given one: story_market, or story_market_ar (the market in Arabic).
     */
    private ActivityController<StoriesActivity> openStories(String first) throws Exception {
        user.courses.stories.put("ESP", "[{\"stories\":["
                + "{\"id\":\"" + first + "\",\"title\":\"At the market\",\"description\":\"market\",\"imageUrl\":\"img_boy\",\"position\":{\"level\":1,\"unit\":1,\"lesson\":1},\"resources\":60},"
                + "{\"id\":\"story_station\",\"title\":\"At the station\",\"description\":\"station\",\"imageUrl\":\"img_girl\",\"position\":{\"level\":1,\"unit\":1,\"lesson\":2},\"resources\":60},"
                + "{\"id\":\"story_park\",\"title\":\"In the park\",\"description\":\"park\",\"imageUrl\":\"img_boy\",\"position\":{\"level\":1,\"unit\":2,\"lesson\":1},\"resources\":60}]}]");
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1000000, 1000000, 1000000);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, user.signInWithCourse()).setup();
        HomeActivity home = controller.get();
        ShadowLooper.idleMainLooper();
        View card = SignedInUser.extrasCard(controller, R.id.second_card);
        assertEquals(home.getString(R.string._submenu_extras_stories), ((TextView) card.findViewById(R.id.title)).getText().toString());

        card.performClick();
        ActivityController<StoriesActivity> stories = Robolectric.buildActivity(StoriesActivity.class, SignedInUser.nextStarted(home)).setup();
        RecyclerView list = stories.get().findViewById(R.id.stories_recycler_view);
        StubSession.awaitMain(() -> list.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper();
        View market = list.getChildAt(0);
        assertEquals("At the market", ((TextView) market.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, market.findViewById(R.id.lock_icon).getVisibility());
        assertEquals(View.INVISIBLE, market.findViewById(R.id.completed_image_view).getVisibility());
        assertEquals("At the station", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.lock_icon).getVisibility());
        SignedInUser.assertShownInWindow(market.findViewById(R.id.title), list.getChildAt(1).findViewById(R.id.title));

        return stories;
    }

    /** The free story downloads on its first tap and opens its player on the next (taps at its card's place): the player's intent. */
    private static Intent openMarket(RecyclerView list) throws Exception {
        SignedInUser.tap(list.getChildAt(0).findViewById(R.id.story_home_card));
        StubSession.awaitMain(() -> {
            View market = list.findViewHolderForAdapterPosition(0).itemView;
            return market.findViewById(R.id.download_icon).getVisibility() == View.GONE && market.findViewById(R.id.progress_bar).getVisibility() == View.GONE;
        });
        Thread.sleep(600); // the list drops a tap that follows another within half a second
        SignedInUser.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.story_home_card));
        return SignedInUser.nextStarted((Activity) list.getContext());
    }

    /** Listened to, the story plays through to its end (the host's media player given its length), its position moving on along the bar. */
    private static void listenToTheEnd(Activity story) throws InterruptedException {
        SeekBar listened = story.findViewById(R.id.listen_seek_bar);
        StubSession.awaitMain(() -> listened.getMax() == 2000); // the story's audio is ready
        SignedInUser.tap(story.findViewById(R.id.listen_bar_button));
        waitFor(500); // the bar drops a tap that follows another within 450 ms
        SignedInUser.tap(story.findViewById(R.id.listen_play_pause_button));
        int furthest = 0;
        for (int i = 0; i < 30; i++) {
            waitFor(100);
            furthest = Math.max(furthest, listened.getProgress());
        }
        assertTrue(furthest > 1500);
    }

    /** Read aloud: the speech engine's stand-in hears the words said; a new user's voice is set up first. */
    private static void readAloud(Activity story, String said) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SignedInUser.tap(story.findViewById(R.id.speak_bar_button));
        waitFor(1100); // and a speak tap within a second
        SignedInUser.tap(story.findViewById(R.id.microphone_image));
        Activity setUp = Robolectric.buildActivity(SpeechRecognitionSetupActivity.class, SignedInUser.nextStarted(story)).setup().get();
        setUp.findViewById(R.id.child_voice_button).performClick();
        waitFor(300); // the set-up drops a tap within 200 ms of another
        setUp.findViewById(R.id.next_button).performClick();
        StubSession.awaitMain(setUp::isFinishing);
        waitFor(1100);
        RSpeechImpl.INSTANCE.hear(said);
        SignedInUser.tap(story.findViewById(R.id.microphone_image));
    }

    /** The user's story progress record on the records service. */
    private String progressRecord() {
        return user.courses.records.value("storyProgress", "user_guid:" + user.server.guid(SignedInUser.EMAIL), "language_id:ESP");
    }

    /** Lets the time pass, on this machine and the host's clock, running the main looper's work due meanwhile. */
    private static void waitFor(long millis) throws InterruptedException {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        Thread.sleep(millis);
        ShadowLooper.idleMainLooper();
    }
}

package com.galneno.rstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appboy.Appboy;
import com.galneno.R;
import com.galneno.rstv.ui.feedback.RsTvFeedbackActivity;
import com.galneno.rstv.ui.interactive.ChallengeActivity;
import com.galneno.rstv.ui.tutordetails.TutorActivity;
import com.galneno.rstv.ui.videodetails.VideoDetailsActivity;
import com.galneno.rstv.ui.videofeedback.VideoFeedbackActivity;
import com.galneno.rstv.ui.videoplayer.VideoPlayerActivity;
import com.galneno.speech.RSpeechImpl;
import com.galneno.sre.ui.SpeechRecognitionSetupActivity;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.rstv.RsTvGraphQlServer;
import com.galneno.ui.home.HomeActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.nio.file.Paths;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The on-demand video tab of Home for a signed-in user learning Spanish, against the video service's
 * stand-in mounted where the session stand-in's welcome packet points the app: topics (the last of many scrolled
 * to; offline, the tab's message), a video's details (its skill and objective), its tutor, the player on the
 * stand-in's HLS stream up to the rating screen and its written feedback, and an interactive video's challenge
 * scored by the speech engine's stand-in. On a phone's screen, each control is tapped at its place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class, qualifiers = "w411dp-h891dp")
public class OnDemandVideoTest {
    private final SignedInUser user = new SignedInUser();
    private final RsTvGraphQlServer videos = new RsTvGraphQlServer(Paths.get("stubs/rstvdata"));
    private final RsTvGraphQlServer.Video video = video("video-1", "Greetings");

    public OnDemandVideoTest() throws Exception {
        user.server.mount("/rstv/", videos);
        videos.addVideo(video);
    }

    @After
    public void tearDown() {
        RSpeechImpl.INSTANCE.hear(null);
        user.stop();
    }

    @Test
    public void videoFromTheTabPlaysTheStreamThenAsksForARating() throws Exception {
        Activity details = openDetails();
        assertTrue(texts(details.getWindow().getDecorView()).contains("Greetings|"));

        SignedInUser.tap(details.findViewById(R.id.playButton));
        Activity player = Robolectric.buildActivity(VideoPlayerActivity.class, next(details, VideoPlayerActivity.class)).setup().get();
        Player exo = ((PlayerView) player.findViewById(R.id.rsTvPlayerView)).getPlayer();
        await(() -> exo.getPlaybackState() == Player.STATE_READY);
        assertEquals(user.server.url() + "rstv/media/sample.m3u8", exo.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals(2000, exo.getDuration());
        assertNull(exo.getPlayerError());

        // Played to its end, the video asks for a rating: its close shows its icon, each rating's label beside its stars.
        VideoFeedbackActivity rating = Robolectric.buildActivity(VideoFeedbackActivity.class, next(player, VideoFeedbackActivity.class)).setup().get();
        SignedInUser.assertShownInWindow(((ViewGroup) rating.findViewById(R.id.closeBtnContainer)).getChildAt(0));
        ViewGroup ratings = rating.findViewById(R.id.ratingsContainer);
        for (int i = 0; i < ratings.getChildCount(); i++) {
            SignedInUser.assertShownInWindow(ratings.getChildAt(i).findViewById(R.id.ratingTitle));
            SignedInUser.tap(ratings.getChildAt(i).findViewById(R.id.ratingComponent));
        }
        // The feedback link opens the written-feedback screen, whose text comes back to the rating.
        SignedInUser.tap(rating.findViewById(R.id.sendFeedbackMessage));
        Intent write = next(rating, RsTvFeedbackActivity.class);
        Activity feedback = Robolectric.buildActivity(RsTvFeedbackActivity.class, write).setup().get();
        SignedInUser.assertShownInWindow(((ViewGroup) feedback.findViewById(R.id.closeBtnContainer)).getChildAt(0));
        ((EditText) feedback.findViewById(R.id.feedbackInput)).setText("Clear sound");
        SignedInUser.tap(feedback.findViewById(R.id.feedbackDone));
        await(feedback::isFinishing);
        assertEquals("Clear sound", shadowOf(feedback).getResultIntent().getStringExtra("feedback"));
        shadowOf(rating).receiveResult(write, Activity.RESULT_OK, shadowOf(feedback).getResultIntent());
        Thread.sleep(600); // taps pass the screens' throttle (500 ms) one at a time
        SignedInUser.tap(rating.findViewById(R.id.submitRating));
        await(() -> rating.getSupportFragmentManager().findFragmentByTag("VideoFeedbackThankYouFragment") != null);
        // The thank-you dialog shows its thanks before the screen closes.
        View thanks = rating.findViewById(R.id.videoFeedbackScreenThankYouDialog);
        assertEquals(rating.getString(R.string.Thank_you_for_the_feedback) + "|", texts(thanks));
        SignedInUser.assertShownInWindow(thanks);
        assertFalse(rating.isFinishing());
    }

    @Test
    public void challengeOfAVideoScoresWhatIsSaidAndSendsTheScore() throws Exception {
        RsTvGraphQlServer.Interaction challenge = new RsTvGraphQlServer.Interaction();
        challenge.id = "interaction-1";
        challenge.cueTime = 1;
        challenge.prompt = "Say hello";
        challenge.display = challenge.sre = "Hola amigo";
        video.interactive = true;
        video.interactions.add(challenge);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity details = openDetails();
        SignedInUser.tap(details.findViewById(R.id.playButton));
        // A challenge needs the speech set-up first: a voice chosen, then the video plays.
        Activity setUp = Robolectric.buildActivity(SpeechRecognitionSetupActivity.class, next(details, SpeechRecognitionSetupActivity.class)).setup().get();
        setUp.findViewById(R.id.child_voice_button).performClick();
        Thread.sleep(600); // taps pass the screens' throttle (500 ms) one at a time
        setUp.findViewById(R.id.next_button).performClick();
        Activity player = Robolectric.buildActivity(VideoPlayerActivity.class, next(setUp, VideoPlayerActivity.class)).setup().get();

        // Playback reaching the cue time opens the challenge; the answer said is scored by the speech engine.
        Activity challengeScreen = Robolectric.buildActivity(ChallengeActivity.class, next(player, ChallengeActivity.class)).setup().get();
        RSpeechImpl.INSTANCE.hear("hola amiga");
        SignedInUser.tap(challengeScreen.findViewById(R.id.challengeStartSpeakButton));
        await(() -> videos.scores().containsKey("interaction-1"));
        assertEquals(Boolean.FALSE, videos.scores().get("interaction-1"));
        await(() -> texts(challengeScreen.getWindow().getDecorView()).contains(challengeScreen.getString(R.string.sre_response_incorrect)));
    }

    @Test
    public void lastOfManyTopicsIsScrolledToAndOpened() throws Exception {
        for (int i = 2; i <= 8; i++) {
            RsTvGraphQlServer.Video other = video("video-" + i, "Video " + i);
            other.topicGuid = "topic-" + i;
            other.topicTitle = "Topic " + i;
            videos.addVideo(other);
        }
        assertTrue(texts(openDetails().getWindow().getDecorView()).contains("Video 8|"));
    }

    @Test
    public void tabOfflineSaysSo() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, user.signInWithCourse()).setup().get();
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.on_demand_page).performClick();
        await(() -> home.findViewById(R.id.rstvNetworkError) != null && home.findViewById(R.id.rstvNetworkError).isShown());
        assertEquals(home.getString(R.string.rs_tv_offline_message) + "|", texts(home.findViewById(R.id.rstvNetworkError)));
        SignedInUser.assertShownInWindow(home.findViewById(R.id.rstvNetworkError));
    }

    @Test
    public void tabShownIsTrackedAsTheHomeScreenViewed() throws Exception {
        Appboy appboy = Appboy.getInstance(RuntimeEnvironment.getApplication());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, user.signInWithCourse()).setup().get();
        int viewed = Collections.frequency(appboy.loggedEvents, "Home_Screen_Viewed");
        home.findViewById(R.id.on_demand_page).performClick();
        await(() -> texts(home.findViewById(R.id.rstvHomeContainer)).contains("Greetings|"));
        assertEquals(viewed + 1, Collections.frequency(appboy.loggedEvents, "Home_Screen_Viewed"));
    }

    @Test
    public void tutorOfAVideoShowsTheirVideos() throws Exception {
        Activity details = openDetails();
        SignedInUser.tap(details.findViewById(R.id.tutorClickableArea));
        Activity tutor = Robolectric.buildActivity(TutorActivity.class, next(details, TutorActivity.class)).setup().get();
        await(() -> texts(tutor.getWindow().getDecorView()).contains("Greetings|"));
        assertTrue(texts(tutor.getWindow().getDecorView()).contains("Ana|"));
    }

    private static RsTvGraphQlServer.Video video(String guid, String title) {
        RsTvGraphQlServer.Video video = new RsTvGraphQlServer.Video();
        video.guid = guid;
        video.title = title;
        video.duration = 2;
        video.topicGuid = "topic-1";
        video.topicTitle = "Basics";
        video.tutorGuid = "tutor-1";
        video.tutorName = "Ana";
        video.mediaFile = "sample.m3u8";
        video.skills.add("Speaking");
        video.objectives.add("Greet a friend");
        return video;
    }

    /**
     * Signs a new user in with the course picked, opens Home's video tab (its title, its first topic without the new badge)
     * and the details of its last topic's video (scrolled into view, its card tapped at its picture), whose title, skill and
     * objective show.
     */
    private Activity openDetails() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, user.signInWithCourse()).setup().get();
        home.findViewById(R.id.on_demand_page).performClick();
        await(() -> texts(home.findViewById(R.id.rstvHomeContainer)).contains("Greetings|"));
        assertEquals(home.getString(R.string.rstv_home_title) + "|", texts(home.findViewById(R.id.homeTitle)));
        SignedInUser.assertShownInWindow(home.findViewById(R.id.homeTitle));
        assertFalse(home.findViewById(R.id.rstvTopicNewBadge).isShown()); // the stand-in's topic is not new
        ViewGroup topics = home.findViewById(R.id.rstvHomeContainer);
        View header = topics.getChildAt(topics.getChildCount() - 2);
        RecyclerView row = (RecyclerView) topics.getChildAt(topics.getChildCount() - 1);
        topics.requestRectangleOnScreen(new Rect(0, header.getTop(), topics.getWidth(), row.getBottom()), true); // scrolled to
        SignedInUser.assertShownInWindow(header.findViewById(R.id.rstvTopicTitleView));
        SignedInUser.tap(row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.videoThumbnail));
        Activity details = Robolectric.buildActivity(VideoDetailsActivity.class, next(home, VideoDetailsActivity.class)).setup().get();
        await(() -> texts(details.getWindow().getDecorView()).contains("Ana|"));
        SignedInUser.assertShownInWindow(details.findViewById(R.id.videoTitle));
        assertEquals("Speaking|", texts(details.findViewById(R.id.skillsGainedByLessonChipContainer)));
        assertTrue(texts(details.findViewById(R.id.videoContentOverviewContainer)).endsWith("Greet a friend|"));
        SignedInUser.assertShownInWindow(((ViewGroup) details.findViewById(R.id.videoContentOverviewContainer)).getChildAt(0));
        return details;
    }

    private static Intent next(Activity from, Class<?> expected) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Runs the main looper, its clock included, until the condition holds (30 s at most). */
    private static void await(java.util.function.BooleanSupplier condition) throws Exception {
        assertTrue(holds(condition, 300));
    }

    /** Runs the main looper, its clock included, until the condition holds or the tenths of a second run out. */
    private static boolean holds(java.util.function.BooleanSupplier condition, int tenths) throws Exception {
        boolean holds = condition.getAsBoolean();
        for (int i = 0; i < tenths && !holds; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            holds = condition.getAsBoolean();
        }
        return holds;
    }

    private static String texts(View view) {
        if (view == null) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}

package com.galneno.rstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galneno.R;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.RegistrationData;
import com.galneno.domain.Authenticator;
import com.galneno.domain.AuthenticationStatus;
import com.galneno.rstv.ui.tutordetails.TutorActivity;
import com.galneno.rstv.ui.videodetails.VideoDetailsActivity;
import com.galneno.rstv.ui.videofeedback.VideoFeedbackActivity;
import com.galneno.rstv.ui.videoplayer.VideoPlayerActivity;
import com.galneno.stubs.CourseStubs;
import com.galneno.stubs.LargeStacks;
import com.galneno.stubs.SessionServiceStub;
import com.galneno.stubs.rstv.RsTvGraphQlServer;
import com.galneno.ui.home.HomeActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.nio.file.Paths;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.http.impl.client.BasicCookieStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.plugins.RxJavaHooks;

import rosetta.AppInfoProvider;
import rosetta.DeviceInfoProvider;
import rosetta.ServerEnvironments;
import rosetta.SessionManager4;
import rosetta.SignInCredentials;

/**
 * The on-demand video tab of Home for a signed-in user learning Spanish, against the video service's
 * stand-in mounted where the session stand-in's welcome packet points the app: topics, a video's
 * details, its tutor, and the player on the stand-in's HLS stream up to the rating screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OnDemandVideoTest {
    private final SessionServiceStub server;
    private final RsTvGraphQlServer videos = new RsTvGraphQlServer(Paths.get("stubs/rstvdata"));

    public OnDemandVideoTest() throws Exception {
        server = SessionServiceStub.start(8080);
        CourseStubs.mountOn(server);
        server.mount("/rstv/", videos);
        videos.addVideo(video("video-1", "Greetings"));
        LargeStacks.install();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        server.stop();
    }

    @Test
    public void videoFromTheTabPlaysTheStreamThenAsksForARating() throws Exception {
        Activity details = openDetails();
        assertTrue(texts(details.getWindow().getDecorView()).contains("Greetings|"));

        details.findViewById(R.id.playButton).performClick();
        Activity player = Robolectric.buildActivity(VideoPlayerActivity.class, next(details, VideoPlayerActivity.class)).setup().get();
        Player exo = ((PlayerView) player.findViewById(R.id.rsTvPlayerView)).getPlayer();
        await(() -> exo.getPlaybackState() == Player.STATE_READY);
        assertEquals(server.url() + "rstv/media/sample.m3u8", exo.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals(2000, exo.getDuration());
        assertNull(exo.getPlayerError());

        // Played to its end, the video asks for a rating.
        VideoFeedbackActivity rating = Robolectric.buildActivity(VideoFeedbackActivity.class, next(player, VideoFeedbackActivity.class)).setup().get();
        ViewGroup ratings = rating.findViewById(R.id.ratingsContainer);
        for (int i = 0; i < ratings.getChildCount(); i++) {
            ((RatingBar) ratings.getChildAt(i).findViewById(R.id.ratingComponent)).setRating(5);
        }
        rating.findViewById(R.id.submitRating).performClick();
        await(() -> rating.getSupportFragmentManager().findFragmentByTag("VideoFeedbackThankYouFragment") != null);
    }

    @Test
    public void tutorOfAVideoShowsTheirVideos() throws Exception {
        Activity details = openDetails();
        details.findViewById(R.id.tutorClickableArea).performClick();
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
        return video;
    }

    /** Signs a new user in, opens Home's video tab and the details of its video. */
    private Activity openDetails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BlockingQueue<Object> replies = new ArrayBlockingQueue<>(2);
        new SessionManager4(context, ServerEnvironments.CURRENT, 2,
                new DeviceInfoProvider(context, new AppInfoProvider(context, null)).getSqrlInfo(), new BasicCookieStore(), "install-1")
                .authenticate(new RegistrationData("sam@example.com", "secret1", "Sam", "US", "agent", false, ""), replies::add, replies::add);
        replies.poll(10, TimeUnit.SECONDS);
        Authenticator authenticator = GalneNoApplication.from(context).getAppComponent().accountDomain();
        AuthenticationStatus.Status[] status = new AuthenticationStatus.Status[1];
        authenticator.observeState().subscribe(state -> status[0] = state.status);
        authenticator.signIn(new SignInCredentials("sam@example.com", "secret1", ""));
        await(() -> status[0] == AuthenticationStatus.Status.SUCCESSFUL);
        // The learning language, as the language picker leaves it.
        GalneNoApplication.from(context).getAppComponent().getUserManager().getNavigator().addActiveLanguage("ESP");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.on_demand_page).performClick();
        await(() -> texts(home.findViewById(R.id.rstvHomeContainer)).contains("Greetings|"));
        RecyclerView row = (RecyclerView) ((ViewGroup) home.findViewById(R.id.rstvHomeContainer)).getChildAt(1);
        row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.videoForeground).performClick();
        Activity details = Robolectric.buildActivity(VideoDetailsActivity.class, next(home, VideoDetailsActivity.class)).setup().get();
        await(() -> texts(details.getWindow().getDecorView()).contains("Ana|"));
        return details;
    }

    private static Intent next(Activity from, Class<?> expected) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Runs the main looper, its clock included, until the condition holds (10 s at most). */
    private static void await(java.util.function.BooleanSupplier condition) throws Exception {
        boolean holds = condition.getAsBoolean();
        for (int i = 0; i < 100 && !holds; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            holds = condition.getAsBoolean();
        }
        assertTrue(holds);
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

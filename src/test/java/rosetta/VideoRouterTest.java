/*
 * Checks TvNavigator as a TrainingView in two ways. Opening video details starts
 * VideoDetailsActivity with the chosen extras. requestFinish goes through one PublishEventBus
 * shared by every router in the test instance. Both schedulers are immediate, so events are
 * delivered before the assertions run. Only a router that called setEvents with
 * DefaultVideoState.INSTANCE finishes its activity on the event.
 */
package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.galneno.core.utils.IntentFactoryImpl;
import com.galneno.rstv.ui.videodetails.VideoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.schedulers.Schedulers;

/**
 * Video screens' router: opening a video's details from a list, and the finish event on the shared
 * router store, which closes only the video screens that listen for it (player and challenge do).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoRouterTest {

    /**
     * One bus per test instance, shared by every router routerFor builds, which is what lets one
     * screen's finish request reach another screen.
     */
    private final VideoStore store = new PublishEventBus();

    private TrainingView routerFor(AppCompatActivity activity) {
        // Both schedulers are immediate, so nothing waits on a looper before the checks.
        return new TvNavigator(activity, activity.getSupportFragmentManager(), Schedulers.immediate(),
                Schedulers.immediate(), store, new IntentFactoryImpl());
    }

    @Test
    public void videoDetailsOpenWithTheChosenVideo() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // The video id, title and interactive flag come back as extras; the third argument,
        // "home", is not checked.
        routerFor(home).startVideoDetails("v7", "Greetings", "home", true);

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("v7", started.getStringExtra("video_id"));
        assertEquals("Greetings", started.getStringExtra("topic_title"));
        assertTrue(started.getBooleanExtra("is_interactive", false));
    }

    @Test
    public void finishClosesOnlyTheScreensListeningForIt() {
        AppCompatActivity player = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppCompatActivity details = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrainingView playerRouter = routerFor(player);
        // The player router subscribes to the finish event; the details router does not.
        playerRouter.setEvents(DefaultVideoState.INSTANCE);
        TrainingView detailsRouter = routerFor(details);

        // The request comes from the details router, yet only the player finishes; the sender's
        // own activity stays open because it is not listening.
        detailsRouter.requestFinish();

        assertTrue(player.isFinishing());
        assertFalse(details.isFinishing());
    }
}

package com.galneno.ui.audioonly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.R;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.audioonly.audiopathplayer.AudioPathPlayerLandscapeActivity;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerForegroundService;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment;
import com.galneno.ui.home.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Audio lessons from Home's Extras tab: the stand-in's course names its audio lessons, so the Extras
 * page offers the audio companion card (third, after the phrasebook and stories), which opens the
 * audio-only screen. It lists unit 1's audio lessons; the first, open to a learner who owns nothing,
 * downloads and opens the audio path player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SignedInUser.TaskStackStarts.class)
public class AudioOnlyTest {
    private final SignedInUser user = new SignedInUser();

    public AudioOnlyTest() throws Exception {
    }

    @After
    public void tearDown() {
        user.stop();
    }

    @Test
    public void extrasAudioCardListsTheAudioLessonsAndOpensOneInThePlayer() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, user.signInWithCourse()).setup().get();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.extras_page).performClick();
        ShadowLooper.idleMainLooper();
        View card = home.getSupportFragmentManager().findFragmentByTag(ExtendedLearningContainerFragment.TAG).getView().findViewById(R.id.third_card);
        TextView cardTitle = card.findViewById(R.id.title);
        StubSession.awaitMain(() -> cardTitle.length() > 0);
        assertEquals(home.getString(R.string._audio_companion), cardTitle.getText().toString());
        assertEquals(View.VISIBLE, card.getVisibility());

        card.performClick();
        Intent next = SignedInUser.nextStarted(home);
        assertEquals(AudioOnlyActivity.class.getName(), next.getComponent().getClassName());
        AudioOnlyActivity audio = Robolectric.buildActivity(AudioOnlyActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(audio.isFinishing());

        StubSession.awaitMain(() -> "The girl".equals(title(audio.findViewById(R.id.view_audio_lesson_two))));
        View lesson = audio.findViewById(R.id.view_audio_lesson_one);
        assertEquals("The boy", title(lesson));
        ShadowStatFs.registerStats(audio.getFilesDir(), 1000000, 1000000, 1000000);
        lesson.findViewById(R.id.icon_download).performClick();
        StubSession.awaitMain(() -> ShadowDialog.getLatestDialog() != null);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Once downloaded, the lesson shows its duration.
        TextView time = lesson.findViewById(R.id.time);
        StubSession.awaitMain(() -> time.length() > 0);
        assertEquals("00:00", time.getText().toString());
        // The play icon is revealed by the downloaded animation; the download area's flip back ran to its end.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1f, lesson.findViewById(R.id.download_items_container).getAlpha(), 0f);
        View play = lesson.findViewById(R.id.icon_play_background);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        Intent player = SignedInUser.nextStarted(audio);
        assertEquals(AudioPathPlayerLandscapeActivity.class.getName(), player.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(AudioPathPlayerLandscapeActivity.class, player).setup().get().isFinishing());
        // The started player runs the foreground player service for its lesson.
        Intent service;
        do {
            service = shadowOf(audio.getApplication()).getNextStartedService();
        } while (!new ComponentName(audio, AudioPlayerForegroundService.class).equals(service.getComponent()));
        assertEquals(AudioPlayerForegroundService.createStartIntent(audio, 1, 1).toUri(0), service.toUri(0));
    }

    private static String title(View lesson) {
        return lesson == null ? "" : ((TextView) lesson.findViewById(R.id.title)).getText().toString();
    }
}

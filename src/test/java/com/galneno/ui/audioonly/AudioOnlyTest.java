package com.galneno.ui.audioonly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galneno.R;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment;
import com.galneno.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Audio lessons from Home's Extras tab: the stand-in's course names its audio lessons, so the Extras
 * page offers the audio companion card (third, after the phrasebook and stories), which opens the
 * audio-only screen.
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
    public void extrasAudioCardOpensTheAudioOnlyScreen() throws Exception {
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
    }
}

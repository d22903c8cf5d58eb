/*
 * Drives the samples screen through one round trip. A click on its intro button starts the intro
 * activity for a result, and that activity is built from the captured intent and checked for its
 * clip and texts. The continue result is then fed back to the samples screen, which reports it
 * with a toast.
 */
package com.galneno.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.VideoView;

import com.galneno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The sample videos screen (the settings' samples item opens it) starts the intro video with its
 * sample clip and texts; the intro's continue button hands the result back.
 */
@RunWith(RobolectricTestRunner.class)
public class WolfBreadSamplesActivityTest {

    @Test
    public void introVideoOpensWithItsTextsAndContinueReturnsToTheSamples() {
        WolfBreadSamplesActivity samples = Robolectric.buildActivity(WolfBreadSamplesActivity.class).setup().get();
        samples.findViewById(R.id.btnIntroVideo).performClick();
        // Robolectric records activities started for a result instead of launching them, so the
        // intent is read from the shadow.
        ShadowActivity.IntentForResult started = shadowOf(samples).getNextStartedActivityForResult();
        assertEquals(IntroVideoActivity.class.getName(), started.intent.getComponent().getClassName());

        // Building from the captured intent gives the intro screen whatever that intent carries,
        // as a real launch would.
        IntroVideoActivity intro = Robolectric.buildActivity(IntroVideoActivity.class, started.intent).setup().get();
        // Runs tasks posted to the main looper, so the video path is set before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("android.resource://" + intro.getPackageName() + "/" + R.raw.sample_video,
                shadowOf((VideoView) intro.findViewById(R.id.videoView)).getVideoPath());
        assertEquals("Intro to Latin", ((TextView) intro.findViewById(R.id.textHeader)).getText().toString());
        assertEquals("Continue", ((TextView) intro.findViewById(R.id.continueButton)).getText().toString());
        intro.findViewById(R.id.continueButton).performClick();
        assertTrue(intro.isFinishing());

        // Robolectric does not pass results between activities by itself. This hands the intro's
        // result code and intent to the samples screen's result callback.
        shadowOf(samples).receiveResult(started.intent, shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        assertEquals("Video Activity closed with Continue button", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Checks the resource entry names behind two of DefaultSreWarningFactory's warnings, so the
 * assertions do not depend on the generated numeric ids.
 */
package com.galneno.pathplayer.presentation.srewarnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.galneno.sre.InputQuality;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The speech warning shown for each input quality the engine reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SreWarningFactoryTest {

    @Test
    public void warningsMatchTheInputQuality() {
        Context context = RuntimeEnvironment.getApplication();
        // The factory is built without a context. The application's resources are used only to
        // turn the returned ids back into entry names.
        DefaultSreWarningFactory warnings = new DefaultSreWarningFactory();
        SreWarningContent quiet = warnings.createWarning(InputQuality.INPUT_TOO_QUIET);
        assertEquals("sre_warnings_too_soft", context.getResources().getResourceEntryName(quiet.titleResId));
        // Too-quiet input gives a warning marked repeat, while no audio signal gives one that is
        // not.
        assertTrue(quiet.repeat);
        SreWarningContent noSignal = warnings.createWarning(InputQuality.NO_AUDIO_SIGNAL);
        assertEquals("sre_warnings_check_settings", context.getResources().getResourceEntryName(noSignal.descriptionResId));
        assertFalse(noSignal.repeat);
    }
}

/*
 * Builds one model provider and checks that two descriptors with the same voice type "independent"
 * but different languages ("es-419" and "fr-FR") resolve to different cache paths.
 */
package com.galneno.speech;

import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Where the engine's Android layer puts speech models: each language's model in its own directory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeechModelStorageTest {

    @Test
    public void modelsOfTwoLanguagesWithOneVoiceTypeAreKeptApart() {
        // Only getCachePath is exercised, so the other constructor arguments are minimal: a
        // descriptor function that returns 0, a main-looper handler, a false flag and empty
        // strings.
        AndroidSpeechModelProvider provider = new AndroidSpeechModelProvider(RuntimeEnvironment.getApplication(),
                desc -> 0, new Handler(Looper.getMainLooper()), new Logger(), false, "", "");
        assertNotEquals(provider.getCachePath(new SpeechModelDescriptor("es-419", "independent", "", "", "", "")),
                provider.getCachePath(new SpeechModelDescriptor("fr-FR", "independent", "", "", "", "")));
    }
}

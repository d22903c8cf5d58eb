package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galneno.core.utils.AndroidResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.rstv.ui.interactive.ChallengeViewModel;
import com.galneno.rstv.ui.interactive.HighlightedWordViewModel;
import com.galneno.rstv.ui.interactive.SpeakResultViewModel;
import com.galneno.sre.InputQuality;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Interactive video challenge: what the challenge screen shows while listening and after an
 * attempt (score in percent, the words said too weakly and the words not heard marked by their
 * place in the phrase), as the video screens' mapper builds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChallengeFeedbackTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidResourceProvider resources = new AndroidResourceProvider(app, app.getPackageName());
    private final ScreenFactory mapper =
            new VideoUiMapper(new LocaleProviderImpl(app, new TextSpanFormatter(app, resources)), resources);
    private final SpeechInteractionModel challenge = new SpeechInteractionModel("c1", 12,
            new SpeechPromptModel(null, "http://127.0.0.1/media/prompt.mp3", "Greet your friend"),
            new SpeechResponseModel("Hola amigo mio", "hola amigo mio"), SpeechResponseScore.empty(), 0);

    @Test
    public void finishedAttemptShowsScoreAndMarksMissedWords() {
        RecognizedWord said = new RecognizedWord(0, 9, "hola", new TextRange(0, 4), true);
        RecognizedWord weak = new RecognizedWord(1, 4, "amigo", new TextRange(5, 10), false);
        RecognizedWord unheard = new RecognizedWord(2, 0, "mio", new TextRange(11, 14), false);
        SpeechRecognitionListener2.RecognitionResult result = new SpeechRecognitionListener2.RecognitionResult(
                "hola amigo mio", Collections.singletonList(said), Collections.singletonList(unheard),
                Collections.singletonList(weak), false, 6, InputQuality.OK, true);

        ChallengeViewModel screen = mapper.createInteractiveDialog(challenge, SpeakingStatus.SPEAKING_STATUS_FINISHED, result, null);

        assertEquals("Hola amigo mio", screen.getPhrase());
        assertTrue(screen.isSoundResourceAvailable());
        assertTrue(screen.isSpeakButtonEnabled());
        assertEquals(app.getString(StringResourceIds4.challenge_microphone_button_tap_to_speak_label), screen.getSpeakButtonText());
        SpeakResultViewModel feedback = screen.getSpeakResult();
        assertFalse(feedback.isCorrect());
        assertEquals(60, feedback.getScorePercent());
        assertEquals(Arrays.asList(new HighlightedWordViewModel("amigo", 5, 10), new HighlightedWordViewModel("mio", 11, 14)),
                feedback.getErrorHighlight().getHighlightedWords());
    }

    @Test
    public void whileListeningOnlyTheStopButtonIsOffered() {
        ChallengeViewModel screen = mapper.createInteractiveDialog(challenge, SpeakingStatus.SPEAKING_STATUS_SPEAKING, null, null);

        assertFalse(screen.isSpeakButtonEnabled());
        assertTrue(screen.isStopSpeakButtonVisible());
        assertFalse(screen.isListenButtonEnabled());
        assertEquals(app.getString(StringResourceIds4.challenge_microphone_button_listening_label), screen.getSpeakButtonText());
        assertNull(screen.getSpeakResult());
    }
}

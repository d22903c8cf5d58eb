package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Speech recognition on or off and its difficulty, as the progress service takes them.
 */
@Root(name = "speech_settings")
public final class SpeechSettingsRequest {
    @Element(name = "use_speech_recognition")
    public final boolean enabled;
    @Element(name = "speech_difficulty")
    public final int difficulty;

    public SpeechSettingsRequest(boolean enabled, int difficulty) {
        this.enabled = enabled;
        this.difficulty = difficulty;
    }
}

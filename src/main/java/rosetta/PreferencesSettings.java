/*
 * Immutable preference defaults read from a "preferences" XML element with the Simple XML
 * framework. Each field maps to one child element. The constructor parameters carry the same
 * @Element names so Simple can build the object through the constructor, which the final fields
 * require. DEFAULT turns every flag off, with difficulty 0 and an empty script system.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "preferences")
public final class PreferencesSettings {

    public static final PreferencesSettings DEFAULT = new PreferencesSettings(false, false, 0, "", false, false, false, false, false);

    @Element(name = "allow_edit")
    public final boolean allowEdit;

    @Element(name = "default_use_speech_recognition")
    public final boolean useSpeechRecognition;

    /**
     * Unlike the boolean flags this is an int, so the element's text must parse as an integer.
     */
    @Element(name = "default_speech_difficulty")
    public final int speechDifficulty;

    @Element(name = "default_script_system")
    public final String scriptSystem;

    @Element(name = "default_typing_case_sensitive")
    public final boolean typingCaseSensitive;

    @Element(name = "default_typing_punctuation_sensitive")
    public final boolean typingPunctuationSensitive;

    @Element(name = "default_typing_diactritic_sensitive")
    public final boolean typingDiacriticSensitive;

    @Element(name = "learners_can_change_curriculum")
    public final boolean learnersCanChangeCurriculum;

    @Element(name = "defer_script_system_choice_until_first_login")
    public final boolean deferScriptSystemChoice;

    /**
     * Each parameter's element name must match its field's annotation exactly; if they differ,
     * Simple cannot pair the constructor with the fields.
     */
    public PreferencesSettings(@Element(name = "allow_edit") boolean allowEdit, @Element(name = "default_use_speech_recognition") boolean useSpeechRecognition, @Element(name = "default_speech_difficulty") int speechDifficulty, @Element(name = "default_script_system") String scriptSystem, @Element(name = "default_typing_case_sensitive") boolean typingCaseSensitive, @Element(name = "default_typing_punctuation_sensitive") boolean typingPunctuationSensitive, @Element(name = "default_typing_diactritic_sensitive") boolean typingDiacriticSensitive, @Element(name = "learners_can_change_curriculum") boolean learnersCanChangeCurriculum, @Element(name = "defer_script_system_choice_until_first_login") boolean deferScriptSystemChoice) {
        this.allowEdit = allowEdit;
        this.useSpeechRecognition = useSpeechRecognition;
        this.speechDifficulty = speechDifficulty;
        this.scriptSystem = scriptSystem;
        this.typingCaseSensitive = typingCaseSensitive;
        this.typingPunctuationSensitive = typingPunctuationSensitive;
        this.typingDiacriticSensitive = typingDiacriticSensitive;
        this.learnersCanChangeCurriculum = learnersCanChangeCurriculum;
        this.deferScriptSystemChoice = deferScriptSystemChoice;
    }
}

package rosetta;

import java.util.List;

/**
 * A choice among the confusers: correct flag, sound resource, text, words and speex sounds.
 */
public final class ChoiceOption {
    public final boolean correct;
    public final String text;
    public final String label;
    public final List<ApiWord> words;
    public final List<ApiSpeexSound> speexSounds;

    public ChoiceOption(boolean correct, String text, String label, List<ApiWord> words,
                        List<ApiSpeexSound> speexSounds) {
        this.correct = correct;
        this.text = text;
        this.label = label;
        this.words = words;
        this.speexSounds = speexSounds;
    }
}

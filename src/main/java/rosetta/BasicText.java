package rosetta;

import java.util.List;

/**
 * A basic text of a text script: text, sound resource, speex sounds, words and emphases.
 */
public final class BasicText {
    public final String text;
    public final String soundResource;
    public final List<SpeexSound> speexSounds;
    public final List<Word> words;
    public final List<BasicTextEmphasis> emphases;

    public BasicText(String text, String soundResource, List<SpeexSound> speexSounds, List<Word> words,
                     List<BasicTextEmphasis> emphases) {
        this.text = text;
        this.soundResource = soundResource;
        this.speexSounds = speexSounds;
        this.words = words;
        this.emphases = emphases;
    }
}

package rosetta;

import java.util.List;

/**
 * A basic text of a text script: text, sound resource, speex sounds, words and emphases.
 */
public final class BasicItem {
    public final String id;
    public final String text;
    public final List<ApiSpeexSound> speexSounds;
    public final List<ApiWord> words;
    public final List<EmphasisData> emphases;

    public BasicItem(String id, String text, List<ApiSpeexSound> speexSounds, List<ApiWord> words,
                     List<EmphasisData> emphases) {
        this.id = id;
        this.text = text;
        this.speexSounds = speexSounds;
        this.words = words;
        this.emphases = emphases;
    }
}

package rosetta;

import java.util.List;
import java.util.Map;

/**
 * One act of a phrasebook topic file: id, index, scripts, localized texts, sound and image
 * resources and the word timings. Stored as given, not copied.
 */
public final class ActEntry {
    public final String id;
    public final int index;
    public final List<ScriptEntry> scripts;
    public final Map<String, String> texts;
    public final String sound;
    public final String image;
    public final List<ApiWord> words;

    public ActEntry(String id, int index, List<ScriptEntry> scripts, Map<String, String> texts,
                    String sound, String image, List<ApiWord> words) {
        this.id = id;
        this.index = index;
        this.scripts = scripts;
        this.texts = texts;
        this.sound = sound;
        this.image = image;
        this.words = words;
    }
}

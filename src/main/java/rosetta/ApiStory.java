/*
 * Holds one story's per-key script titles, texts and image rendering ids, together with its
 * voicing, markups and language. A sound and a content item are attached after construction
 * through setters. Lookups by key read the scriptText and scriptTitle maps.
 */
package rosetta;

import java.util.List;
import java.util.Map;

public final class ApiStory {
    public final String id;
    public final Map<String, String> scriptTitle;
    public final Map<String, String> imageRenderingId;
    public final Map<String, String> scriptText;
    public final StoryVoicing voicing;
    public final List<AbstractIntPair> markups;
    public final String language;
    /**
     * Stays null until setSound is called, because the constructor never sets it.
     */
    private Sound sound;
    private ContentItem contentItem;

    public ApiStory(String id, Map<String, String> scriptTitle, Map<String, String> imageRenderingId,
            Map<String, String> scriptText, StoryVoicing voicing, List<AbstractIntPair> markups, String language) {
        this.id = id;
        this.scriptTitle = scriptTitle;
        this.imageRenderingId = imageRenderingId;
        this.scriptText = scriptText;
        this.voicing = voicing;
        this.markups = markups;
        this.language = language;
    }

    /**
     * Returns the first scriptText key that a StringPredicate built around this story accepts, or
     * null when none does. Which key comes first follows the map's key iteration order.
     */
    public String findFirstKey() {
        Optional3<String> firstKey = Stream.of(this.scriptText.keySet()).filter(new StringPredicate(this)).findFirst();
        if (firstKey.isPresent()) {
            return firstKey.get();
        }
        return null;
    }

    public Sound getSound() {
        return this.sound;
    }

    public ContentItem getContentItem() {
        return this.contentItem;
    }

    /**
     * Returns null for a key that is absent.
     */
    public String scriptTextFor(String key) {
        return scriptText.containsKey(key) ? scriptText.get(key) : null;
    }

    // Falls back to the first available key when there is no title for the given key.
    public String scriptTitleFor(String key) {
        // When the key has no title, the fallback is the first key of scriptTitle itself rather
        // than a title, and with an empty map the result is "". Example: titles {en=Hello} and key
        // fr give "en".
        return Optional3.ofNullable(scriptTitle.get(key)).orElse(Stream.of(scriptTitle.keySet()).findFirst().orElse(""));
    }

    public boolean hasScriptText(String key) {
        return scriptText.containsKey(key);
    }

    public boolean containsScriptText(String key) {
        return scriptText.containsKey(key);
    }

    public void setSound(Sound sound) {
        this.sound = sound;
    }

    public void setContentItem(ContentItem contentItem) {
        this.contentItem = contentItem;
    }

    @Override
    public String toString() {
        return "ApiStory{id='" + this.id + '\'' + ", scriptTitle=" + this.scriptTitle + ", imageRenderingId=" + this.imageRenderingId + ", scriptText=" + this.scriptText + ", voicing=" + this.voicing + ", markups=" + this.markups + ", language='" + this.language + '\'' + '}';
    }
}

/*
 * Simple XML maps this object to a user_preference element with the children auto_advance,
 * confirm_on_quit, highlight_words and an optional properties element. The three flags are plain
 * ints, kept exactly as given.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The lesson settings as the progress service takes them (user preferences): flags as 1 or 0.
 */
@Root(name = "user_preference")
public final class LessonSettingsRecord {
    @Element(name = "auto_advance")
    public final int autoAdvance;
    @Element(name = "confirm_on_quit")
    public final int confirmOnQuit;
    @Element(name = "highlight_words")
    public final int highlightWords;
    /**
     * With required = false, properties may be absent when read and null when written.
     */
    @Element(name = "properties", required = false)
    public final String properties;

    public LessonSettingsRecord(int autoAdvance, int confirmOnQuit, int highlightWords, String properties) {
        this.autoAdvance = autoAdvance;
        this.confirmOnQuit = confirmOnQuit;
        this.highlightWords = highlightWords;
        this.properties = properties;
    }
}

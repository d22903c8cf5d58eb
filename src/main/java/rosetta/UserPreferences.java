/*
 * Immutable user preference record that the Simple XML framework reads from a user_preference
 * element. Because strict is false, unknown child elements are ignored. The no-argument
 * constructor fills in zeros and empty strings. The six-argument constructor sets currentLocale to
 * an empty string, and the seven-argument one sets every field from its arguments.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "user_preference", strict = false)
public final class UserPreferences {
    /**
     * Holds -1 in every numeric field, so it can be told apart from an instance made by the
     * no-argument constructor, which holds 0. The fourth argument is currentLocale, so this calls
     * the seven-argument constructor.
     */
    public static final UserPreferences DEFAULT = new UserPreferences(-1, -1, -1, "", -1, -1, "");
    @Element(name = "auto_advance")
    public final int autoAdvance;
    @Element(name = "confirm_on_quit")
    public final int confirmOnQuit;
    @Element(name = "created_at")
    public final long createdAt;
    @Element(name = "current_locale", required = false)
    public final String currentLocale;
    @Element(name = "highlight_words")
    public final int highlightWords;
    @Element(name = "updated_at")
    public final long updatedAt;
    @Element(name = "properties", required = false)
    public final String properties;

    public UserPreferences() {
        // Passes seven arguments, with the empty string in fourth place as currentLocale, so this
        // chains to the full constructor.
        this(0, 0, 0, "", 0, 0, "");
    }

    /**
     * Builds the record without a locale; currentLocale becomes an empty string rather than null.
     */
    public UserPreferences(
            @Element(name = "auto_advance") int autoAdvance,
            @Element(name = "confirm_on_quit") int confirmOnQuit,
            @Element(name = "created_at") long createdAt,
            @Element(name = "highlight_words") int highlightWords,
            @Element(name = "updated_at") long updatedAt,
            @Element(name = "properties", required = false) String properties) {
        this.autoAdvance = autoAdvance;
        this.confirmOnQuit = confirmOnQuit;
        this.createdAt = createdAt;
        this.currentLocale = "";
        this.highlightWords = highlightWords;
        this.updatedAt = updatedAt;
        this.properties = properties;
    }

    /**
     * The only constructor that takes currentLocale, so it is the only way that field can end up
     * null; properties can be null in both constructors.
     */
    public UserPreferences(
            @Element(name = "auto_advance") int autoAdvance,
            @Element(name = "confirm_on_quit") int confirmOnQuit,
            @Element(name = "created_at") long createdAt,
            @Element(name = "current_locale", required = false) String currentLocale,
            @Element(name = "highlight_words") int highlightWords,
            @Element(name = "updated_at") long updatedAt,
            @Element(name = "properties", required = false) String properties) {
        this.autoAdvance = autoAdvance;
        this.confirmOnQuit = confirmOnQuit;
        this.createdAt = createdAt;
        this.currentLocale = currentLocale;
        this.highlightWords = highlightWords;
        this.updatedAt = updatedAt;
        this.properties = properties;
    }
}

package rosetta;

/**
 * A settings entry.
 */
public final class SettingsEntry {

    /**
     * The section of this settings entry.
     */
    public final Section section;

    /**
     * The title.
     */
    public final String title;

    /**
     * The subtitle.
     */
    public final String subtitle;

    /**
     * Section-only entry; title and subtitle become empty strings, not null.
     */
    public SettingsEntry(Section section) {
        this.section = section;
        title = "";
        subtitle = "";
    }

    /**
     * Stores the values as given, with no null checks.
     */
    public SettingsEntry(Section section, String title, String subtitle) {
        this.section = section;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * The sections of the {@link SettingsEntry}.
     */
    public enum Section {
        MANAGE_DOWNLOADS,
        UNITS,
        PHRASEBOOK,
        AUDIO_ONLY,
    }
}

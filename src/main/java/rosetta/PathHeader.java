/*
 * Abstract base holding six strings for a path element: id, title, type, icon, subtitle and theme.
 * A subclass constructor sets them once, and final getters expose them.
 */
package rosetta;

/**
 * The attributes of a path element: id, mode, language, revision, emphasis type and the step the
 * path starts on.
 */
public abstract class PathHeader {
    private final String id;
    private final String title;
    private final String type;
    private final String icon;
    private final String subtitle;
    private final String theme;

    /**
     * Protected, so only subclasses construct it. No argument is checked, so a getter returns null
     * if null was passed.
     */
    protected PathHeader(String id, String title, String type, String icon, String subtitle,
                         String theme) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.icon = icon;
        this.subtitle = subtitle;
        this.theme = theme;
    }

    /**
     * Getters are final, so subclasses cannot change what the stored values read as.
     */
    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTheme() {
        return theme;
    }
}

package rosetta;

/**
 * A keyboard of a script: id, resource, title key and the Macintosh and Windows flags.
 */
public final class KeyboardEntry {
    public final String identifier;
    public final String name;
    public final String locale;
    public final boolean isPrimary;
    public final boolean isSecondary;

    public KeyboardEntry(String identifier, String name, String locale, boolean isPrimary,
                         boolean isSecondary) {
        this.identifier = identifier;
        this.name = name;
        this.locale = locale;
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
    }
}

/*
 * Holds four text values (identifier, title, subtitle, description) as public final fields; EMPTY
 * is a shared instance whose four fields are all blank.
 */
package rosetta;

public final class TextBundle2 {
    public static TextBundle2 EMPTY = new TextBundle2("", "", "", "");
    public final String identifier;
    public final String title;
    public final String subtitle;
    public final String description;

    public TextBundle2(String identifier, String title, String subtitle, String description) {
        this.identifier = identifier;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }
}

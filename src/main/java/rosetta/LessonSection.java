/*
 * An immutable value holder whose constructor copies each of its thirteen arguments into the
 * public final field of the same name, with no checks or defaults. The keyboards list is stored by
 * reference, so changes made through the caller's list show here too.
 */
package rosetta;

import java.util.List;

/**
 * A script of the course's script systems, with its font, character mapping and keyboards.
 */
public final class LessonSection {
    public final String identifier;
    public final String name;
    public final String path;
    public final String code;
    public final double width;
    public final double height;
    public final boolean isLocked;
    public final String label;
    public final String description;
    public final String primary;
    public final String secondary;
    public final String tertiary;
    public final List<KeyboardEntry> keyboards;

    /**
     * Order matters here: label and description follow isLocked, and primary, secondary and
     * tertiary are three adjacent strings, so swapping any two of them still compiles.
     */
    public LessonSection(String identifier, String name, String path, String code, double width,
                         double height, boolean isLocked, String label, String description,
                         String primary, String secondary, String tertiary,
                         List<KeyboardEntry> keyboards) {
        this.identifier = identifier;
        this.name = name;
        this.path = path;
        this.code = code;
        this.width = width;
        this.height = height;
        this.isLocked = isLocked;
        this.label = label;
        this.description = description;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.keyboards = keyboards;
    }
}

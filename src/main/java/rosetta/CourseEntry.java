package rosetta;

import java.util.Map;

/**
 * One course of the catalog: its code and its names and descriptions keyed by language tag.
 */
public final class CourseEntry {
    public final String code;
    public final Map<String, StringResource> names;
    public final Map<String, StringResource> descriptions;

    public CourseEntry(String code, Map<String, StringResource> names, Map<String, StringResource> descriptions) {
        this.code = code;
        this.names = names;
        this.descriptions = descriptions;
    }
}

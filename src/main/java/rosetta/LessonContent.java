/*
 * Plain holder for one lesson: id, version, units, metadata, language, description and tags as
 * public final fields that cannot be reassigned.
 */
package rosetta;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LessonContent {

    /**
     * Shared placeholder with empty strings, version 0 and immutable empty collections, so adding
     * to its lists or map throws.
     */
    public static final LessonContent EMPTY = new LessonContent("", 0, Collections.emptyList(), Collections.emptyMap(), "", "", Collections.emptyList());

    public final String id;
    public final int version;
    public final List<StringPair3> units;
    public final Map<String, String> metadata;
    public final String language;
    public final String description;
    public final List<Word> tags;

    /**
     * Stores the given references as they are, with no copies or null checks, so later changes to
     * a passed list show through.
     */
    public LessonContent(String id, int version, List<StringPair3> units, Map<String, String> metadata,
        String language, String description, List<Word> tags
    ) {
        this.id = id;
        this.version = version;
        this.units = units;
        this.metadata = metadata;
        this.language = language;
        this.description = description;
        this.tags = tags;
    }
}

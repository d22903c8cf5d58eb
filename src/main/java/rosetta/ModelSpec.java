/*
 * Holds one parsed curriculum in public final fields, all set once by the constructor, with EMPTY
 * as a shared blank instance.
 */
package rosetta;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A parsed curriculum: its id, course id, display name, paths, the speech-enabled and
 * speech-disabled bookmarks, timestamps, localized names by locale and preferences.
 */
public final class ModelSpec {
    /**
     * The shared blank instance has empty strings, an empty list and map, PathPosition.EMPTY for
     * both bookmarks, -1 for both timestamps and CurriculumPreferences.EMPTY.
     */
    public static final ModelSpec EMPTY = new ModelSpec("", "", "", Collections.<EntryItem>emptyList(),
            PathPosition.EMPTY, PathPosition.EMPTY, -1L, -1L,
            Collections.<String, StringPair>emptyMap(), CurriculumPreferences.EMPTY);

    public final String key;
    public final String courseId;
    public final String source;
    public final List<EntryItem> items;
    public final PathPosition startTime;
    public final PathPosition endTime;
    public final long createdAt;
    public final long updatedAt;
    public final Map<String, StringPair> metadata;
    public final CurriculumPreferences policy;

    public ModelSpec(String key, String courseId, String source, List<EntryItem> items,
                     PathPosition startTime, PathPosition endTime, long createdAt, long updatedAt,
                     Map<String, StringPair> metadata, CurriculumPreferences policy) {
        this.key = key;
        this.courseId = courseId;
        this.source = source;
        // The list reference is stored as given, so a caller that keeps and changes that list
        // changes what this object holds; the same goes for metadata.
        this.items = items;
        this.startTime = startTime;
        this.endTime = endTime;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.metadata = metadata;
        this.policy = policy;
    }
}

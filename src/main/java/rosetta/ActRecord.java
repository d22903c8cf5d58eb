/*
 * A holder with final fields that ActStoreImpl spreads over the curriculum, curriculum_path and
 * curriculum_locale tables, and that CurriculumRepository reads back.
 */
package rosetta;

import com.galneno.course.domain.model.LocalizedText;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A curriculum as the database keeps it: id, course id, display name, the paths it selects, the
 * speech-enabled and speech-disabled bookmarks, timestamps, localized names and preferences.
 */
public final class ActRecord {
    /**
     * The path list and locale map are the JDK's immutable empties, so code that adds to EMPTY's
     * collections throws UnsupportedOperationException; both timestamps are -1.
     */
    public static final ActRecord EMPTY = new ActRecord("", "", "", Collections.<CurriculumPath>emptyList(),
            CurriculumBookmark.EMPTY, CurriculumBookmark.EMPTY, -1L, -1L,
            Collections.<String, LocalizedText>emptyMap(), CurriculumPreferences.EMPTY);

    /**
     * Paired with courseId: ActStoreImpl deletes the stored row that matches both before it
     * inserts this one.
     */
    public final String id;
    public final String courseId;
    public final String displayName;
    /**
     * Kept as given, not copied; ActStoreImpl writes one curriculum_path row for each entry, in
     * list order.
     */
    public final List<CurriculumPath> curriculumPaths;
    /**
     * ActStoreImpl stores each bookmark in four columns: 6 to 9 for this one and 10 to 13 for the
     * speech-disabled one.
     */
    public final CurriculumBookmark speechEnabledBookmark;
    public final CurriculumBookmark speechDisabledBookmark;
    public final long createdAt;
    public final long updatedAt;
    public final Map<String, LocalizedText> locales;
    public final CurriculumPreferences preferences;

    public ActRecord(String id, String courseId, String displayName, List<CurriculumPath> curriculumPaths,
                     CurriculumBookmark speechEnabledBookmark, CurriculumBookmark speechDisabledBookmark,
                     long createdAt, long updatedAt, Map<String, LocalizedText> locales,
                     CurriculumPreferences preferences) {
        this.id = id;
        this.courseId = courseId;
        this.displayName = displayName;
        this.curriculumPaths = curriculumPaths;
        this.speechEnabledBookmark = speechEnabledBookmark;
        this.speechDisabledBookmark = speechDisabledBookmark;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.locales = locales;
        this.preferences = preferences;
    }
}

package rosetta;

import java.util.List;

/**
 * What the units screen shows for a course: its language, its units and the user's flags
 * (curriculum chosen, offline mode, offline access, subscriber).
 */
public final class LessonPathData {
    public final LanguageViewModel language;
    public final List<TextLayoutParams> units;
    public final boolean curriculumSelected;
    public final boolean offlineMode;
    public final boolean hasOfflineAccess;
    public final boolean isSubscriber;

    public LessonPathData(LanguageViewModel language, List<TextLayoutParams> units, boolean curriculumSelected,
                          boolean offlineMode, boolean hasOfflineAccess, boolean isSubscriber) {
        this.language = language;
        this.units = units;
        this.curriculumSelected = curriculumSelected;
        this.offlineMode = offlineMode;
        this.hasOfflineAccess = hasOfflineAccess;
        this.isSubscriber = isSubscriber;
    }
}

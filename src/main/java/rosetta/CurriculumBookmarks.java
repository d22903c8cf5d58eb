package rosetta;

/**
 * Bookmarks with a fixed meaning.
 */
public final class CurriculumBookmarks {
    /**
     * The first occurrence of the general (core lesson) path of the first lesson of the first unit
     * (indices from 0, as course.units is read with them).
     */
    private static final CurriculumBookmark FIRST_CORE_LESSON_PATH_BOOKMARK =
            new CurriculumBookmark(0, 0, LessonPathViewModel.PathType.GENERAL.getValue(), 1);

    private CurriculumBookmarks() {
    }

    public static CurriculumBookmark getFIRST_CORE_LESSON_PATH_BOOKMARK() {
        return FIRST_CORE_LESSON_PATH_BOOKMARK;
    }
}

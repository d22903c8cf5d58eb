/*
 * Returns one shared LessonTranslations, the EMPTY constant, to every caller of getDefault.
 */
package rosetta;

public final class DefaultStyle {
    private static final LessonTranslations defaultInstance = LessonTranslations.EMPTY;

    public static final LessonTranslations getDefault() {
        return defaultInstance;
    }
}

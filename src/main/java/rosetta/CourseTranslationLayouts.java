package rosetta;

/**
 * The layout resources the code names through this class, as aliases of the generated R.
 */
public final class CourseTranslationLayouts {
    public static final int view_translation = R.layout.view_translation;

    private CourseTranslationLayouts() {
    }
}

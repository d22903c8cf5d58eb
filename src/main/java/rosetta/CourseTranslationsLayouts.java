package rosetta;

/**
 * The layout resources the code names through this class, as aliases of the generated R.
 */
public final class CourseTranslationsLayouts {
    public static final int view_translation_popup_view = R.layout.view_translation_popup_view;

    private CourseTranslationsLayouts() {
    }
}

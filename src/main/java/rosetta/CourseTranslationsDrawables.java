package rosetta;

/**
 * The drawable resources the code names through this class, as aliases of the generated R.
 */
public final class CourseTranslationsDrawables {
    public static final int shape_translation_popup_background = R.drawable.shape_translation_popup_background;

    private CourseTranslationsDrawables() {
    }
}

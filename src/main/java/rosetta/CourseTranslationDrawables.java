package rosetta;

/**
 * The drawable resources the code names through this class, as aliases of the generated R.
 */
public final class CourseTranslationDrawables {
    public static final int ic_chevron_down = R.drawable.ic_chevron_down;
    public static final int ic_chevron_up = R.drawable.ic_chevron_up;
    public static final int shape_translation_background = R.drawable.shape_translation_background;

    private CourseTranslationDrawables() {
    }
}

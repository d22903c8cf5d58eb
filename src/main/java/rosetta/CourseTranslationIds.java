package rosetta;

/**
 * The id resources the code names through this class, as aliases of the generated R.
 */
public final class CourseTranslationIds {
    public static final int chevron = R.id.chevron;
    public static final int toggleTranslationText = R.id.toggleTranslationText;
    public static final int translationTextView = R.id.translationTextView;

    private CourseTranslationIds() {
    }
}

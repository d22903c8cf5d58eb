package rosetta;

/**
 * The id resources the code names through this class, as aliases of the generated R.
 */
public final class CourseTranslationsIds {
    public static final int actImageView = R.id.actImageView;
    public static final int bottomSpaceView = R.id.bottomSpaceView;
    public static final int originalTextBottomSpaceView = R.id.originalTextBottomSpaceView;
    public static final int originalTextView = R.id.originalTextView;
    public static final int playButtonView = R.id.playButtonView;
    public static final int translationTextView = R.id.translationTextView;
    public static final int translationView = R.id.translationView;

    private CourseTranslationsIds() {
    }
}

package rosetta;

/**
 * The styleable resources the code names through this class, as aliases of the generated R.
 */
public final class StyleableIds {
    public static final int[] RstvRatingContainer = R.styleable.RstvRatingContainer;
    public static final int RstvRatingContainer_ratedComponentName = R.styleable.RstvRatingContainer_ratedComponentName;
    public static final int[] VectorRatingBarView = R.styleable.VectorRatingBarView;
    public static final int VectorRatingBarView_starPadding = R.styleable.VectorRatingBarView_starPadding;

    private StyleableIds() {
    }
}

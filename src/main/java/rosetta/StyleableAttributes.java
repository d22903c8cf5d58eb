/*
 * Re-exposes attribute sets and their index constants from the generated R.styleable class under
 * this class's name, so callers read them here rather than from R. Each int[] field is an
 * attribute set to pass to obtainStyledAttributes. Each int field after it is the position of one
 * attribute in the TypedArray returned for that set.
 */
package rosetta;

/**
 * The styleable resources the code names through this class, as aliases of the generated R.
 */
public final class StyleableAttributes {
    /**
     * Only the array reference is copied, so this field and R.styleable.AspectRatioCardView are
     * the same array object.
     */
    public static final int[] AspectRatioCardView = R.styleable.AspectRatioCardView;
    public static final int AspectRatioCardView_adjustCardHeight = R.styleable.AspectRatioCardView_adjustCardHeight;
    public static final int AspectRatioCardView_cardAspectRatio = R.styleable.AspectRatioCardView_cardAspectRatio;
    public static final int AspectRatioCardView_forceCardSize = R.styleable.AspectRatioCardView_forceCardSize;
    /**
     * The nine index constants below are valid only for a TypedArray obtained with this set. Used
     * with another set's array, they read an unrelated attribute.
     */
    public static final int[] BezierPagingIndicator = R.styleable.BezierPagingIndicator;
    public static final int BezierPagingIndicator_defaultCircleColor = R.styleable.BezierPagingIndicator_defaultCircleColor;
    public static final int BezierPagingIndicator_indicatorsMargin = R.styleable.BezierPagingIndicator_indicatorsMargin;
    public static final int BezierPagingIndicator_maxCircleRadius = R.styleable.BezierPagingIndicator_maxCircleRadius;
    public static final int BezierPagingIndicator_minCircleRadius = R.styleable.BezierPagingIndicator_minCircleRadius;
    public static final int BezierPagingIndicator_pageTextSize = R.styleable.BezierPagingIndicator_pageTextSize;
    public static final int BezierPagingIndicator_selectedCircleColor = R.styleable.BezierPagingIndicator_selectedCircleColor;
    public static final int BezierPagingIndicator_selectedTextColor = R.styleable.BezierPagingIndicator_selectedTextColor;
    public static final int BezierPagingIndicator_typeface = R.styleable.BezierPagingIndicator_typeface;
    public static final int BezierPagingIndicator_unselectedTextColor = R.styleable.BezierPagingIndicator_unselectedTextColor;
    /**
     * Three indices follow, each a position within the TypedArray obtained for this set.
     */
    public static final int[] ColorChangingTextView = R.styleable.ColorChangingTextView;
    public static final int ColorChangingTextView_activatedColor = R.styleable.ColorChangingTextView_activatedColor;
    public static final int ColorChangingTextView_changeDuration = R.styleable.ColorChangingTextView_changeDuration;
    public static final int ColorChangingTextView_deactivatedColor = R.styleable.ColorChangingTextView_deactivatedColor;
    /**
     * Indices follow for the two alpha attributes and the orientation attribute of this set.
     */
    public static final int[] ConstrainableRecyclerView = R.styleable.ConstrainableRecyclerView;
    public static final int ConstrainableRecyclerView_fadeInAlpha = R.styleable.ConstrainableRecyclerView_fadeInAlpha;
    public static final int ConstrainableRecyclerView_fadeOutAlpha = R.styleable.ConstrainableRecyclerView_fadeOutAlpha;
    public static final int ConstrainableRecyclerView_orientation = R.styleable.ConstrainableRecyclerView_orientation;
    /**
     * Four indices follow; they address the TypedArray obtained with this set only.
     */
    public static final int[] DrawableAnimationView = R.styleable.DrawableAnimationView;
    public static final int DrawableAnimationView_animateOnVisibilityChange = R.styleable.DrawableAnimationView_animateOnVisibilityChange;
    public static final int DrawableAnimationView_animationDrawable = R.styleable.DrawableAnimationView_animationDrawable;
    public static final int DrawableAnimationView_animationHeight = R.styleable.DrawableAnimationView_animationHeight;
    public static final int DrawableAnimationView_animationWidth = R.styleable.DrawableAnimationView_animationWidth;
    /**
     * Attribute set with two indices, for the icon and the text attributes.
     */
    public static final int[] RevealButton = R.styleable.RevealButton;
    public static final int RevealButton_buttonIcon = R.styleable.RevealButton_buttonIcon;
    public static final int RevealButton_text = R.styleable.RevealButton_text;
    /**
     * Five indices follow, each valid only against a TypedArray from this set.
     */
    public static final int[] RevealFillView = R.styleable.RevealFillView;
    public static final int RevealFillView_animationDuration = R.styleable.RevealFillView_animationDuration;
    public static final int RevealFillView_forceCircleClipping = R.styleable.RevealFillView_forceCircleClipping;
    public static final int RevealFillView_handleClick = R.styleable.RevealFillView_handleClick;
    public static final int RevealFillView_radius = R.styleable.RevealFillView_radius;
    public static final int RevealFillView_revealFillColor = R.styleable.RevealFillView_revealFillColor;
    /**
     * The last set: three indices covering the corner radius, circular and top-corners attributes.
     */
    public static final int[] RoundedImageView = R.styleable.RoundedImageView;
    public static final int RoundedImageView_cornerRadius = R.styleable.RoundedImageView_cornerRadius;
    public static final int RoundedImageView_isCircular = R.styleable.RoundedImageView_isCircular;
    public static final int RoundedImageView_roundTopCornersOnly = R.styleable.RoundedImageView_roundTopCornersOnly;

    /**
     * The private constructor keeps the class from being instantiated, since it only holds static
     * fields.
     */
    private StyleableAttributes() {
    }
}

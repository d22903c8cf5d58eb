/*
 * The int[] fields list the attributes to obtain into a TypedArray, and each int field is an index
 * into the TypedArray obtained with its group's array.
 */
package rosetta;

/**
 * The styleable resources the code names through this class, as aliases of the generated R.
 */
public final class MaterialStyleable {
    /**
     * Refers to the same array object as R.styleable.Badge, not a copy, so a write through either
     * name shows in both.
     */
    public static final int[] Badge = R.styleable.Badge;
    /**
     * Valid only as an index into a TypedArray obtained with Badge.
     */
    public static final int Badge_backgroundColor = R.styleable.Badge_backgroundColor;
    public static final int Badge_badgeGravity = R.styleable.Badge_badgeGravity;
    public static final int Badge_badgeTextColor = R.styleable.Badge_badgeTextColor;
    public static final int Badge_horizontalOffset = R.styleable.Badge_horizontalOffset;
    public static final int Badge_maxCharacterCount = R.styleable.Badge_maxCharacterCount;
    public static final int Badge_number = R.styleable.Badge_number;
    public static final int Badge_verticalOffset = R.styleable.Badge_verticalOffset;
    /**
     * Its index constants are valid only against a TypedArray obtained with this array.
     */
    public static final int[] MaterialRadioButton = R.styleable.MaterialRadioButton;
    public static final int MaterialRadioButton_buttonTint = R.styleable.MaterialRadioButton_buttonTint;
    public static final int MaterialRadioButton_useMaterialThemeColors = R.styleable.MaterialRadioButton_useMaterialThemeColors;

    private MaterialStyleable() {
    }
}

package rosetta;

/**
 * The attr resources the code names through this class, as aliases of the generated R.
 */
public final class MaterialAttr {
    public static final int badgeStyle = R.attr.badgeStyle;
    public static final int colorControlActivated = R.attr.colorControlActivated;
    public static final int colorOnSurface = R.attr.colorOnSurface;
    public static final int colorSurface = R.attr.colorSurface;
    public static final int radioButtonStyle = R.attr.radioButtonStyle;

    private MaterialAttr() {
    }
}

package rosetta;

/**
 * The color resources the code names through this class, as aliases of the generated R.
 */
public final class ColorIds {
    public static final int hyperlink_text_color = R.color.hyperlink_text_color;

    private ColorIds() {
    }
}

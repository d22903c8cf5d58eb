package rosetta;

/**
 * The color resources the code names through this class, as aliases of the generated R.
 */
public final class Colors {
    public static final int highlighted_underline_color = R.color.highlighted_underline_color;
    public static final int incorrectly_answered_stroke_color = R.color.incorrectly_answered_stroke_color;
    public static final int underline_color = R.color.underline_color;

    private Colors() {
    }
}

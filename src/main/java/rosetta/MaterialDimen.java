package rosetta;

/**
 * The dimen resources the code names through this class, as aliases of the generated R.
 */
public final class MaterialDimen {
    public static final int mtrl_badge_horizontal_edge_offset = R.dimen.mtrl_badge_horizontal_edge_offset;
    public static final int mtrl_badge_long_text_horizontal_padding = R.dimen.mtrl_badge_long_text_horizontal_padding;
    public static final int mtrl_badge_radius = R.dimen.mtrl_badge_radius;
    public static final int mtrl_badge_text_horizontal_edge_offset = R.dimen.mtrl_badge_text_horizontal_edge_offset;
    public static final int mtrl_badge_with_text_radius = R.dimen.mtrl_badge_with_text_radius;

    private MaterialDimen() {
    }
}

package rosetta;

/**
 * The dimen resources the code names through this class, as aliases of the generated R.
 */
public final class Dimens {
    public static final int path_player_cue_left_right_padding = R.dimen.path_player_cue_left_right_padding;
    public static final int sre_bubble_underline_height = R.dimen.sre_bubble_underline_height;
    public static final int sre_bubble_underline_radius = R.dimen.sre_bubble_underline_radius;

    private Dimens() {
    }
}

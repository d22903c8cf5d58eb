package rosetta;

/**
 * The drawable resources the code names through this class, as aliases of the generated R.
 */
public final class Drawables {
    public static final int transition_path_player_cue_shape = R.drawable.transition_path_player_cue_shape;

    private Drawables() {
    }
}

/*
 * Offers eight layout ids as static int constants, each holding the R.layout value of the same
 * name.
 */
package rosetta;

/**
 * The layout resources the code names through this class, as aliases of the generated R.
 */
public final class Layouts {
    public static final int conversation_practice_light_bubble = R.layout.conversation_practice_light_bubble;
    public static final int dialog_app_rating_bottom_sheet = R.layout.dialog_app_rating_bottom_sheet;
    public static final int path_player_cue_layout = R.layout.path_player_cue_layout;
    public static final int underline_state_container = R.layout.underline_state_container;
    public static final int underline_state_view = R.layout.underline_state_view;
    public static final int view_challenge_bubble_step = R.layout.view_challenge_bubble_step;
    public static final int view_context_bubble = R.layout.view_context_bubble;
    public static final int view_conversation_practice_player_intro = R.layout.view_conversation_practice_player_intro;

    /**
     * The private constructor leaves only the static constants to use; the class cannot be
     * instantiated from outside.
     */
    private Layouts() {
    }
}

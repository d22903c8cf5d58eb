/*
 * Holds integer font resource ids as public static finals, with no behaviour of its own.
 */
package rosetta;

public final class FontResources {

    public static final int effra_bold = 2131296256;

    public static final int effra_italic = 2131296257;

    public static final int effra_light = 2131296258;

    public static final int effra_medium = 2131296259;

    /**
     * Blank final assigned in the static block below; unlike the literal-initialised fields it is
     * not a compile-time constant, so it is read at runtime rather than inlined into callers and
     * cannot be a switch case label.
     */
    public static final int effra_regular;

    public static final int notosans_hindi_regular = 2131296261;

    public static final int notosans_regular = 2131296262;

    /**
     * Like effra_regular, these four path_player ids are set in the static block, so they are not
     * constant expressions either.
     */
    public static final int path_player_effra_bd;

    public static final int path_player_effra_lt;

    public static final int path_player_effra_md;

    public static final int path_player_effra_rg;

    public static final int roboto_bold = 2131296267;

    public static final int roboto_medium = 2131296268;

    public static final int roboto_medium_numbers = 2131296269;

    public static final int roboto_regular = 2131296270;

    static {
        effra_regular = 2131296260;
        path_player_effra_bd = 2131296263;
        path_player_effra_lt = 2131296264;
        path_player_effra_md = 2131296265;
        path_player_effra_rg = 2131296266;
    }
}

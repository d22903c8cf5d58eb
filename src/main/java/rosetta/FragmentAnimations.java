package rosetta;

/**
 * Animation resource ids. The values must match the packaged resources, so they must not be
 * changed by hand.
 */
public final class FragmentAnimations {
    public static final int fragment_close_enter = 2130837507;
    public static final int fragment_close_exit = 2130837508;
    public static final int fragment_fade_enter = 2130837509;
    public static final int fragment_fade_exit = 2130837510;
    public static final int fragment_open_enter = 2130837513;
    public static final int fragment_open_exit = 2130837514;
}

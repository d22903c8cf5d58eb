/*
 * Four fixed integer ids for the card view's dark and light backgrounds and its shadow start and
 * end colors.
 */
package rosetta;

public final class CardViewColors {
    public static final int cardview_dark_background = 2131099716;
    public static final int cardview_light_background = 2131099717;
    public static final int cardview_shadow_end_color = 2131099718;
    public static final int cardview_shadow_start_color = 2131099719;
}

/*
 * Holds twelve integer identifiers for notification drawables as public static final fields. Five
 * of them are assigned in the static initializer instead of at their declaration. Those five are
 * therefore not compile-time constants, so other classes read them when they run instead of having
 * the numbers copied in.
 */
package rosetta;

public final class NotificationResourceIds {
    public static final int notification_action_background = 2131231450;
    public static final int notification_bg;
    public static final int notification_bg_low;
    public static final int notification_bg_low_normal = 2131231453;
    public static final int notification_bg_low_pressed = 2131231454;
    public static final int notification_bg_normal = 2131231455;
    public static final int notification_bg_normal_pressed = 2131231456;
    public static final int notification_icon_background;
    public static final int notification_template_icon_bg;
    public static final int notification_template_icon_low_bg;
    public static final int notification_tile_bg = 2131231460;
    public static final int notify_panel_notification_icon_bg = 2131231461;

    static {
        notification_bg = 2131231451;
        notification_bg_low = 2131231452;
        notification_icon_background = 2131231457;
        notification_template_icon_bg = 2131231458;
        notification_template_icon_low_bg = 2131231459;
    }
}

package rosetta;

/**
 * Color resource ids. The values must match the app's compiled resources.
 */
public final class ColorResources {
    public static final int androidx_core_ripple_material_light = 2131099677;
    public static final int androidx_core_secondary_text_default_material_light = 2131099678;
    public static final int notification_action_color_filter = 2131100038;
    public static final int notification_icon_bg_color = 2131100040;
}

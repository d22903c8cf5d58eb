package rosetta;

/**
 * Color resource ids. The values must match the app's compiled resources.
 */
public final class ColorResources {
    public static final int androidx_core_ripple_material_light = 2131099677;
    public static final int androidx_core_secondary_text_default_material_light = 2131099678;
    public static final int notification_action_color_filter = 2131100038;
    public static final int notification_icon_bg_color = 2131100040;

    /** Aliases of the generated R for the names the code asks of this class beyond the fixed ids above. */
    public static final int correctly_answered_stroke_color = R.color.correctly_answered_stroke_color;
    public static final int focused_answered_stroke_color = R.color.focused_answered_stroke_color;
    public static final int incorrectly_answered_stroke_color = R.color.incorrectly_answered_stroke_color;
    public static final int text_accent = R.color.text_accent;
}

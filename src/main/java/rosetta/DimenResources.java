/*
 * Holds named int constants in one final class. Most are fixed literals, six are assigned in a
 * static initializer, and the rest copy the like-named fields of R.dimen. No value changes after
 * class initialization.
 */
package rosetta;

public final class DimenResources {
    /**
     * Fields initialized with a literal are compile-time constants, so the compiler copies the
     * value into every class that reads them. A changed value here reaches those classes only
     * after they are recompiled.
     */
    public static final int compat_button_inset_horizontal_material = 2131165473;
    public static final int compat_button_inset_vertical_material = 2131165474;
    public static final int compat_button_padding_horizontal_material = 2131165475;
    public static final int compat_button_padding_vertical_material = 2131165476;
    public static final int compat_control_corner_material = 2131165477;
    public static final int compat_notification_large_icon_max_height = 2131165478;
    public static final int compat_notification_large_icon_max_width = 2131165479;
    /**
     * These six are blank finals, and the static block must assign each of them exactly once. They
     * are not compile-time constants, so readers do not inline them. They cannot serve as switch
     * labels or annotation values, and the first read of one runs this class's initializer.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame;
    public static final int item_touch_helper_swipe_escape_max_velocity;
    public static final int item_touch_helper_swipe_escape_velocity;
    public static final int notification_action_icon_size = 2131166321;
    public static final int notification_action_text_size = 2131166322;
    public static final int notification_big_circle_margin = 2131166323;
    public static final int notification_content_margin_start = 2131166324;
    public static final int notification_large_icon_height = 2131166325;
    public static final int notification_large_icon_width = 2131166326;
    public static final int notification_main_column_padding_top = 2131166327;
    public static final int notification_media_narrow_margin = 2131166328;
    public static final int notification_right_icon_size = 2131166329;
    public static final int notification_right_side_padding_top = 2131166330;
    public static final int notification_small_icon_background_padding = 2131166331;
    public static final int notification_small_icon_size_as_large = 2131166332;
    public static final int notification_subtext_size = 2131166333;
    public static final int notification_top_pad = 2131166334;
    public static final int notification_top_pad_large_text = 2131166335;

    static {
        // The order of assignments in this block does not matter, but leaving any of the six
        // unassigned, or assigning one twice, stops compilation.
        fastscroll_default_thickness = 2131165669;
        fastscroll_margin = 2131165670;
        fastscroll_minimum_range = 2131165671;
        item_touch_helper_max_drag_scroll_per_frame = 2131165857;
        item_touch_helper_swipe_escape_max_velocity = 2131165858;
        item_touch_helper_swipe_escape_velocity = 2131165859;
    }

    /** Aliases of the generated R for the names the code asks of this class beyond the fixed ids above. */
    public static final int info_indicator_size_diff = R.dimen.info_indicator_size_diff;
    /**
     * Each alias takes the value of the R.dimen field with the same name, so the two always match.
     * A name that is missing from R.dimen fails compilation instead of yielding a default.
     */
    public static final int sre_enabled_bubble_focused_disabled_margin_end = R.dimen.sre_enabled_bubble_focused_disabled_margin_end;
    public static final int sre_enabled_bubble_focused_disabled_padding_end = R.dimen.sre_enabled_bubble_focused_disabled_padding_end;
    public static final int sre_enabled_bubble_focused_horizontal_padding = R.dimen.sre_enabled_bubble_focused_horizontal_padding;
    public static final int sre_enabled_bubble_focused_padding_end = R.dimen.sre_enabled_bubble_focused_padding_end;
    public static final int sre_enabled_bubble_focused_play_button_margin_end = R.dimen.sre_enabled_bubble_focused_play_button_margin_end;
    public static final int sre_enabled_bubble_focused_vertical_padding = R.dimen.sre_enabled_bubble_focused_vertical_padding;
    public static final int sre_enabled_bubble_horizontal_margin = R.dimen.sre_enabled_bubble_horizontal_margin;
    public static final int sre_enabled_bubble_unfocused_disabled_margin_end = R.dimen.sre_enabled_bubble_unfocused_disabled_margin_end;
    public static final int sre_enabled_bubble_unfocused_disabled_padding_end = R.dimen.sre_enabled_bubble_unfocused_disabled_padding_end;
    public static final int sre_enabled_bubble_unfocused_padding_end = R.dimen.sre_enabled_bubble_unfocused_padding_end;
    public static final int sre_enabled_bubble_unfocused_padding_start = R.dimen.sre_enabled_bubble_unfocused_padding_start;
    public static final int sre_enabled_bubble_unfocused_play_button_margin_end = R.dimen.sre_enabled_bubble_unfocused_play_button_margin_end;
    public static final int sre_enabled_bubble_unfocused_vertical_padding = R.dimen.sre_enabled_bubble_unfocused_vertical_padding;
    public static final int sre_enabled_stroke_width = R.dimen.sre_enabled_stroke_width;
}

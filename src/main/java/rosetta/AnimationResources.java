/*
 * Holds a flat table of named int constants for animation-related entries, with no behaviour of
 * its own. All but the last are compile-time constants, so javac copies their values into any
 * class that reads them. thank_you_screen_fade_out is assigned in a static initializer instead, so
 * readers fetch it from this class at run time. Values rise with declaration order but are not
 * contiguous, so one id cannot be derived from its neighbour by adding one.
 */
package rosetta;

public final class AnimationResources {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * One value is skipped between abc_tooltip_exit and this constant, one of several gaps in the
     * sequence.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771981;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771982;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771983;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771985;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771986;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771987;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771988;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771989;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771992;
    public static final int decelerate_cubic = 2130771993;
    public static final int default_flow_enter_animation = 2130771994;
    public static final int default_flow_exit_animation = 2130771995;
    public static final int design_bottom_sheet_slide_in = 2130771996;
    public static final int design_bottom_sheet_slide_out = 2130771997;
    public static final int design_snackbar_in = 2130771998;
    public static final int design_snackbar_out = 2130771999;
    public static final int fade_in = 2130772000;
    public static final int fade_out = 2130772001;
    public static final int flow_stay_animation = 2130772002;
    public static final int fragment_fast_out_extra_slow_in = 2130772005;
    public static final int mtrl_bottom_sheet_slide_in = 2130772011;
    public static final int mtrl_bottom_sheet_slide_out = 2130772012;
    public static final int mtrl_card_lowers_interpolator = 2130772013;
    public static final int popup_enter = 2130772016;
    public static final int popup_exit = 2130772017;
    /**
     * With no initializer this field is not a constant variable: it cannot serve as a switch case
     * label, and changing its value needs no recompilation of the classes that read it.
     */
    public static final int thank_you_screen_fade_out;

    static {
        // The static initializer runs once, when the class is initialized, before any read of this
        // field completes.
        thank_you_screen_fade_out = 2130772025;
    }
}

/*
 * Table of named int constants with no instances or methods; callers read the values by field
 * name, and no two constants share a value. Most are compile-time constants, which javac copies
 * into every class that reads them. The two assigned in static blocks are read at run time, once
 * this class has initialized.
 */
package rosetta;

public final class IntegerRes {
    public static final int abc_config_activityDefaultDur = 0x7f0b0000;

    public static final int abc_config_activityShortDur = 0x7f0b0001;

    /**
     * Because it is set in a static block rather than by an initializer, this final field is not a
     * constant expression, so it cannot serve as a switch case label.
     */
    public static final int app_bar_elevation_anim_duration;

    static {
        app_bar_elevation_anim_duration = 0x7f0b0002;
    }

    public static final int bottom_sheet_slide_duration = 0x7f0b0004;

    public static final int cancel_button_image_alpha = 0x7f0b0005;

    public static final int config_tooltipAnimTime = 0x7f0b0008;

    public static final int design_snackbar_text_max_lines = 0x7f0b000b;

    public static final int design_tab_indicator_anim_duration_ms = 0x7f0b000c;

    public static final int hide_password_duration = 0x7f0b0013;

    public static final int mtrl_badge_max_character_count = 0x7f0b001c;

    public static final int mtrl_btn_anim_delay_ms = 0x7f0b001d;

    public static final int mtrl_btn_anim_duration_ms = 0x7f0b001e;

    public static final int mtrl_calendar_header_orientation = 0x7f0b001f;

    public static final int mtrl_calendar_selection_text_lines = 0x7f0b0020;

    public static final int mtrl_calendar_year_selector_span;

    public static final int mtrl_card_anim_delay_ms = 0x7f0b0022;

    public static final int mtrl_card_anim_duration_ms = 0x7f0b0023;

    public static final int mtrl_chip_anim_duration = 0x7f0b0024;

    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0025;

    public static final int show_password_duration = 0x7f0b002e;

    public static final int status_bar_notification_info_maxnum = 0x7f0b0030;

    static {
        mtrl_calendar_year_selector_span = 0x7f0b0021;
    }
}

/*
 * Holds layout resource ids as int constants in two groups. The first group has fixed literal
 * values: some are set where they are declared and the rest are blank finals set in the static
 * initializer. The second group copies its values from the generated R.layout class. Each constant
 * is only read, and the class adds no behavior.
 */
package rosetta;

public final class LayoutIds {
    /**
     * This is a blank final, so its value comes from the static block below rather than from this
     * line.
     */
    public static final int abc_action_bar_title_item;
    /**
     * A static final with a literal initializer is a compile-time constant. Other classes copy the
     * value into their own bytecode, so changing it means recompiling every caller.
     */
    public static final int abc_action_bar_up_container = 2131558401;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = 2131558404;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = 2131558406;
    public static final int abc_activity_chooser_view_list_item = 2131558407;
    public static final int abc_alert_dialog_button_bar_material = 2131558408;
    public static final int abc_alert_dialog_material = 2131558409;
    public static final int abc_alert_dialog_title_material = 2131558410;
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = 2131558420;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_select_dialog_material = 2131558426;
    public static final int abc_tooltip;
    public static final int custom_dialog = 2131558505;
    public static final int notification_action = 2131558692;
    public static final int notification_action_tombstone = 2131558693;
    public static final int notification_template_custom_big = 2131558700;
    public static final int notification_template_icon_group = 2131558701;
    public static final int notification_template_part_chronometer = 2131558705;
    public static final int notification_template_part_time = 2131558706;
    public static final int select_dialog_item_material = 2131558736;
    public static final int select_dialog_multichoice_material = 2131558737;
    public static final int select_dialog_singlechoice_material = 2131558738;
    /**
     * This is the last blank final in the class; like the others, it must be assigned in the
     * static block or the class will not compile.
     */
    public static final int support_simple_spinner_dropdown_item;

    static {
        // Java requires each blank final above to be assigned exactly once in this block. Because
        // these values are not compile-time constants, callers read them at run time instead of
        // copying them in.
        abc_action_bar_title_item = 2131558400;
        abc_action_menu_item_layout = 2131558402;
        abc_action_menu_layout = 2131558403;
        abc_action_mode_close_item_material = 2131558405;
        abc_cascading_menu_item_layout = 2131558411;
        abc_dialog_title_material = 2131558412;
        abc_expanded_menu_layout = 2131558413;
        abc_list_menu_item_checkbox = 2131558414;
        abc_list_menu_item_icon = 2131558415;
        abc_list_menu_item_layout = 2131558416;
        abc_list_menu_item_radio = 2131558417;
        abc_popup_menu_header_item_layout = 2131558418;
        abc_popup_menu_item_layout = 2131558419;
        abc_screen_simple = 2131558421;
        abc_screen_simple_overlay_action_mode = 2131558422;
        abc_screen_toolbar = 2131558423;
        abc_search_dropdown_item_icons_2line = 2131558424;
        abc_search_view = 2131558425;
        abc_tooltip = 2131558427;
        support_simple_spinner_dropdown_item = 2131558751;
    }

    /** Aliases of the generated R for the names the code asks of this class beyond the fixed ids above. */
    public static final int activity_container = R.layout.activity_container;
    /**
     * These values always match R.layout because they are read from it, unlike the fixed literals
     * above, which are kept by hand.
     */
    public static final int activity_video_feedback = R.layout.activity_video_feedback;
    public static final int conversation_practice_image_card = R.layout.conversation_practice_image_card;
    public static final int dialog_app_rating_bottom_sheet = R.layout.dialog_app_rating_bottom_sheet;
    public static final int fragment_app_rating = R.layout.fragment_app_rating;
    public static final int fragment_empty = R.layout.fragment_empty;
    public static final int fragment_rs_tv_video_player = R.layout.fragment_rs_tv_video_player;
    public static final int fragment_rstv_feedback = R.layout.fragment_rstv_feedback;
    public static final int fragment_rstv_home = R.layout.fragment_rstv_home;
    public static final int fragment_rstv_video_details = R.layout.fragment_rstv_video_details;
    public static final int fragment_tutor = R.layout.fragment_tutor;
    public static final int fragment_video_feedback = R.layout.fragment_video_feedback;
    public static final int fragment_video_feedback_thank_you = R.layout.fragment_video_feedback_thank_you;
    public static final int item_gained_skill = R.layout.item_gained_skill;
    public static final int item_lesson_target_overview = R.layout.item_lesson_target_overview;
    public static final int rstv_rating_container = R.layout.rstv_rating_container;
    public static final int rstv_topic_header = R.layout.rstv_topic_header;
}

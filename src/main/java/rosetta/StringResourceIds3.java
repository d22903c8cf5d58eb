/*
 * Holds named int constants and nothing else; the class has no methods or instance state.
 */
package rosetta;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * A changed value reaches callers only once they are recompiled.
 */
public final class StringResourceIds3 {

    public static final int status_bar_notification_info_overflow = 2131822318;
    /**
     * Apart from the first entry and search_menu_title, the values form the unbroken run
     * 2131821293 through 2131821319, listed out of numeric order. No two constants share a value.
     */
    public static final int abc_search_hint = 2131821311;
    public static final int abc_toolbar_collapse_description = 2131821319;
    public static final int abc_shareactionprovider_share_with_application = 2131821318;
    public static final int abc_shareactionprovider_share_with = 2131821317;
    public static final int abc_searchview_description_voice = 2131821316;
    public static final int abc_searchview_description_submit = 2131821315;
    public static final int abc_searchview_description_clear = 2131821312;
    public static final int abc_searchview_description_query = 2131821313;
    public static final int abc_capital_on = 2131821300;
    public static final int abc_capital_off = 2131821299;
    public static final int abc_activitychooserview_choose_application = 2131821298;
    public static final int abc_activity_chooser_view_see_all = 2131821297;
    public static final int abc_action_mode_done = 2131821296;
    public static final int abc_action_menu_overflow_description = 2131821295;
    public static final int abc_action_bar_up_description = 2131821294;
    public static final int abc_action_bar_home_description = 2131821293;
    public static final int abc_menu_sym_shortcut_label = 2131821309;
    public static final int abc_menu_space_shortcut_label = 2131821308;
    public static final int abc_menu_shift_shortcut_label = 2131821307;
    public static final int abc_menu_meta_shortcut_label = 2131821306;
    public static final int abc_menu_function_shortcut_label = 2131821305;
    public static final int abc_menu_enter_shortcut_label = 2131821304;
    public static final int abc_menu_delete_shortcut_label = 2131821303;
    public static final int abc_menu_ctrl_shortcut_label = 2131821302;
    public static final int abc_menu_alt_shortcut_label = 2131821301;
    public static final int abc_prepend_shortcut_label = 2131821310;
    /**
     * This value and status_bar_notification_info_overflow lie outside that run.
     */
    public static final int search_menu_title = 2131822170;
    public static final int abc_searchview_description_search = 2131821314;
}

/*
 * Gives int color identifiers readable names so code can refer to them as fields of this class.
 * Most fields are compile-time constants set inline; eight are blank finals assigned in the static
 * block, and the last three copy their values from the generated R.color class.
 */
package rosetta;

public final class ColorResourceIds {
   /**
    * Inline constant initializers make these compile-time constants, so javac copies each value
    * into the caller's bytecode, and changing one here needs the callers rebuilt as well.
    */
   public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
   public static final int abc_background_cache_hint_selector_material_light = 2131099649;
   public static final int abc_btn_colored_borderless_text_material = 2131099650;
   public static final int abc_btn_colored_text_material = 2131099651;
   public static final int abc_color_highlight_material = 2131099652;
   /**
    * Declared without a value and assigned in the static initializer, so this is not a
    * compile-time constant: callers read the field at run time, and it cannot be used as a switch
    * case label.
    */
   public static final int abc_decor_view_status_guard;
   public static final int abc_decor_view_status_guard_light;
   /**
    * Dark and light variants sit in pairs with the dark one first, and each light value is its
    * dark value plus one.
    */
   public static final int abc_hint_foreground_material_dark = 2131099655;
   public static final int abc_hint_foreground_material_light = 2131099656;
   public static final int abc_primary_text_disable_only_material_dark = 2131099657;
   public static final int abc_primary_text_disable_only_material_light = 2131099658;
   public static final int abc_primary_text_material_dark = 2131099659;
   public static final int abc_primary_text_material_light = 2131099660;
   /**
    * These four search text entries hold consecutive values in declaration order.
    */
   public static final int abc_search_url_text = 2131099661;
   public static final int abc_search_url_text_normal = 2131099662;
   public static final int abc_search_url_text_pressed = 2131099663;
   public static final int abc_search_url_text_selected = 2131099664;
   public static final int abc_secondary_text_material_dark = 2131099665;
   public static final int abc_secondary_text_material_light = 2131099666;
   /**
    * Like the two status guard fields, these six tint entries get their values only when the
    * static block runs during class initialization.
    */
   public static final int abc_tint_btn_checkable;
   public static final int abc_tint_default;
   public static final int abc_tint_edittext;
   public static final int abc_tint_seek_thumb;
   public static final int abc_tint_spinner;
   public static final int abc_tint_switch_track;
   /**
    * Values rise in declaration order but skip numbers, so an entry cannot be derived from its
    * neighbour by adding one.
    */
   public static final int accent_material_dark = 2131099674;
   public static final int accent_material_light = 2131099675;
   public static final int androidx_core_ripple_material_light = 2131099677;
   public static final int androidx_core_secondary_text_default_material_light = 2131099678;
   public static final int background_floating_material_dark = 2131099698;
   public static final int background_floating_material_light = 2131099699;
   public static final int background_material_dark = 2131099700;
   public static final int background_material_light = 2131099701;
   public static final int bright_foreground_disabled_material_dark = 2131099707;
   public static final int bright_foreground_disabled_material_light = 2131099708;
   public static final int bright_foreground_inverse_material_dark = 2131099709;
   public static final int bright_foreground_inverse_material_light = 2131099710;
   public static final int bright_foreground_material_dark = 2131099711;
   public static final int bright_foreground_material_light = 2131099712;
   public static final int button_material_dark = 2131099714;
   public static final int button_material_light = 2131099715;
   public static final int dim_foreground_disabled_material_dark = 2131099858;
   public static final int dim_foreground_disabled_material_light = 2131099859;
   public static final int dim_foreground_material_dark = 2131099860;
   public static final int dim_foreground_material_light = 2131099861;
   public static final int error_color_material_dark = 2131099866;
   public static final int error_color_material_light = 2131099867;
   public static final int foreground_material_dark = 2131099882;
   public static final int foreground_material_light = 2131099883;
   public static final int highlighted_text_material_dark = 2131099896;
   public static final int highlighted_text_material_light = 2131099897;
   /**
    * These shade names carry no dark or light suffix and have no paired entry.
    */
   public static final int material_blue_grey_800 = 2131099932;
   public static final int material_blue_grey_900 = 2131099933;
   public static final int material_blue_grey_950 = 2131099934;
   public static final int material_deep_teal_200 = 2131099936;
   public static final int material_deep_teal_500 = 2131099937;
   public static final int material_grey_100 = 2131099938;
   public static final int material_grey_300 = 2131099939;
   public static final int material_grey_50 = 2131099940;
   public static final int material_grey_600 = 2131099941;
   public static final int material_grey_800 = 2131099942;
   public static final int material_grey_850 = 2131099943;
   public static final int material_grey_900 = 2131099944;
   /**
    * These two notification entries are not consecutive; their values differ by two.
    */
   public static final int notification_action_color_filter = 2131100038;
   public static final int notification_icon_bg_color = 2131100040;
   public static final int primary_dark_material_dark = 2131100082;
   public static final int primary_dark_material_light = 2131100083;
   public static final int primary_material_dark = 2131100084;
   public static final int primary_material_light = 2131100085;
   public static final int primary_text_default_material_dark = 2131100086;
   public static final int primary_text_default_material_light = 2131100087;
   public static final int primary_text_disabled_material_dark = 2131100088;
   public static final int primary_text_disabled_material_light = 2131100089;
   public static final int ripple_material_dark = 2131100096;
   public static final int ripple_material_light = 2131100097;
   public static final int secondary_text_default_material_dark = 2131100103;
   public static final int secondary_text_default_material_light = 2131100104;
   public static final int secondary_text_disabled_material_dark = 2131100105;
   public static final int secondary_text_disabled_material_light = 2131100106;
   public static final int switch_thumb_disabled_material_dark = 2131100177;
   public static final int switch_thumb_disabled_material_light = 2131100178;
   public static final int switch_thumb_material_dark = 2131100179;
   public static final int switch_thumb_material_light = 2131100180;
   public static final int switch_thumb_normal_material_dark = 2131100181;
   public static final int switch_thumb_normal_material_light = 2131100182;
   public static final int tooltip_background_dark = 2131100193;
   public static final int tooltip_background_light = 2131100194;

   static {
      // Runs once when the class is initialized, which the JVM completes before any of these eight
      // fields can be read by other code.
      abc_decor_view_status_guard = 2131099653;
      abc_decor_view_status_guard_light = 2131099654;
      abc_tint_btn_checkable = 2131099667;
      abc_tint_default = 2131099668;
      abc_tint_edittext = 2131099669;
      abc_tint_seek_thumb = 2131099670;
      abc_tint_spinner = 2131099671;
      abc_tint_switch_track = 2131099672;
   }

    /** Aliases of the generated R for the names the code asks of this class beyond the fixed ids above. */
    public static final int challenge_correct_color = R.color.challenge_correct_color;
    public static final int challenge_incorrect_color = R.color.challenge_incorrect_color;
    public static final int challenge_no_info_color = R.color.challenge_no_info_color;
}

/*
 * Holds int identifiers for dimension resources as public static final constants, in two groups:
 * compat button and control sizes, and notification layout sizes. Each field is a final primitive
 * set from a literal, so Java treats it as a compile-time constant and copies the value into every
 * class that reads it.
 */
package rosetta;

public final class DimensionIds {
   /**
    * Values in this group run consecutively, each one greater than the one before.
    */
   public static final int compat_button_inset_horizontal_material = 2131165473;
   public static final int compat_button_inset_vertical_material = 2131165474;
   public static final int compat_button_padding_horizontal_material = 2131165475;
   public static final int compat_button_padding_vertical_material = 2131165476;
   public static final int compat_control_corner_material = 2131165477;
   public static final int compat_notification_large_icon_max_height = 2131165478;
   public static final int compat_notification_large_icon_max_width = 2131165479;
   /**
    * The notification group also runs consecutively, one apart, from a different base than the
    * compat group.
    */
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
}

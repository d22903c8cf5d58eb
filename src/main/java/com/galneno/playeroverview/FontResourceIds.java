/*
 * Holds integer resource ids for the bundled font files, for code that must look a font up by id.
 * ToggleSpeechButton, for example, passes effra_regular to ResourcesCompat.getFont as its default
 * typeface.
 */
package com.galneno.playeroverview;

public final class FontResourceIds {
  public static final int effra_bold = 2131296256;
  public static final int effra_italic = 2131296257;
  public static final int effra_light = 2131296258;
  public static final int effra_medium = 2131296259;
  /**
   * Fallback typeface id that ToggleSpeechButton uses when its typeface attribute is absent.
   */
  public static final int effra_regular = 2131296260;
  public static final int notosans_hindi_regular = 2131296261;
  public static final int notosans_regular = 2131296262;
  public static final int path_player_effra_bd = 2131296263;
  public static final int path_player_effra_lt = 2131296264;
  public static final int path_player_effra_md = 2131296265;
  public static final int path_player_effra_rg = 2131296266;
  public static final int roboto_bold = 2131296267;
  public static final int roboto_medium = 2131296268;
  public static final int roboto_medium_numbers = 2131296269;
  public static final int roboto_regular = 2131296270;
}

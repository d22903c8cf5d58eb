/*
 * Fixed int constants named after font faces. They are compile-time constants, so users inline
 * them and must be recompiled if one changes.
 */
package com.galneno.core;

public final class FontResources {
    public static final int effra_bold = 0x7f090000;
    public static final int effra_italic = 0x7f090001;
    public static final int effra_light = 0x7f090002;
    public static final int effra_medium = 0x7f090003;
    public static final int effra_regular = 0x7f090004;
    public static final int notosans_hindi_regular = 0x7f090005;
    public static final int notosans_regular = 0x7f090006;
    public static final int roboto_medium_numbers = 0x7f09000d;
}

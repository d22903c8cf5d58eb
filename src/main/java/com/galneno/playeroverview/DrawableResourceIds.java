package com.galneno.playeroverview;

/**
 * The drawable resources the code names through this class, as aliases of the generated R.
 */
public final class DrawableResourceIds {
    public static final int ic_lesson_fail_small = R.drawable.ic_lesson_fail_small;
    public static final int ic_lesson_pass_small = R.drawable.ic_lesson_pass_small;
    public static final int icn_lesson_perfect_small = R.drawable.icn_lesson_perfect_small;
    public static final int icn_mic_disable = R.drawable.icn_mic_disable;
    public static final int icn_mic_enable = R.drawable.icn_mic_enable;

    private DrawableResourceIds() {
    }
}

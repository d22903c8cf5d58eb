/*
 * Gives R.drawable ids stable names under one class. Each constant holds the value read from R
 * when UnitImages is initialized.
 */
package rosetta;

/**
 * The drawable resources the code names through this class, as aliases of the generated R.
 */
public final class UnitImages {
    /**
     * Constants are ordered alphabetically by name, not numerically, so unit_10_r comes before
     * unit_1_l. Units 3 and 6 have both an _l and an _r variant, units 4, 10 and 15 have only _r,
     * and the rest have only _l. A caller that builds a name from a unit number and a side must
     * pick a side that exists here.
     */
    public static final int unit_10_r = R.drawable.unit_10_r;
    public static final int unit_11_l = R.drawable.unit_11_l;
    public static final int unit_12_l = R.drawable.unit_12_l;
    public static final int unit_13_l = R.drawable.unit_13_l;
    public static final int unit_14_l = R.drawable.unit_14_l;
    public static final int unit_15_r = R.drawable.unit_15_r;
    public static final int unit_16_l = R.drawable.unit_16_l;
    public static final int unit_17_l = R.drawable.unit_17_l;
    public static final int unit_18_l = R.drawable.unit_18_l;
    public static final int unit_19_l = R.drawable.unit_19_l;
    public static final int unit_1_l = R.drawable.unit_1_l;
    public static final int unit_20_l = R.drawable.unit_20_l;
    public static final int unit_2_l = R.drawable.unit_2_l;
    public static final int unit_3_l = R.drawable.unit_3_l;
    public static final int unit_3_r = R.drawable.unit_3_r;
    public static final int unit_4_r = R.drawable.unit_4_r;
    public static final int unit_5_l = R.drawable.unit_5_l;
    public static final int unit_6_l = R.drawable.unit_6_l;
    public static final int unit_6_r = R.drawable.unit_6_r;
    public static final int unit_7_l = R.drawable.unit_7_l;
    public static final int unit_8_l = R.drawable.unit_8_l;
    public static final int unit_9_l = R.drawable.unit_9_l;

    /**
     * The private constructor keeps the class a pure holder of constants that cannot be
     * instantiated from outside.
     */
    private UnitImages() {
    }
}

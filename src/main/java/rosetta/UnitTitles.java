/*
 * Maps spelled-out unit numbers from one through twenty to the R.string ids of their titles. The
 * number spellings match the colour aliases in UnitNames.
 */
package rosetta;

/**
 * The string resources the code names through this class, as aliases of the generated R.
 */
public final class UnitTitles {
    /**
     * The order is alphabetical by name, not numeric, so unit_eight_title comes first. A caller
     * must look up a unit's title by its spelled-out name, not by its index in this list.
     */
    public static final int unit_eight_title = R.string.unit_eight_title;
    public static final int unit_eighteen_title = R.string.unit_eighteen_title;
    public static final int unit_eleven_title = R.string.unit_eleven_title;
    public static final int unit_fifteen_title = R.string.unit_fifteen_title;
    public static final int unit_five_title = R.string.unit_five_title;
    public static final int unit_four_title = R.string.unit_four_title;
    public static final int unit_fourteen_title = R.string.unit_fourteen_title;
    public static final int unit_nine_title = R.string.unit_nine_title;
    public static final int unit_nineteen_title = R.string.unit_nineteen_title;
    public static final int unit_one_title = R.string.unit_one_title;
    public static final int unit_seven_title = R.string.unit_seven_title;
    public static final int unit_seventeen_title = R.string.unit_seventeen_title;
    public static final int unit_six_title = R.string.unit_six_title;
    public static final int unit_sixteen_title = R.string.unit_sixteen_title;
    public static final int unit_ten_title = R.string.unit_ten_title;
    public static final int unit_thirteen_title = R.string.unit_thirteen_title;
    public static final int unit_three_title = R.string.unit_three_title;
    public static final int unit_twelve_title = R.string.unit_twelve_title;
    public static final int unit_twenty_title = R.string.unit_twenty_title;
    public static final int unit_two_title = R.string.unit_two_title;

    /**
     * The private constructor keeps this a holder of constants that cannot be instantiated from
     * outside.
     */
    private UnitTitles() {
    }
}

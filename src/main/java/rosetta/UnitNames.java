/*
 * Maps spelled-out unit numbers from one through twenty to R.color ids. Each constant takes its
 * value from R when the class is initialized.
 */
package rosetta;

/**
 * The units' colours (UnitInfo.nameRes: the unit card's and the audio path's background), as aliases of the
 * generated R.
 */
public final class UnitNames {
    /**
     * The order is alphabetical by spelled-out name, not numeric, so "eight" comes first and "two"
     * last. Callers must select a colour by its name rather than by its position in this list.
     */
    public static final int unit_eight = R.color.unit_eight;
    public static final int unit_eighteen = R.color.unit_eighteen;
    public static final int unit_eleven = R.color.unit_eleven;
    public static final int unit_fifteen = R.color.unit_fifteen;
    public static final int unit_five = R.color.unit_five;
    public static final int unit_four = R.color.unit_four;
    public static final int unit_fourteen = R.color.unit_fourteen;
    public static final int unit_nine = R.color.unit_nine;
    public static final int unit_nineteen = R.color.unit_nineteen;
    public static final int unit_one = R.color.unit_one;
    public static final int unit_seven = R.color.unit_seven;
    public static final int unit_seventeen = R.color.unit_seventeen;
    public static final int unit_six = R.color.unit_six;
    public static final int unit_sixteen = R.color.unit_sixteen;
    public static final int unit_ten = R.color.unit_ten;
    public static final int unit_thirteen = R.color.unit_thirteen;
    public static final int unit_three = R.color.unit_three;
    public static final int unit_twelve = R.color.unit_twelve;
    public static final int unit_twenty = R.color.unit_twenty;
    public static final int unit_two = R.color.unit_two;

    /**
     * The private constructor keeps this a holder of constants that cannot be instantiated from
     * outside.
     */
    private UnitNames() {
    }
}

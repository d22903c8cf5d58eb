package rosetta;

/**
 * The string resources the code names through this class, as aliases of the generated R.
 */
public final class UnitNames {
    public static final int unit_eight = R.string.unit_eight;
    public static final int unit_eighteen = R.string.unit_eighteen;
    public static final int unit_eleven = R.string.unit_eleven;
    public static final int unit_fifteen = R.string.unit_fifteen;
    public static final int unit_five = R.string.unit_five;
    public static final int unit_four = R.string.unit_four;
    public static final int unit_fourteen = R.string.unit_fourteen;
    public static final int unit_nine = R.string.unit_nine;
    public static final int unit_nineteen = R.string.unit_nineteen;
    public static final int unit_one = R.string.unit_one;
    public static final int unit_seven = R.string.unit_seven;
    public static final int unit_seventeen = R.string.unit_seventeen;
    public static final int unit_six = R.string.unit_six;
    public static final int unit_sixteen = R.string.unit_sixteen;
    public static final int unit_ten = R.string.unit_ten;
    public static final int unit_thirteen = R.string.unit_thirteen;
    public static final int unit_three = R.string.unit_three;
    public static final int unit_twelve = R.string.unit_twelve;
    public static final int unit_twenty = R.string.unit_twenty;
    public static final int unit_two = R.string.unit_two;

    private UnitNames() {
    }
}

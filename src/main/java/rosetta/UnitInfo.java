/*
 * Describes one of twenty course units with fixed values: its text and image references, title
 * alignment, number, a cycling colour index and whether it starts unlocked. ofIndex maps a
 * zero-based index to one of twenty fixed descriptions and builds a new object on each call. The
 * constructor derives colorRes from unitNumber, so the colour follows the unit number rather than
 * colorIndex.
 */
package rosetta;

import air.com.galneno.mobile.CoursePlaye.R;

public final class UnitInfo {
    /** Unit colours by unit number, first unit first (the units list uses the same ones). */
    private static final int[] UNIT_COLORS = {R.color.unit_one, R.color.unit_two, R.color.unit_three,
            R.color.unit_four, R.color.unit_five, R.color.unit_six, R.color.unit_seven, R.color.unit_eight,
            R.color.unit_nine, R.color.unit_ten, R.color.unit_eleven, R.color.unit_twelve, R.color.unit_thirteen,
            R.color.unit_fourteen, R.color.unit_fifteen, R.color.unit_sixteen, R.color.unit_seventeen,
            R.color.unit_eighteen, R.color.unit_nineteen, R.color.unit_twenty};
    /**
     * Set from UnitNames in ofIndex, while titleRes is set from UnitTitles.
     */
    public final int nameRes;
    /**
     * leftImageRes and rightImageRes use -1 for no image on that side.
     */
    public final int leftImageRes;
    public final int rightImageRes;
    /**
     * In ofIndex the alignment matches the images: CENTER units have only a left image, RIGHT
     * units only a right image, and LEFT_RIGHT units have both.
     */
    public final TextLayoutParams.Alignment alignment;
    public final int titleRes;
    /**
     * One-based. ofIndex sets it to index + 1, which is also what colorRes is derived from.
     */
    public final int unitNumber;
    /**
     * In ofIndex this cycles 0, 1, 2, 3, which equals index % 4. Unit 5 therefore shares
     * colorIndex 0 with unit 1 while its colorRes is unit_five.
     */
    public final int colorIndex;
    /**
     * In ofIndex only unit 1 (index 0) is true.
     */
    public final boolean unlockedByDefault;
    /** The unit's colour resource, from its unit number; the first unit's colour when out of range. */
    public final int colorRes;

    public UnitInfo(int nameRes, int leftImageRes, int rightImageRes, TextLayoutParams.Alignment alignment, int titleRes, int unitNumber, int colorIndex, boolean unlockedByDefault) {
        this.nameRes = nameRes;
        this.leftImageRes = leftImageRes;
        this.rightImageRes = rightImageRes;
        this.alignment = alignment;
        this.titleRes = titleRes;
        this.unitNumber = unitNumber;
        this.colorIndex = colorIndex;
        this.unlockedByDefault = unlockedByDefault;
        // unitNumber 3 gives UNIT_COLORS[2], which is R.color.unit_three. A unitNumber of 0, 21 or
        // any negative value falls outside 1 to 20 and gets R.color.unit_one instead of raising an
        // ArrayIndexOutOfBoundsException.
        this.colorRes = unitNumber >= 1 && unitNumber <= UNIT_COLORS.length ? UNIT_COLORS[unitNumber - 1] : R.color.unit_one;
    }

    /**
     * Valid indices are 0 to 19, and each returns a new UnitInfo whose unitNumber is index + 1.
     */
    public static final UnitInfo ofIndex(int index) {
        switch (index) {
            case 0: {
                return new UnitInfo(UnitNames.unit_one, UnitImages.unit_1_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_one_title, 1, 0, true);
            }
            case 1: {
                return new UnitInfo(UnitNames.unit_two, UnitImages.unit_2_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_two_title, 2, 1, false);
            }
            case 2: {
                // The LEFT_RIGHT units, at indices 2 and 5, are the only ones that carry both
                // images.
                return new UnitInfo(UnitNames.unit_three, UnitImages.unit_3_l, UnitImages.unit_3_r, TextLayoutParams.Alignment.LEFT_RIGHT, UnitTitles.unit_three_title, 3, 2, false);
            }
            case 3: {
                // The RIGHT units, at indices 3, 9 and 14, pass -1 for the left image.
                return new UnitInfo(UnitNames.unit_four, -1, UnitImages.unit_4_r, TextLayoutParams.Alignment.RIGHT, UnitTitles.unit_four_title, 4, 3, false);
            }
            case 4: {
                return new UnitInfo(UnitNames.unit_five, UnitImages.unit_5_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_five_title, 5, 0, false);
            }
            case 5: {
                return new UnitInfo(UnitNames.unit_six, UnitImages.unit_6_l, UnitImages.unit_6_r, TextLayoutParams.Alignment.LEFT_RIGHT, UnitTitles.unit_six_title, 6, 1, false);
            }
            case 6: {
                return new UnitInfo(UnitNames.unit_seven, UnitImages.unit_7_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_seven_title, 7, 2, false);
            }
            case 7: {
                return new UnitInfo(UnitNames.unit_eight, UnitImages.unit_8_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_eight_title, 8, 3, false);
            }
            case 8: {
                return new UnitInfo(UnitNames.unit_nine, UnitImages.unit_9_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_nine_title, 9, 0, false);
            }
            case 9: {
                return new UnitInfo(UnitNames.unit_ten, -1, UnitImages.unit_10_r, TextLayoutParams.Alignment.RIGHT, UnitTitles.unit_ten_title, 10, 1, false);
            }
            case 10: {
                return new UnitInfo(UnitNames.unit_eleven, UnitImages.unit_11_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_eleven_title, 11, 2, false);
            }
            case 11: {
                return new UnitInfo(UnitNames.unit_twelve, UnitImages.unit_12_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_twelve_title, 12, 3, false);
            }
            case 12: {
                return new UnitInfo(UnitNames.unit_thirteen, UnitImages.unit_13_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_thirteen_title, 13, 0, false);
            }
            case 13: {
                return new UnitInfo(UnitNames.unit_fourteen, UnitImages.unit_14_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_fourteen_title, 14, 1, false);
            }
            case 14: {
                return new UnitInfo(UnitNames.unit_fifteen, -1, UnitImages.unit_15_r, TextLayoutParams.Alignment.RIGHT, UnitTitles.unit_fifteen_title, 15, 2, false);
            }
            case 15: {
                return new UnitInfo(UnitNames.unit_sixteen, UnitImages.unit_16_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_sixteen_title, 16, 3, false);
            }
            case 16: {
                return new UnitInfo(UnitNames.unit_seventeen, UnitImages.unit_17_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_seventeen_title, 17, 0, false);
            }
            case 17: {
                return new UnitInfo(UnitNames.unit_eighteen, UnitImages.unit_18_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_eighteen_title, 18, 1, false);
            }
            case 18: {
                return new UnitInfo(UnitNames.unit_nineteen, UnitImages.unit_19_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_nineteen_title, 19, 2, false);
            }
            case 19: {
                return new UnitInfo(UnitNames.unit_twenty, UnitImages.unit_20_l, -1, TextLayoutParams.Alignment.CENTER, UnitTitles.unit_twenty_title, 20, 3, false);
            }
            default: {
                // Any index outside 0 to 19, including a negative one, throws instead of falling
                // back to a default unit.
                throw new RuntimeException("Wrong unit global index");
            }
        }
    }
}

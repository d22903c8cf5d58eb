/*
 * Static int constants naming four card view styles, so code refers to them by name.
 */
package rosetta;

public final class CardViewStyles {
    public static final int Base_CardView = 2131886298;
    public static final int CardView = 2131886514;
    public static final int CardView_Dark = 2131886515;
    public static final int CardView_Light = 2131886516;
}

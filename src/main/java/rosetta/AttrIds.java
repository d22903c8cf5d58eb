/*
 * Holds int attribute ids as named public constants so other code can refer to them by name. Most
 * are fixed literals, one is set in a static initializer and one is taken from R.
 */
package rosetta;

public final class AttrIds {
    public static final int alpha = 2130968627;
    public static final int fastScrollEnabled = 2130968968;
    public static final int fastScrollHorizontalThumbDrawable = 2130968969;
    public static final int fastScrollHorizontalTrackDrawable = 2130968970;
    public static final int fastScrollVerticalThumbDrawable = 2130968971;
    public static final int fastScrollVerticalTrackDrawable = 2130968972;
    public static final int font = 2130969007;
    public static final int fontProviderAuthority = 2130969009;
    public static final int fontProviderCerts = 2130969010;
    public static final int fontProviderFetchStrategy = 2130969011;
    public static final int fontProviderFetchTimeout = 2130969012;
    public static final int fontProviderPackage = 2130969013;
    public static final int fontProviderQuery = 2130969014;
    public static final int fontStyle = 2130969016;
    public static final int fontVariationSettings = 2130969017;
    public static final int fontWeight = 2130969018;
    public static final int layoutManager = 2130969127;
    /**
     * This field is blank-final and assigned in the static block, so it is not a compile-time
     * constant. Callers read it at run time instead of copying the value in, unlike the literal
     * fields around it.
     */
    public static final int recyclerViewStyle;
    public static final int reverseLayout = 2130969422;
    public static final int spanCount = 2130969516;
    public static final int stackFromEnd = 2130969522;
    public static final int ttcIndex = 2130969699;

    static {
        // This runs once when the class initializes. The field must be assigned exactly once here
        // or the class does not compile.
        recyclerViewStyle = 2130969413;
    }

    /** Aliases of the generated R for the names the code asks of this class beyond the fixed ids above. */
    public static final int ratingBarStyle = R.attr.ratingBarStyle;
}

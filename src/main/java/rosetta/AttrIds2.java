/*
 * Holds int constants under attribute names such as font, font provider, layout anchor, keyline
 * and status bar background. The class is final, has only static fields and no methods, so callers
 * read the values as AttrIds2 fields.
 */
package rosetta;

public final class AttrIds2 {
    public static final int alpha = 2130968627;
    /**
     * Declared blank and assigned in the static block below, so unlike the other fields it is not
     * a compile-time constant: other classes read it when the class initializes instead of having
     * the number inlined into their own code.
     */
    public static final int coordinatorLayoutStyle;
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
    public static final int keylines = 2130969118;
    public static final int layout_anchor = 2130969128;
    public static final int layout_anchorGravity = 2130969129;
    public static final int layout_behavior = 2130969130;
    public static final int layout_dodgeInsetEdges = 2130969175;
    public static final int layout_insetEdge = 2130969184;
    public static final int layout_keyline = 2130969185;
    public static final int statusBarBackground = 2130969541;
    public static final int ttcIndex = 2130969699;

    static {
        coordinatorLayoutStyle = 2130968848;
    }
}

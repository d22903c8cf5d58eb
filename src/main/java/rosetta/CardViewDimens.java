/*
 * Holds three constant int identifiers named for CardView dimensions; their values are fixed at
 * compile time.
 */
package rosetta;

public final class CardViewDimens {
    public static final int cardview_compat_inset_shadow = 2131165382;
    public static final int cardview_default_elevation = 2131165383;
    public static final int cardview_default_radius = 2131165384;
}

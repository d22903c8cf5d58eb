/*
 * Holds one fixed int resource id constant that code reaches by its name.
 */
package rosetta;

public final class MaterialBadgeIds {

    public static final int mtrl_badge_content_description = 2131689474;
}

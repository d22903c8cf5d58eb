/*
 * Holds the default page limit of 5.
 */
package rosetta;

public final class LimitConstants {
  public static final int DEFAULT_PAGE_LIMIT = 5;
}

/*
 * Tells on-demand streams apart from live ones.
 */
package rosetta;

public enum StreamType {
    ON_DEMAND,
    LIVE
}

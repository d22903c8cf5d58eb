/*
 * Constant resource identifiers, each named after the resource it refers to, for callers to pass
 * to resource lookups.
 */
package rosetta;

public final class IntegerResources {
    public static final int exo_playback_speeds = 2130903040;
    public static final int exo_speed_multiplied_by_100 = 2130903041;
    public static final int speech_score_indicator = 2130903043;
}

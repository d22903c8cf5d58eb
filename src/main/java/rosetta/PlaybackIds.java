/*
 * Integer resource ids kept as named constants so other code can refer to them by name.
 */
package rosetta;

public final class PlaybackIds {
    public static final int exo_playback_speeds = 2130903040;
    public static final int exo_speed_multiplied_by_100 = 2130903041;
    public static final int speech_score_indicator = 2130903043;
}

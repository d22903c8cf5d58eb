package rosetta;

/**
 * Resource identifiers as int compile-time constants, so they can be used in switch labels.
 */
public final class ResourceIds {
    public static final int exo_playback_speeds = 0x7f030000;
    public static final int exo_speed_multiplied_by_100 = 0x7f030001;
    public static final int speech_score_indicator = 0x7f030003;
}

/*
 * Gathers nine drawable ids under one class, so callers name them here rather than through R. Each
 * field takes its value from the matching R.drawable field when the class is initialized.
 */
package rosetta;

/**
 * The drawable resources the code names through this class, as aliases of the generated R.
 */
public final class DrawableResources {
    public static final int ic_correct = R.drawable.ic_correct;
    public static final int ic_incorrect = R.drawable.ic_incorrect;
    public static final int path_player_audio_loud = R.drawable.path_player_audio_loud;
    public static final int path_player_audio_loud_to_normal = R.drawable.path_player_audio_loud_to_normal;
    public static final int path_player_audio_normal_to_loud = R.drawable.path_player_audio_normal_to_loud;
    public static final int path_player_audio_normal_to_quiet = R.drawable.path_player_audio_normal_to_quiet;
    public static final int path_player_audio_quiet = R.drawable.path_player_audio_quiet;
    public static final int path_player_audio_quiet_to_normal = R.drawable.path_player_audio_quiet_to_normal;
    public static final int small_waveform = R.drawable.small_waveform;

    /**
     * Nothing can create an instance; the class only carries static ids.
     */
    private DrawableResources() {
    }
}

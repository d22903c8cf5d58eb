package rosetta;

/**
 * The id resources the code names through this class, as aliases of the generated R.
 */
public final class Ids {
    public static final int dummyTextView = R.id.dummyTextView;
    public static final int fill_view = R.id.fill_view;
    public static final int flowLayout = R.id.flowLayout;
    public static final int lightBubble = R.id.lightBubble;
    public static final int play_sound_button = R.id.play_sound_button;
    public static final int text = R.id.text;
    public static final int textHolder = R.id.textHolder;
    public static final int underlineView = R.id.underlineView;
    public static final int waveform = R.id.waveform;

    private Ids() {
    }
}

package rosetta;

/**
 * The layout resources the code names through this class, as aliases of the generated R.
 */
public final class CuesAndActsLayouts {
    public static final int speech_recognition_balloon_layout = R.layout.speech_recognition_balloon_layout;
    public static final int translation_tooltip = R.layout.translation_tooltip;

    private CuesAndActsLayouts() {
    }
}

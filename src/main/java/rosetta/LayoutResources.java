package rosetta;

/**
 * The layout resources the code names through this class, as aliases of the generated R.
 */
public final class LayoutResources {
    public static final int conversation_practice_dark_bubble = R.layout.conversation_practice_dark_bubble;
    public static final int reveal_button = R.layout.reveal_button;

    private LayoutResources() {
    }
}

package rosetta;

/**
 * Built by AppServiceModule from what it is given, which it keeps.
 */
public final class DisplaySizeProviderImpl implements rosetta.DisplaySizeProvider {
    private final android.view.WindowManager windowManager;

    public DisplaySizeProviderImpl(android.view.WindowManager windowManager) {
        this.windowManager = windowManager;
    }
}

package rosetta;

/**
 * Built by AppServiceModule from what it is given, which it keeps.
 */
public final class LayoutDimensionProviderImpl implements rosetta.LayoutDimensionProvider {
    private final android.content.res.Resources resources;
    private final com.galneno.utils.ui.ScreenMetrics screenMetrics;

    public LayoutDimensionProviderImpl(android.content.res.Resources resources, com.galneno.utils.ui.ScreenMetrics screenMetrics) {
        this.resources = resources;
        this.screenMetrics = screenMetrics;
    }
}

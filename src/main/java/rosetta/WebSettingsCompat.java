package rosetta;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

/**
 * A thin wrapper that forwards force-dark settings to the WebSettingsBoundaryInterface given at
 * construction.
 */
public class WebSettingsCompat {
    private WebSettingsBoundaryInterface settings;

    public WebSettingsCompat(WebSettingsBoundaryInterface boundaryInterface) {
        this.settings = boundaryInterface;
    }

    public void setForceDarkMode(int forceDarkMode) {
        // The int is passed through unchecked to the boundary's setForceDark.
        this.settings.setForceDark(forceDarkMode);
    }

    public void setForceDarkStrategy(int forceDarkStrategy) {
        // The strategy value goes to setForceDarkBehavior unchanged.
        this.settings.setForceDarkBehavior(forceDarkStrategy);
    }
}

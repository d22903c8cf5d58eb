package rosetta;

import android.webkit.WebSettings;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Turns framework WebView objects into support-library boundary adapters through the given
 * converter.
 */
public class WebkitCompatConverter {
    private final WebkitToCompatConverterBoundaryInterface converter;

    public WebkitCompatConverter(WebkitToCompatConverterBoundaryInterface converter) {
        this.converter = converter;
    }

    /**
     * Wraps the given WebSettings in an adapter backed by the support library boundary interface.
     *
     * @param webSettings the WebSettings to convert
     */
    public androidx.webkit.internal.WebSettingsAdapter wrapSettings(WebSettings webSettings) {
        // Each call wraps the settings in a new adapter, so two wraps of the same WebSettings are
        // different objects.
        return new androidx.webkit.internal.WebSettingsAdapter(org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebSettingsBoundaryInterface.class, converter.convertSettings(webSettings)));
    }
}

/*
 * Exposes the WebView support library's provider factory boundary interface as a
 * WebkitFeatureProvider. Supported feature names come straight from the boundary object. The
 * converter it hands back is adapted to WebkitToCompatConverterBoundaryInterface with
 * BoundaryInterfaceReflectionUtil.castToSuppLibClass before it is returned.
 */
package rosetta;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public class WebViewProviderAdapter implements WebkitFeatureProvider {
    /**
     * Package-private and not final, so code in this package can read or replace the wrapped
     * boundary object.
     */
    WebViewProviderFactoryBoundaryInterface boundaryInterface;

    public WebViewProviderAdapter(final WebViewProviderFactoryBoundaryInterface boundaryInterface) {
        this.boundaryInterface = boundaryInterface;
    }

    @Override
    public String[] getSupportedFeatures() {
        return this.boundaryInterface.getSupportedFeatures();
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // The boundary returns the converter without its support-library type. castToSuppLibClass
        // adapts it to the interface class so callers can invoke it directly.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, this.boundaryInterface.getWebkitToCompatConverter());
    }
}

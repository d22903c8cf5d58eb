package rosetta;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Provides Webkit capabilities.
 */
public interface WebkitFeatureProvider {
    /**
     * Returns the names of the features this provider supports.
     */
    public String[] getSupportedFeatures();

    /**
     * Retrieves the converter between compat WebView types and their boundary
     * interface representation.
     */
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}

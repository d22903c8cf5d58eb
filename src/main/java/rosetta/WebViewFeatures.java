/*
 * Looks up a feature entry by name and reports it as supported when either the framework or the
 * WebView supports it.
 */
package rosetta;

public class WebViewFeatures {
    public static boolean isFeatureSupported(String featureName) {
        WebViewFeatureEntry feature = WebViewFeatureEntry.getFeature(featureName);
        return feature.isSupportedByFramework() || feature.isSupportedByWebView();
    }
}

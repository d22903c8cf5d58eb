/*
 * Groups every WebViewFeatureInternal value whose public feature name matches a given name, found
 * by a linear scan over all values in getFeature. The two support checks then report true as soon
 * as any member of the group is supported, by the framework or by the WebView respectively, and
 * false otherwise.
 */
package rosetta;

import androidx.webkit.internal.WebViewFeatureInternal;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's features that go by one public feature name (several may share it).
 */
final class WebViewFeatureEntry {
    private final List<WebViewFeatureInternal> features;

    private WebViewFeatureEntry(List<WebViewFeatureInternal> features) {
        this.features = features;
    }

    /**
     * Throws for a name that no feature has.
     */
    static WebViewFeatureEntry getFeature(String featureName) {
        List<WebViewFeatureInternal> features = new ArrayList<>();
        for (WebViewFeatureInternal feature : WebViewFeatureInternal.values()) {
            if (feature.getPublicFeatureName().equals(featureName)) {
                features.add(feature);
            }
        }
        // An unknown name throws here, and only getFeature calls the private constructor, so every
        // entry holds at least one feature.
        if (features.isEmpty()) {
            throw new RuntimeException("Unknown feature " + featureName);
        }
        return new WebViewFeatureEntry(features);
    }

    boolean isSupportedByFramework() {
        for (WebViewFeatureInternal feature : features) {
            if (feature.isSupportedByFramework()) {
                return true;
            }
        }
        return false;
    }

    boolean isSupportedByWebView() {
        for (WebViewFeatureInternal feature : features) {
            if (feature.isSupportedByWebView()) {
                return true;
            }
        }
        return false;
    }
}

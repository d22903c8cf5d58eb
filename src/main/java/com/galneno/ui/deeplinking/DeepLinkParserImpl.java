/*
 * Parses links by resolving the expected schemes and hosts from string resources and reading query
 * parameters through LinkParser. parseAttribution prefers a direct activity path in the
 * attribution map, and otherwise looks for that path in the query of an attribution link whose
 * host matches AppsFlyerLinkPart.HOST. isDeepLinkUri accepts a Uri only when both its scheme and
 * host match LearnLanguagesLinkPart.
 */
package com.galneno.ui.deeplinking;

import android.net.Uri;
import android.os.Build;

import com.galneno.core.utils.ResourceProvider;

import java.util.Map;

import rosetta.LinkParser;
import rosetta.Preconditions5;

public final class DeepLinkParserImpl implements DeepLinkParser {

    private final LinkParser httpUtils;
    private final ResourceProvider resourceUtils;

    public DeepLinkParserImpl(final LinkParser httpUtils, final ResourceProvider resourceUtils) {
        Preconditions5.checkParameterIsNotNull(httpUtils, "httpUtils");
        Preconditions5.checkParameterIsNotNull(resourceUtils, "resourceUtils");

        this.httpUtils = httpUtils;
        this.resourceUtils = resourceUtils;
    }

    @Override
    public Uri parseAttribution(Map<String, String> attributionData) {
        Preconditions5.checkParameterIsNotNull(attributionData, "attributionData");
        Uri uri = null;
        // The direct path key takes priority; if both keys are present the link is never examined.
        if (attributionData.containsKey(AttributionParam.ACTIVITY_PATH.getValue())) {
            uri = Uri.parse(attributionData.get(AttributionParam.ACTIVITY_PATH.getValue()));
        } else if (attributionData.containsKey(AttributionParam.ATTRIBUTION_LINK.getValue())) {
            Uri link = Uri.parse(attributionData.get(AttributionParam.ATTRIBUTION_LINK.getValue()));
            final String expectedHost = resourceUtils.getStringById(AppsFlyerLinkPart.HOST.getValue());
            // A link on any other host is ignored and the result stays null.
            if (Preconditions5.areEqual(link.getHost(), expectedHost)) {
                final Map<String, String> queryParams = httpUtils.parseQuery(link);
                if (queryParams.containsKey(AttributionParam.ACTIVITY_PATH.getValue())) {
                    uri = Uri.parse(queryParams.get(AttributionParam.ACTIVITY_PATH.getValue()));
                }
            }
        }
        // Null when neither key is present, when the host differs, or when the link's query lacks
        // the path key.
        return uri;
    }

    @Override
    public boolean isLegacyAndroid() {
        // True below API 23; the presenter then parses the intent Uri directly instead of waiting
        // for attribution data.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    @Override
    public boolean isDeepLinkUri(Uri uri) {
        Preconditions5.checkParameterIsNotNull(uri, "uri");
        final String expectedSchema = resourceUtils.getStringById(LearnLanguagesLinkPart.SCHEME.getValue());
        final String expectedHost = resourceUtils.getStringById(LearnLanguagesLinkPart.HOST.getValue());

        // Path and query play no part; only the scheme and host must both match the resources.
        return Preconditions5.areEqual(uri.getScheme(), expectedSchema) &&
                Preconditions5.areEqual(uri.getHost(), expectedHost);
    }
}

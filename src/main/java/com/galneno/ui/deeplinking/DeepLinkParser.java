/*
 * Turns attribution data into a link Uri, reports the Android level, and recognizes the app's own
 * link Uris.
 */
package com.galneno.ui.deeplinking;

import android.net.Uri;

import java.util.Map;

public interface DeepLinkParser {

    Uri parseAttribution(Map<String, String> attributionData);

    boolean isLegacyAndroid();

    boolean isDeepLinkUri(Uri uri);
}

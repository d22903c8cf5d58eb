/*
 * Turns link query parameters into a map keyed by lower-cased names, and makes deep links end with
 * a slash.
 */
package rosetta;

import android.net.Uri;

import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public final class UrlHelper implements LinkParser {
    @Override
    public Map<String, String> parseQuery(Uri link) {
        // Keys are lower-cased with Locale.US, but each value is looked up under its original
        // name, so "?Lang=fr" gives lang mapped to fr.
        return Stream.of(link.getQueryParameterNames()).collect(CollectorUtils.toMap(s -> s.toLowerCase(Locale.US), link::getQueryParameter));
    }

    @Override
    public String decodeLink(String deepLink) {
        if (StringUtils.isEmpty(deepLink)) {
            return deepLink;
        }
        return !deepLink.endsWith("/") ? deepLink + "/" : deepLink;
    }
}

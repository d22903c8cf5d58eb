/*
 * Turns an attribution data map into DeeplinkCredentials. It reads af_dp as the link and af_sub1,
 * af_sub2 and af_sub3 as strings, and a missing entry becomes an empty string. It keeps only the
 * path of the link. It returns DeeplinkCredentials.EMPTY when the link, af_sub1 or af_sub3 is
 * empty, when the link is not a valid URI, or when it has no path; af_sub2 may be empty.
 */
package rosetta;

import java.net.URI;
import java.util.Map;

public final class AttributionDeepLinkParser implements RequestFactory {
    /**
     * Uses the stored value's toString, so a non-string entry such as the Integer 5 becomes "5".
     * An absent or null entry gives defaultValue.
     */
    private final String valueOrDefault(Map<String, ? extends Object> map, String key, String defaultValue) {
        Object value = map.get(key);
        if (value != null) {
            String text = value.toString();
            if (text != null) {
                return text;
            }
        }
        return defaultValue;
    }

    /**
     * True only when all three strings have length above zero. create never passes null here,
     * because every value it reads defaults to an empty string.
     */
    private final boolean allNonEmpty(String first, String second, String third) {
        boolean firstNonEmpty;
        boolean firstTwoNonEmpty;
        boolean result = true;
        if (first.length() > 0) {
            firstNonEmpty = true;
        } else {
            firstNonEmpty = false;
        }
        if (!firstNonEmpty || second.length() <= 0) {
            firstTwoNonEmpty = false;
        } else {
            firstTwoNonEmpty = true;
        }
        if (!firstTwoNonEmpty || third.length() <= 0) {
            result = false;
        }
        return result;
    }

    @Override
    public DeeplinkCredentials create(Map<String, ? extends Object> map) {
        Preconditions5.checkNotNullParameter(map, "attributionData");
        String sub1 = valueOrDefault(map, "af_sub1", "");
        String sub3 = valueOrDefault(map, "af_sub3", "");
        String sub2 = valueOrDefault(map, "af_sub2", "");
        String deepLink = valueOrDefault(map, "af_dp", "");
        if (!allNonEmpty(deepLink, sub1, sub3)) {
            return DeeplinkCredentials.EMPTY;
        }
        String path;
        try {
            path = URI.create(deepLink).getPath();
        } catch (IllegalArgumentException e) {
            return DeeplinkCredentials.EMPTY;
        }
        if (path == null) {
            return DeeplinkCredentials.EMPTY;
        }
        return new DeeplinkCredentials(path, sub1, sub2, sub3);
    }
}

package rosetta;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The one format of the video service's ISO8601DateTime scalar, shared by DateTypeAdapter.
 */
public final class DateFormatProvider {
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

    private DateFormatProvider() {
    }

    public static SimpleDateFormat getFormat() {
        return DATE_FORMAT;
    }
}

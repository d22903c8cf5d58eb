/*
 * Reads the country code from StreamUtils2 on first use and caches it. Later calls return the
 * cached value even when it was null, because the loaded flag, not the value, marks the cache as
 * filled.
 */
package rosetta;

import android.content.Context;

public class CountryCodeProvider implements CountryCodeSource {

    private final Context context;
    private boolean loaded = false;
    private String cachedValue;

    public CountryCodeProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getCountryCode() {
        if (!loaded) {
            cachedValue = StreamUtils2.readCountryCode(context);
            loaded = true;
        }

        return cachedValue != null ? cachedValue : null;
    }

}

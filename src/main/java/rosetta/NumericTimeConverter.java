/*
 * Numeric conversions for SubscriptionPeriodParser: micros to units (2,990,000 gives 2.99), Double
 * to long by truncation, and a period string to months.
 */
package rosetta;

import android.text.TextUtils;

public class NumericTimeConverter extends SubscriptionPeriodParser {
    @Override // rosetta.SubscriptionPeriodParser
    public String mergeStrings(String str, String other) {
        return null;
    }

    @Override // rosetta.SubscriptionPeriodParser
    public String normalizeString(String str) {
        return null;
    }

    @Override // rosetta.SubscriptionPeriodParser
    public float convertMicros(long micros) {
        return ((float) micros) / 1000000.0f;
    }

    @Override // rosetta.SubscriptionPeriodParser
    public long doubleToLong(Double d) {
        return d.longValue();
    }

    @Override // rosetta.SubscriptionPeriodParser
    public int parsePeriod(String str) {
        // Reads only index 1 as a digit and index 2 as the unit, so "P1Y" gives 1 × 12 = 12 and
        // "P3M" gives 3; shorter input gives 0.
        if (TextUtils.isEmpty(str) || str.length() < 3) {
            return 0;
        }
        int numericValue = Character.getNumericValue(str.charAt(1));
        if (str.charAt(2) == 'Y') {
            numericValue *= 12;
        }
        return numericValue;
    }
}

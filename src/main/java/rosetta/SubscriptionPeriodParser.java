/*
 * Shared sku and subscription-period helpers that leave period parsing and micros conversion to
 * subclasses through parsePeriod and convertMicros. Sku lookups drop null details, then pick
 * either by parsed period or by price per period.
 */
package rosetta;

import android.text.TextUtils;

import com.galneno.inappbilling.data.model.SkuDetails;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class SubscriptionPeriodParser implements SubscriptionUtils {
    static boolean hasDetails(SkuDetails skuDetails) {
        return skuDetails != null;
    }

    /**
     * Clamps a non-positive parsed period to 1, so the per-period division never divides by zero.
     */
    private int positivePeriod(String str) {
        var period = parsePeriod(str);
        return period <= 0 ? 1 : period;
    }

    @Override
    public String findSkuByIndex(int i, List<SkuDetails> skus) {
        return (String) Stream.of(skus)
                .filter(SubscriptionPeriodParser::hasDetails)
                .filter(skuDetails -> hasPeriod(i, skuDetails))
                .map(skuDetails -> skuDetails.sku)
                .findFirst()
                .orElse("");
    }

    @Override
    public boolean hasNumericSegment(final String sku, final int i) {
        // Index 0 splits on dots and any other index on hyphens; for example, "a.12.b" with index
        // 0 gives three parts whose middle "12" is all digits, so the result is true.
        var arr = sku.split(i == 0 ? "\\." : "-");
        return arr.length > 2 && arr[arr.length - 2].matches("[0-9]+");
    }

    @Override
    public String lastSegment(String str) {
        // String.split drops trailing empty parts, so "a.b." yields "b", and a string without dots
        // is returned whole.
        var arr = str.split("\\.");
        return arr[arr.length - 1];
    }

    @Override
    public String getPrefixSegment(String str) {
        var arr = str.split("\\.");
        if (arr.length > 2) {
            // Takes the third part from the end, so "x.y.z" gives "x"; fewer than three parts
            // gives an empty string.
            return arr[arr.length - 3];
        }
        return "";
    }

    @Override
    public String formatPrice(long paidPrice) {
        // Converts micros to units with two decimals in the English locale, so 4990000 becomes
        // "4.99"; the float division can round very large values.
        return String.format(Locale.ENGLISH, "%.2f", paidPrice / 1_000_000.f);
    }

    @Override
    public boolean isYearlyOrMonthly(String str, String packageName) {
        if (TextUtils.isEmpty(str)) return false;
        if (TextUtils.isEmpty(packageName)) return false;
        int parsePeriod = parsePeriod(str);
        // packageName is only checked for emptiness, and the result rests on str's period being 12
        // or 1.
        return parsePeriod == 12 || parsePeriod == 1;
    }

    @Override
    public String firstSku(List<SkuDetails> skuDetailsList) {
        return (String) Stream.of(skuDetailsList)
                .filter(SubscriptionPeriodParser::hasDetails)
                .sortBy(this::pricePerUnitMicros)
                .map(skuDetails -> skuDetails.sku)
                .findFirst()
                .orElse("");
    }

    @Override
    public float pricePerPeriod(long price, int period) {
        final int divisor = period <= 0 ? 1 : period;
        return convertMicros(price) / divisor;
    }

    public boolean hasPeriod(int period, SkuDetails skuDetails) {
        return parsePeriod(skuDetails.subscriptionPeriod) == period;
    }

    @Override
    public boolean inPeriodSet(String packageName, Set<Integer> periods) {
        return periods.contains(parsePeriod(packageName));
    }

    public Long pricePerUnitMicros(SkuDetails skuDetails) {
        // Integer division truncates; for example, 60000000 over period 12 gives 5000000 micros.
        return skuDetails.priceAmountMicros / positivePeriod(skuDetails.subscriptionPeriod);
    }

    @Override
    public abstract float convertMicros(long micros);

    @Override
    public abstract int parsePeriod(String packageName);
}

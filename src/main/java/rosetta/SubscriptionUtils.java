/*
 * Declares string, number and SkuDetails-list helpers without implementing them. Every parsing,
 * rounding and formatting rule, and what happens on null or out-of-range input, rests with the
 * implementing class. Callers depend only on these signatures.
 */
package rosetta;

import com.galneno.inappbilling.data.model.SkuDetails;

import java.util.List;
import java.util.Set;

/**
 * SKU, period and price helpers shared by the purchase screens and the store clients.
 */
public interface SubscriptionUtils {
    String mergeStrings(String str, String other);

    String normalizeString(String str);

    float convertMicros(long micros);

    long doubleToLong(Double d);

    int parsePeriod(String period);

    String findSkuByIndex(int i, List<SkuDetails> skus);

    boolean hasNumericSegment(String sku, int i);

    String lastSegment(String str);

    String getPrefixSegment(String str);

    String formatPrice(long paidPrice);

    boolean isYearlyOrMonthly(String str, String packageName);

    String firstSku(List<SkuDetails> skuDetailsList);

    float pricePerPeriod(long price, int period);

    boolean inPeriodSet(String packageName, Set<Integer> periods);
}

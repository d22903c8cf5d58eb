/*
 * Produces the duration, price and payment texts shown for a subscription plan. Each method parses
 * the plan's period into a month count with SubscriptionUtils and picks string resources from
 * ResourceProvider; getPriceText also styles its result with TextSpanFormatter. formatPrice
 * prefixes a locale-formatted amount with the currency symbol found for the plan's tag.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.text.SpannableString;

import com.galneno.analytics.CurrencyParser;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import java.text.NumberFormat;
import java.util.Locale;

public final class SubscriptionPriceFormatter implements PriceFormatter {

    private final SubscriptionUtils durationCalculator;
    private final ResourceProvider stringProvider;
    private final TextSpanFormatter spanFormatter;
    private final CurrencyParser currencyProvider;

    public SubscriptionPriceFormatter(
            final SubscriptionUtils durationCalculator,
            final ResourceProvider stringProvider,
            final TextSpanFormatter spanFormatter,
            final CurrencyParser currencyProvider
    ) {
        this.durationCalculator = durationCalculator;
        this.stringProvider = stringProvider;
        this.spanFormatter = spanFormatter;
        this.currencyProvider = currencyProvider;
    }

    @Override
    public String getDurationText(boolean isLifetime, SubscriptionPlan subscriptionPlan) {
        if (isLifetime) {
            return this.stringProvider.getStringById(R.string.subscription_lifetime);
        }
        // A count of exactly 1 picks the singular resource; any other count, 0 included, picks the
        // plural.
        int periodMonths = this.durationCalculator.parsePeriod(subscriptionPlan.period);
        return this.stringProvider.getFormattedString(periodMonths == 1 ? R.string.subscription_duration_singular : R.string.subscription_duration_plural, periodMonths);
    }

    @Override
    public SpannableString getPriceText(boolean isLifetime, SubscriptionPlan subscriptionPlan, int alpha, boolean isFreeTrial) {
        // An EMPTY plan type yields an empty span before the free-trial check or any formatting.
        if (subscriptionPlan.planType == TimeRecord.EMPTY) {
            return new SpannableString("");
        }
        // The free-trial label replaces the price entirely and is coloured over its whole length.
        if (isFreeTrial) {
            SpannableString boldAll = this.spanFormatter.boldAll(this.stringProvider.getStringById(R.string._manage_subscriptions_free_trial));
            this.spanFormatter.setForegroundColor(boldAll, 0, boldAll.length(), this.stringProvider.getColor(R.color.language_purchase_free_trial_color));
            return boldAll;
        }
        int periodMonths = this.durationCalculator.parsePeriod(subscriptionPlan.period);
        // Lifetime plans show the bare price; others show a per-month price from pricePerPeriod on
        // the plan's micros and month count.
        boolean showPerMonth = !isLifetime;
        String formatPrice = formatPrice(this.durationCalculator.pricePerPeriod(subscriptionPlan.planType.micros, periodMonths), subscriptionPlan.planType.tag);
        String str;
        if (showPerMonth) {
            str = this.stringProvider.getFormattedString(R.string.subscription_price_per_month, formatPrice);
        } else {
            str = formatPrice;
        }
        // Styling by offset relies on the formatted price sitting at the start of str: with "€
        // 9.99", characters 0 to 6 are bold and fully coloured, and any per-month suffix after
        // them gets the same colour with the given alpha.
        SpannableString boldPrefix = this.spanFormatter.boldPrefix(str, formatPrice.length());
        int color = this.stringProvider.getColor(R.color.language_purchase_price);
        this.spanFormatter.setForegroundColor(boldPrefix, 0, formatPrice.length(), color);
        if (showPerMonth) {
            this.spanFormatter.setForegroundColor(boldPrefix, formatPrice.length(), str.length(), ColorUtils.withAlpha(color, alpha));
        }
        return boldPrefix;
    }

    @Override
    public String getPaymentText(boolean isLifetime, SubscriptionPlan subscriptionPlan) {
        int periodMonths = this.durationCalculator.parsePeriod(subscriptionPlan.period);
        if (isLifetime) {
            return this.stringProvider.getStringById(R.string.subscription_one_time_payment);
        }
        // Monthly plans get no payment line; longer plans show the converted full price and the
        // month count.
        if (periodMonths == 1) {
            return "";
        }
        return this.stringProvider.getFormattedString(R.string.subscription_s_every_d_months, formatPrice(this.durationCalculator.convertMicros(subscriptionPlan.planType.micros), subscriptionPlan.planType.tag), periodMonths);
    }

    public String formatPrice(float amount, String str) {
        // A new formatter is built on each call, using the default locale for both digits and the
        // currency symbol. At most two decimals are kept, so in an English locale 12.5 prints as
        // 12.5 and 9.999 as 10.
        NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.getDefault());
        numberInstance.setMaximumFractionDigits(2);
        return this.currencyProvider.parse(str).getSymbol(Locale.getDefault()) + " " + numberInstance.format(amount);
    }
}

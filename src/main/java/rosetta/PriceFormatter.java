package rosetta;

import android.text.SpannableString;

/**
 * Texts of a subscription plan on the purchase screen: its duration, its price and what is paid.
 */
public interface PriceFormatter {

    String getDurationText(boolean isLifetime, SubscriptionPlan subscriptionPlan);

    SpannableString getPriceText(boolean isLifetime, SubscriptionPlan subscriptionPlan, int alpha, boolean isFreeTrial);

    String getPaymentText(boolean isLifetime, SubscriptionPlan subscriptionPlan);
}

/*
 * Holds one language card's data in public final fields. equals and hashCode both cover all eleven
 * fields, so two models built from the same values compare and hash alike.
 */
package rosetta;

import java.util.Objects;

/**
 * One learning language as the language pickers show it. Two models are equal when all fields are.
 */
public final class LanguageViewModel {
    /** The header row placed before the language cards (the adapter's header view type). */
    public static final LanguageViewModel EMPTY = new LanguageViewModel("", "", "", 0, 0, 2, "",
            SubscriptionInfo.SubscriptionStatus.NONE, 0, "", false);

    public final String languageIdentifier;
    public final String languageName;
    public final String variantName;
    public final int imageId;
    public final int imageResId;
    public final int viewType;
    public final String subtitle;
    public final SubscriptionInfo.SubscriptionStatus subscriptionStatus;
    public final int welcomeMessageResourceId;
    public final String userName;
    public final boolean isCurrent;

    /**
     * Every argument is stored as given, nulls included; no field is validated.
     */
    public LanguageViewModel(String languageIdentifier, String languageName, String variantName, int imageId,
                             int imageResId, int viewType, String subtitle,
                             SubscriptionInfo.SubscriptionStatus subscriptionStatus, int welcomeMessageResourceId,
                             String userName, boolean isCurrent) {
        this.languageIdentifier = languageIdentifier;
        this.languageName = languageName;
        this.variantName = variantName;
        this.imageId = imageId;
        this.imageResId = imageResId;
        this.viewType = viewType;
        this.subtitle = subtitle;
        this.subscriptionStatus = subscriptionStatus;
        this.welcomeMessageResourceId = welcomeMessageResourceId;
        this.userName = userName;
        this.isCurrent = isCurrent;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early without comparing the eleven fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof LanguageViewModel)) {
            return false;
        }
        LanguageViewModel that = (LanguageViewModel) other;
        // Primitives compare with ==, and the enum compares by reference. Strings go through
        // Objects.equals, so two null strings count as equal. For example, two models that differ
        // only in isCurrent are unequal.
        return imageId == that.imageId && imageResId == that.imageResId && viewType == that.viewType
                && welcomeMessageResourceId == that.welcomeMessageResourceId && isCurrent == that.isCurrent
                && Objects.equals(languageIdentifier, that.languageIdentifier)
                && Objects.equals(languageName, that.languageName) && Objects.equals(variantName, that.variantName)
                && Objects.equals(subtitle, that.subtitle) && subscriptionStatus == that.subscriptionStatus
                && Objects.equals(userName, that.userName);
    }

    @Override
    public int hashCode() {
        // Objects.hash takes the same eleven fields that equals compares, so equal models get
        // equal hashes; the primitives are boxed on every call.
        return Objects.hash(languageIdentifier, languageName, variantName, imageId, imageResId, viewType, subtitle,
                subscriptionStatus, welcomeMessageResourceId, userName, isCurrent);
    }
}

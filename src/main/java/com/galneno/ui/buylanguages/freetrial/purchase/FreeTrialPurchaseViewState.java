/*
 * Immutable snapshot of what the free trial screen shows, built by the mapper and drawn field by
 * field in renderState. INITIAL is the empty starting state.
 */
package com.galneno.ui.buylanguages.freetrial.purchase;

import android.text.SpannableString;

public final class FreeTrialPurchaseViewState {

    /**
     * The starting state has logo id 0, empty texts and FETCHING, so renderState shows the loader
     * and hides the content until real data arrives.
     */
    public static final FreeTrialPurchaseViewState INITIAL = new FreeTrialPurchaseViewState(
            0, "", "", LoadingState.FETCHING, "", SpannableString.valueOf(""), SpannableString.valueOf(""),
            SpannableString.valueOf(""));

    /**
     * Drawable resource id that renderState passes to setImageResource.
     */
    public final int languageLogo;
    public final String firstTitle;
    public final String secondTitle;
    public final LoadingState loadingState;
    public final String billingMessage;
    public final SpannableString subscriptionDetailsHeader;
    public final SpannableString subscriptionDetailsText;
    public final SpannableString freeTrialDurationTitle;

    public FreeTrialPurchaseViewState(
            int languageLogo,
            String firstTitle,
            String secondTitle,
            LoadingState loadingState,
            String billingMessage,
            SpannableString subscriptionDetailsHeader,
            SpannableString subscriptionDetailsText,
            SpannableString freeTrialDurationTitle) {
        this.languageLogo = languageLogo;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.loadingState = loadingState;
        this.billingMessage = billingMessage;
        this.subscriptionDetailsHeader = subscriptionDetailsHeader;
        this.subscriptionDetailsText = subscriptionDetailsText;
        this.freeTrialDurationTitle = freeTrialDurationTitle;
    }

    /**
     * Chooses between the loader and the content in renderState; any value other than
     * CONTENT_VISIBLE shows the loader.
     */
    public enum LoadingState {
        FETCHING,
        CONTENT_VISIBLE
    }
}

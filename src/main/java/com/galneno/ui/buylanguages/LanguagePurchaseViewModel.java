/*
 * Immutable value holder for everything the purchase screen shows for one language: image and
 * button resources, name, subtitle and id, the subscription plans, SKU details, highlighted
 * indexes, badges, header alignment and the close button style. The presenter passes it to the
 * view for display and checks whether storeData is empty to decide on fetching products. Values
 * are changed only by building a new instance, either through a constructor or through copy, which
 * keeps every field not replaced. equals and hashCode cover all eleven fields, so two instances
 * with the same contents compare equal.
 */
package com.galneno.ui.buylanguages;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.galneno.inappbilling.data.model.SkuDetails;
import com.galneno.ui.ProductBadge;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import rosetta.SubscriptionPlan;

public final class LanguagePurchaseViewModel {

    /**
     * Both resource ids are 0 in the defaults, so code reading them must allow for an unset id.
     */
    @DrawableRes private final int languageImageRes;
    @StringRes private final int subscribeCtaButtonStringRes;
    @NotNull private final String languageName;
    @NotNull private final String languageSubtitle;
    @NotNull private final String languageId;
    /**
     * An empty list is what makes the presenter request purchasable products for languageId.
     */
    @NotNull private final List<SubscriptionPlan> storeData;
    @NotNull private final SkuDetails skuDetails;
    @NotNull private final Set<Integer> highlightedProductIndexes;
    @NotNull private final Set<ProductBadge> productBadges;
    /**
     * Defaults to CENTER here, while SubscriptionView takes its own default from
     * SubscriptionViewKt.
     */
    @NotNull private final SubscriptionView.HeaderTextAlignment subscriptionViewHeaderTextPortraitAlignment;
    @NotNull private final CloseCtaType closeCtaType;

    /**
     * Three styles for the close control; X_BUTTON is the default in every constructor here.
     */
    public enum CloseCtaType {
        X_BUTTON, NO_THANKS, NONE
    }

    public final int getLanguageImageRes() {
        return languageImageRes;
    }

    @StringRes
    public final int getSubscribeCtaButtonStringRes() {
        return subscribeCtaButtonStringRes;
    }

    @NonNull
    public final String getLanguageName() {
        return languageName;
    }

    @NonNull
    public final String getLanguageSubtitle() {
        return languageSubtitle;
    }

    @NonNull
    public final String getLanguageId() {
        return languageId;
    }

    @NonNull
    public final List<SubscriptionPlan> getStoreData() {
        return storeData;
    }

    @NotNull
    public final SkuDetails getSkuDetails() {
        return skuDetails;
    }

    @NotNull
    public final Set<Integer> getHighlightedProductIndexes() {
        return highlightedProductIndexes;
    }

    @NonNull
    public final Set<ProductBadge> getProductBadges() {
        return productBadges;
    }

    @NotNull
    public final SubscriptionView.HeaderTextAlignment getSubscriptionViewHeaderTextPortraitAlignment() {
        return subscriptionViewHeaderTextPortraitAlignment;
    }

    @NotNull
    public final CloseCtaType getCloseCtaType() {
        return closeCtaType;
    }

    /**
     * Stores each argument as given, including the collections, so whoever passes a list or set
     * must not change it afterwards if instances are to stay stable as keys or in comparisons.
     */
    public LanguagePurchaseViewModel(@DrawableRes int languageImageRes, @StringRes int subscribeCtaButtonStringRes, @NonNull String languageName, @NonNull String languageSubtitle, @NonNull String languageId, @NonNull List<SubscriptionPlan> storeData, @NotNull SkuDetails skuDetails, @NonNull Set<Integer> highlightedProductIndexes, @NonNull Set<ProductBadge> productBadges, @NonNull SubscriptionView.HeaderTextAlignment subscriptionViewHeaderTextPortraitAlignment, @NonNull CloseCtaType closeCtaType) {
        this.languageImageRes = languageImageRes;
        this.subscribeCtaButtonStringRes = subscribeCtaButtonStringRes;
        this.languageName = languageName;
        this.languageSubtitle = languageSubtitle;
        this.languageId = languageId;
        this.storeData = storeData;
        this.skuDetails = skuDetails;
        this.highlightedProductIndexes = highlightedProductIndexes;
        this.productBadges = productBadges;
        this.subscriptionViewHeaderTextPortraitAlignment = subscriptionViewHeaderTextPortraitAlignment;
        this.closeCtaType = closeCtaType;
    }

    /**
     * Every field falls back to an empty or neutral value: ids 0, empty strings and collections,
     * SkuDetails.EMPTY, CENTER and X_BUTTON.
     */
    public LanguagePurchaseViewModel() {
        this(
                0,
                0,
                "",
                "",
                "",
                CollectionsKt.emptyList(),
                SkuDetails.EMPTY,
                SetsKt.emptySet(),
                SetsKt.emptySet(),
                SubscriptionView.HeaderTextAlignment.CENTER,
                CloseCtaType.X_BUTTON);
    }

    /**
     * Each set bit in i swaps the matching argument, in declaration order, for its default; for
     * example i = 32 (bit 5) replaces storeData with an empty list and keeps the rest. The last
     * parameter is not read.
     */
    public LanguagePurchaseViewModel(int languageImageRes, int subscribeCtaButtonStringRes, @NotNull String languageName, @NotNull String languageSubtitle, @NotNull String languageId, @NotNull List<SubscriptionPlan> storeData, @NotNull SkuDetails skuDetails, @NonNull Set<Integer> highlightedProductIndexes, @NotNull Set<ProductBadge> productBadges, @NonNull SubscriptionView.HeaderTextAlignment subscriptionViewHeaderTextPortraitAlignment, @NotNull CloseCtaType closeCtaType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0 : languageImageRes, (i & 2) != 0 ? 0 : subscribeCtaButtonStringRes, (i & 4) != 0 ? "" : languageName, (i & 8) != 0 ? "" : languageSubtitle, (i & 16) != 0 ? "" : languageId, (i & 32) != 0 ? CollectionsKt.emptyList() : storeData, (i & 64) != 0 ? SkuDetails.EMPTY : skuDetails, (i & 128) != 0 ? SetsKt.emptySet() : highlightedProductIndexes, (i & 256) != 0 ? SetsKt.emptySet() : productBadges, (i & 512) != 0 ? SubscriptionView.HeaderTextAlignment.CENTER : subscriptionViewHeaderTextPortraitAlignment, (i & 1024) != 0 ? CloseCtaType.X_BUTTON : closeCtaType);
    }

    /**
     * Same bit scheme as the masked constructor, but a set bit keeps the field from the source
     * instance instead of a default; for example i3 = 2046 keeps everything except
     * languageImageRes, which comes from i.
     */
    public static /* synthetic */ LanguagePurchaseViewModel copy$default(LanguagePurchaseViewModel languagePurchaseViewModel, int i, int i2, String str, String str2, String str3, List list, SkuDetails skuDetails, Set set, Set set2, SubscriptionView.HeaderTextAlignment headerTextAlignment, CloseCtaType closeCtaType, int i3, Object obj) {
        return languagePurchaseViewModel.copy((i3 & 1) != 0 ? languagePurchaseViewModel.languageImageRes : i, (i3 & 2) != 0 ? languagePurchaseViewModel.subscribeCtaButtonStringRes : i2, (i3 & 4) != 0 ? languagePurchaseViewModel.languageName : str, (i3 & 8) != 0 ? languagePurchaseViewModel.languageSubtitle : str2, (i3 & 16) != 0 ? languagePurchaseViewModel.languageId : str3, (i3 & 32) != 0 ? languagePurchaseViewModel.storeData : list, (i3 & 64) != 0 ? languagePurchaseViewModel.skuDetails : skuDetails, (i3 & 128) != 0 ? languagePurchaseViewModel.highlightedProductIndexes : set, (i3 & 256) != 0 ? languagePurchaseViewModel.productBadges : set2, (i3 & 512) != 0 ? languagePurchaseViewModel.subscriptionViewHeaderTextPortraitAlignment : headerTextAlignment, (i3 & 1024) != 0 ? languagePurchaseViewModel.closeCtaType : closeCtaType);
    }

    /**
     * Every reference argument is checked for null before construction; the two ints need no
     * check.
     */
    @NotNull
    public final LanguagePurchaseViewModel copy(int i, int i2, @NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull List<SubscriptionPlan> list, @NotNull SkuDetails skuDetails, @NonNull Set<Integer> set, @NotNull Set<ProductBadge> set2, @NotNull SubscriptionView.HeaderTextAlignment headerTextAlignment, @NotNull CloseCtaType closeCtaType) {
        Intrinsics.checkNotNullParameter(str, "languageName");
        Intrinsics.checkNotNullParameter(str2, "languageSubtitle");
        Intrinsics.checkNotNullParameter(str3, "languageId");
        Intrinsics.checkNotNullParameter(list, "storeData");
        Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
        Intrinsics.checkNotNullParameter(set, "highlightedProductIndexes");
        Intrinsics.checkNotNullParameter(set2, "productBadges");
        Intrinsics.checkNotNullParameter(headerTextAlignment, "subscriptionViewHeaderTextPortraitAlignment");
        Intrinsics.checkNotNullParameter(closeCtaType, "closeCtaType");
        return new LanguagePurchaseViewModel(i, i2, str, str2, str3, list, skuDetails, set, set2, headerTextAlignment, closeCtaType);
    }

    /**
     * Identity short-circuits to true; otherwise the resource ids are compared with == and the
     * remaining nine fields with null-tolerant equality, and any mismatch or a different type
     * gives false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LanguagePurchaseViewModel) {
                LanguagePurchaseViewModel languagePurchaseViewModel = (LanguagePurchaseViewModel) obj;
                if (this.languageImageRes == languagePurchaseViewModel.languageImageRes) {
                    if ((this.subscribeCtaButtonStringRes == languagePurchaseViewModel.subscribeCtaButtonStringRes) && Intrinsics.areEqual(this.languageName, languagePurchaseViewModel.languageName) && Intrinsics.areEqual(this.languageSubtitle, languagePurchaseViewModel.languageSubtitle) && Intrinsics.areEqual(this.languageId, languagePurchaseViewModel.languageId) && Intrinsics.areEqual(this.storeData, languagePurchaseViewModel.storeData) && Intrinsics.areEqual(this.skuDetails, languagePurchaseViewModel.skuDetails) && Intrinsics.areEqual(this.highlightedProductIndexes, languagePurchaseViewModel.highlightedProductIndexes) && Intrinsics.areEqual(this.productBadges, languagePurchaseViewModel.productBadges) && Intrinsics.areEqual(this.subscriptionViewHeaderTextPortraitAlignment, languagePurchaseViewModel.subscriptionViewHeaderTextPortraitAlignment) && Intrinsics.areEqual(this.closeCtaType, languagePurchaseViewModel.closeCtaType)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as hash = hash * 31 + field, with a null field counted
     * as 0; for example ids 2 and 3 alone start as (2 * 31 + 3) * 31 = 2015.
     */
    public int hashCode() {
        int hashCodeInt = ((this.languageImageRes * 31) + this.subscribeCtaButtonStringRes) * 31;
        String str = this.languageName;
        int iHashCode = (hashCodeInt + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.languageSubtitle;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.languageId;
        int iHashCode3 = (iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        List<SubscriptionPlan> list = this.storeData;
        int iHashCode4 = (iHashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        SkuDetails skuDetails = this.skuDetails;
        int iHashCode5 = (iHashCode4 + (skuDetails != null ? skuDetails.hashCode() : 0)) * 31;
        Set<Integer> set = this.highlightedProductIndexes;
        int iHashCode6 = (iHashCode5 + (set != null ? set.hashCode() : 0)) * 31;
        Set<ProductBadge> set2 = this.productBadges;
        int iHashCode7 = (iHashCode6 + (set2 != null ? set2.hashCode() : 0)) * 31;
        SubscriptionView.HeaderTextAlignment headerTextAlignment = this.subscriptionViewHeaderTextPortraitAlignment;
        int iHashCode8 = (iHashCode7 + (headerTextAlignment != null ? headerTextAlignment.hashCode() : 0)) * 31;
        CloseCtaType closeCtaType = this.closeCtaType;
        return iHashCode8 + (closeCtaType != null ? closeCtaType.hashCode() : 0);
    }

    /**
     * Lists all eleven fields in declaration order.
     */
    @NotNull
    public String toString() {
        return "LanguagePurchaseViewModel(languageImageRes=" + this.languageImageRes + ", subscribeCtaButtonStringRes=" + this.subscribeCtaButtonStringRes + ", languageName=" + this.languageName + ", languageSubtitle=" + this.languageSubtitle + ", languageId=" + this.languageId + ", storeData=" + this.storeData + ", skuDetails=" + this.skuDetails + ", highlightedProductIndexes=" + this.highlightedProductIndexes + ", productBadges=" + this.productBadges + ", subscriptionViewHeaderTextPortraitAlignment=" + this.subscriptionViewHeaderTextPortraitAlignment + ", closeCtaType=" + this.closeCtaType + ")";
    }

    static {
        new LanguagePurchaseViewModel();
        new LanguagePurchaseViewModel(0, 0, "Language name 1", "Language subtitle 1", "Language id 1", null, null, null, null, null, null, 2019, null);
    }
}

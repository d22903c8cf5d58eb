/*
 * Maps language codes, subscription records and account data into LanguageViewModel entries for a
 * language list. Every path runs through buildLanguageItem, which asks ContentPathProvider for the
 * home path, display name, card path and origin codes, and looks up a greeting string resource.
 * The list builders attach a subscription status to each language, sort with a comparator primed
 * with the experiment's order, and put an empty placeholder first.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.res.Resources;
import android.text.TextUtils;

import com.galneno.core.utils.ResourceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LanguageItemFactory implements LanguageViewModelMapper {
    /**
     * One comparator is reused across calls, and each createItemsWithStatuses replaces its ordered
     * list before sorting.
     */
    private final OrderedItemComparator comparator;
    private final ResourceProvider utils;
    private final ContentPathProvider courseSettings;
    private final Resources resources;

    private SubscriptionInfo.SubscriptionStatus resolveStatus(final String language, List<SubscriptionInfo> list) {
        // The first record whose id equals the language, ignoring case, wins; no match, or an
        // empty list, gives NONE.
        return (SubscriptionInfo.SubscriptionStatus) Stream.fromList(list).filter(info -> info.id.equalsIgnoreCase(language)).map(info -> info.status).findFirst().orElse(SubscriptionInfo.SubscriptionStatus.NONE);
    }

    private LanguageViewModel buildLanguageItem(String language, SubscriptionInfo.SubscriptionStatus status, UserProperties accountInfo, boolean z) {
        String lowerCase = language.toLowerCase(Locale.ENGLISH);
        String path = this.courseSettings.buildHomePath(language);
        String displayName = this.courseSettings.normalizePath(path);
        String purchase = this.courseSettings.buildCardPath(path);
        boolean hasName = !TextUtils.isEmpty(accountInfo.firstName);
        StringBuilder sb = new StringBuilder();
        sb.append("hello_");
        sb.append(lowerCase);
        // For "FR" with a non-empty first name the key is "hello_fr_with_name"; with no name it is
        // "hello_fr".
        sb.append(hasName ? "_with_name" : "");
        int identifier = this.utils.getStringIdentifier(sb.toString());
        // An empty card path leaves the title as the bare display name; otherwise both go into the
        // language_title_format string.
        String title = !purchase.isEmpty() ? String.format(this.resources.getString(R.string.language_title_format), displayName, purchase) : displayName;
        return new LanguageViewModel(language, displayName, purchase, this.courseSettings.resolveOriginCode(language, ContentPathProvider.PurchaseOrigin.CARD), this.courseSettings.resolveOriginCode(language, ContentPathProvider.PurchaseOrigin.HOME), 1, title, status, identifier, accountInfo.firstName, z);
    }

    @Override
    public LanguageViewModel createItem(String language, List<SubscriptionInfo> list, UserProperties accountInfo, boolean z) {
        return buildLanguageItem(language, resolveStatus(language, list), accountInfo, z);
    }

    @Override
    public List<LanguageViewModel> createItemsWithStatuses(List<String> items, List<SubscriptionInfo> list, boolean z, OrderLanguagesExperiment.Order order) {
        this.comparator.setOrderedList(order.getOrderedList());
        List arrayList = new ArrayList();
        // EMPTY is added before the sorted items are appended, so the placeholder is always first
        // and never compared.
        arrayList.add(0, LanguageViewModel.EMPTY);
        // Items built here use UserProperties.DEFAULT, so no first name reaches the greeting key.
        arrayList.addAll(Stream.fromList(items).map(language -> buildLanguageItem(language, resolveStatus(language, list), UserProperties.DEFAULT, z)).sorted(this.comparator).collect(CollectorUtils.toList()));
        return arrayList;
    }

    @Override
    public LanguageViewModel createItemFor(String language, UserProperties accountInfo) {
        return buildLanguageItemNoStatus(language, accountInfo, false);
    }

    @Override
    public List<LanguageViewModel> createAllItems(List<String> items, OrderLanguagesExperiment.Order order) {
        // An empty subscription list makes every status NONE, and z is false.
        return createItems(items, Collections.emptyList(), order);
    }

    public LanguageViewModel buildLanguageItemNoStatus(String language, UserProperties accountInfo, boolean z) {
        return buildLanguageItem(language, SubscriptionInfo.SubscriptionStatus.NONE, accountInfo, z);
    }

    public List<LanguageViewModel> createItems(List<String> items, List<SubscriptionInfo> list, OrderLanguagesExperiment.Order order) {
        return createItemsWithStatuses(items, list, false, order);
    }

    public LanguageItemFactory(ResourceProvider utils, ContentPathProvider courseSettings, Resources resources) {
        this.comparator = new OrderedItemComparator();
        this.utils = utils;
        this.courseSettings = courseSettings;
        this.resources = resources;
    }
}

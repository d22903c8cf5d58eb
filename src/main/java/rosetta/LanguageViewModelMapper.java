package rosetta;

import java.util.List;

/**
 * Builds the language cards of the language pickers from language ids, the user's purchases and
 * the configured language order.
 */
public interface LanguageViewModelMapper {
    LanguageViewModel createItem(String language, List<SubscriptionInfo> list, UserProperties accountInfo, boolean z);

    List<LanguageViewModel> createItemsWithStatuses(List<String> items, List<SubscriptionInfo> list, boolean z, OrderLanguagesExperiment.Order order);

    LanguageViewModel createItemFor(String language, UserProperties accountInfo);

    List<LanguageViewModel> createAllItems(List<String> items, OrderLanguagesExperiment.Order order);
}

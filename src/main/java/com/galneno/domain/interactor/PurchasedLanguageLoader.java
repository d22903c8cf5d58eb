/*
 * Builds the list of language products. Items from ItemStore.loadAll go to PurchasedListFunc.
 * mergeWithAvailable puts every language from FilteredListLoader, mapped through StringResultFunc,
 * ahead of the purchased ones and drops repeats by the key that PairSecondFunc picks.
 * toUnavailableLanguage makes placeholder products.
 */
package com.galneno.domain.interactor;

import java.util.List;
import java.util.Locale;

import rosetta.ItemStore;
import rosetta.LanguageProduct;
import rosetta.TimeRecord;

import rx.Observable;
import rx.Single;

public final class PurchasedLanguageLoader {

    /**
     * The sku given to every placeholder that toUnavailableLanguage creates.
     */
    private static final String UNAVAILABLE_SKU = "sku_unavailable";

    private final ItemStore repository;

    private final FilteredListLoader languageRepository;

    public PurchasedLanguageLoader(ItemStore repository, FilteredListLoader languageRepository) {
        this.repository = repository;
        this.languageRepository = languageRepository;
    }

    /**
     * Static entry to the private mergeWithAvailable, for code that holds a loader instance.
     */
    public static Single filterLanguages(
            PurchasedLanguageLoader purchasedLanguageLoader,
            List languages) {
        return purchasedLanguageLoader.mergeWithAvailable(languages);
    }

    public static LanguageProduct createLanguage(
        PurchasedLanguageLoader purchasedLanguageLoader,
            String language) {
        return purchasedLanguageLoader.toUnavailableLanguage(language);
    }

    static String access$3700(LanguageProduct languageProduct) {
        return languageProduct.id;
    }

    public Single<List<LanguageProduct>> getLanguages() {
        return repository.loadAll().flatMap(new PurchasedListFunc(this));
    }

    private Single<List<LanguageProduct>> mergeWithAvailable(List<LanguageProduct> purchasedLanguages) {
        Observable purchased = Observable.from(purchasedLanguages);
        // concatWith keeps the available languages ahead of the purchased ones, and distinct keeps
        // the first item seen for each key. When both sides share a key, the available entry stays
        // and the purchased one is dropped.
        return languageRepository.loadLanguages().toObservable()
                .flatMap(Observable::from)
                .map(new StringResultFunc(this))
                .concatWith(
                        purchased
                )
                .distinct(
                        PairSecondFunc.INSTANCE
                )
                .toList()
                .toSingle();
    }

    private LanguageProduct toUnavailableLanguage(String languageName) {
        // Lower-cases with Locale.ENGLISH so the result does not depend on the device locale. For
        // example, "French" becomes "french".
        String lowerCaseName = languageName.toLowerCase(Locale.ENGLISH);
        return new LanguageProduct(true, lowerCaseName, UNAVAILABLE_SKU,
                TimeRecord.EMPTY);
    }
}

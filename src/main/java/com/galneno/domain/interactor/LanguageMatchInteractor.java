/*
 * Checks a language code against the purchased language products. execute loads the product list,
 * and hasMatchingLanguage tests it with ProductNamePredicate built for the code.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.LanguageProduct;
import rosetta.Stream;

import rx.Single;

public final class LanguageMatchInteractor implements SingleUseCase<String, Boolean> {
    private final PurchasedLanguageLoader repository;

    public LanguageMatchInteractor(final PurchasedLanguageLoader repository) {
        this.repository = repository;
    }

    @Override
    public Single<Boolean> execute(String languageCode) {
        return repository.getLanguages().map(it -> hasMatchingLanguage(languageCode, it));
    }


    /**
     * A product matches only when it is enabled and its id equals the code ignoring case, so "fr"
     * matches an enabled "FR".
     */
    static boolean access$3700(String languageCode, LanguageProduct product) {
        return product.enabled && languageCode.equalsIgnoreCase(product.id);
    }

    private boolean hasMatchingLanguage(final String languageCode, final List<LanguageProduct> products) {
        // A null list gives true; an empty list gives false, since nothing in it matches.
        if (products != null) {
            final boolean matched = Stream.of(products)
                    .anyMatch(new ProductNamePredicate(languageCode));
            if (!matched) {
                return false;
            }
        }
        return true;
    }
}

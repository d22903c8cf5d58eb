/*
 * Predicate that holds a name string; each LanguageProduct is tested through
 * LanguageMatchInteractor.access$3700, passing the name first and the product second.
 */
package com.galneno.domain.interactor;

import rosetta.LanguageProduct;
import rosetta.Predicate;

public final class ProductNamePredicate implements Predicate {
    public final String name;

    public ProductNamePredicate(String str) {
        this.name = str;
    }

    @Override // rosetta.Predicate
    public final boolean test(Object obj) {
        return LanguageMatchInteractor.access$3700(this.name, (LanguageProduct) obj);
    }
}

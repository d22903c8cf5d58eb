/*
 * Decides, from the user's language products, whether the session's current language is locked.
 * checkEnabled zips the current language request with the purchased products and combines them
 * through a separate function. isEnabledFor and checkListEnabled return true when no product
 * matches the request. access$3700 holds the per-product rule: the product must be enabled and
 * share the language id.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseRequest;
import rosetta.Stream;
import rosetta.LanguageProduct;
import rosetta.LanguageRepositoryWrapper;

import rx.Single;

public final class LanguageEnabledChecker {
    private final LanguageRepositoryWrapper userSession;
    private final PurchasedLanguageLoader courseFlags;

    public LanguageEnabledChecker(LanguageRepositoryWrapper languageRepositoryWrapper, PurchasedLanguageLoader purchasedLanguageLoader) {
        this.userSession = languageRepositoryWrapper;
        this.courseFlags = purchasedLanguageLoader;
    }

    public Single<Boolean> checkEnabled() {
        // Both sources must emit; if either fails, the whole Single fails.
        return Single.zip(this.userSession.getLanguage(), this.courseFlags.getLanguages(), new CourseListFunc(this));
    }

    public static boolean isEnabledFor(LanguageEnabledChecker languageEnabledChecker, CourseRequest courseRequest, List list) {
        return languageEnabledChecker.checkListEnabled(courseRequest, list);
    }

    static boolean access$3700(CourseRequest courseRequest, LanguageProduct languageProduct) {
        // Example: for language id "fr", an enabled product with id "FR" matches, because case is
        // ignored; a disabled "fr" product never matches.
        return languageProduct.enabled && courseRequest.getLanguageId().equalsIgnoreCase(languageProduct.id);
    }

    // The language is locked unless an enabled product of the user's covers it.
    private boolean checkListEnabled(CourseRequest courseRequest, List<LanguageProduct> list) {
        // A null product list gives true, the same as a list with no match.
        if (list != null) {
            return !Stream.of(list).anyMatch(new CourseAccessPredicate(courseRequest));
        }
        return true;
    }
}

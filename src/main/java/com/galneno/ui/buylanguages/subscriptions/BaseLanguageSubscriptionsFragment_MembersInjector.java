/*
 * Copies the injected ThrottlerSupplier into the fragment's protected presenterProvider field,
 * which it can write directly because both classes share a package.
 */
package com.galneno.ui.buylanguages.subscriptions;

import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.MembersInjector;

public final class BaseLanguageSubscriptionsFragment_MembersInjector
        implements MembersInjector<BaseLanguageSubscriptionsFragment> {
    public static void injectPresenterProvider(
            BaseLanguageSubscriptionsFragment baseLanguagePurchaseFragment,
            ThrottlerSupplier presenterProvider) {
        baseLanguagePurchaseFragment.presenterProvider = presenterProvider;
    }
}

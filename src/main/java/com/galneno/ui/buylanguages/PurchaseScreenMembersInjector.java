/*
 * Static setters that write dependencies straight into LanguagePurchaseFragment's fields, which
 * therefore must be visible to this package. Several method names differ from the field they fill:
 * injectRouter sets analyticsTracker, injectMonitor sets dialogHelper, injectView sets presenter,
 * injectProvider sets purchaseUtils, injectScheduler sets resourceUtils, injectLogger sets
 * textSpanFormatter and injectConfig sets transitionHelper. Go by the field when tracing where a
 * dependency lands. No method checks its argument, so a null is stored as given.
 */
package com.galneno.ui.buylanguages;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import rosetta.AnalyticsLogger2;
import rosetta.DialogFactory2;
import rosetta.MembersInjector;
import rosetta.PriceFormatter;
import rosetta.SubscriptionUtils;
import rosetta.TransitionHelper;

public final class PurchaseScreenMembersInjector implements
        MembersInjector<LanguagePurchaseFragment> {

    public static void injectTrackingHelper(final LanguagePurchaseFragment instance,
                                            final CollectionHelper trackingHelper) {
        instance.collectionHelper = trackingHelper;
    }

    public static void injectRouter(final LanguagePurchaseFragment instance,
                                    final AnalyticsLogger2 router) {
        instance.analyticsTracker = router;
    }

    public static void injectMonitor(final LanguagePurchaseFragment instance,
                                     final DialogFactory2 monitor) {
        instance.dialogHelper = monitor;
    }

    public static void injectView(final LanguagePurchaseFragment instance,
                                  final LanguagePurchaseView view) {
        // The fragment keeps its LanguagePurchaseView in the field named presenter.
        instance.presenter = view;
    }

    public static void injectProvider(final LanguagePurchaseFragment instance,
                                      final PriceFormatter purchaseUtils) {
        instance.purchaseUtils = purchaseUtils;
    }

    public static void injectScheduler(final LanguagePurchaseFragment instance,
                                       final ResourceProvider resourceUtils) {
        instance.resourceUtils = resourceUtils;
    }

    public static void injectLogger(final LanguagePurchaseFragment instance,
                                    final TextSpanFormatter logger) {
        instance.textSpanFormatter = logger;
    }

    public static void injectSkuHelper(final LanguagePurchaseFragment instance,
                                       final SubscriptionUtils subscriptionUtils) {
        instance.subscriptionUtils = subscriptionUtils;
    }

    public static void injectConfig(final LanguagePurchaseFragment instance,
                                    final TransitionHelper config) {
        instance.transitionHelper = config;
    }
}

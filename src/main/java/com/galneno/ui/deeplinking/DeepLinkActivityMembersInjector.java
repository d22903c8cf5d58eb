/*
 * Static setters that assign DeepLinkActivity's injected fields directly; they live in the same
 * package because those fields are package-private.
 */
package com.galneno.ui.deeplinking;

import com.galneno.analytics.AnalyticsTracker;

import rosetta.MembersInjector;
import rosetta.LinkParser;

public final class DeepLinkActivityMembersInjector implements MembersInjector<DeepLinkActivity> {

    public static void injectHttpUtils(DeepLinkActivity deepLinkActivity, LinkParser httpUtils) {
        deepLinkActivity.httpUtils = httpUtils;
    }

    public static void injectAnalytics(DeepLinkActivity deepLinkActivity, AnalyticsTracker analyticsTracker) {
        deepLinkActivity.analyticsTracker = analyticsTracker;
    }

    public static void injectPresenter(DeepLinkActivity deepLinkActivity, DeepLinkPresenter presenter) {
        deepLinkActivity.deepLinkPresenter = presenter;
    }

}

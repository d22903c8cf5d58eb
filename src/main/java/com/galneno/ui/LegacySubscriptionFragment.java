/*
 * Collects Rx subscriptions between resume and pause. onPause unsubscribes them all, and onResume
 * starts a fresh container.
 */
package com.galneno.ui;

import rosetta.BaseFragment;

import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

@Deprecated
public abstract class LegacySubscriptionFragment extends BaseFragment {

    CompositeSubscription subscriptions = new CompositeSubscription();

    public LegacySubscriptionFragment() {
    }

    protected void addSubscription(Subscription subscription) {
        this.subscriptions.add(subscription);
    }

    protected void runIfNotNull(Object value, Action0 action) {
        if (value != null) {
            action.call();
        }

    }

    public void onPause() {
        this.subscriptions.unsubscribe();
        // The field stays null until the next onResume, so addSubscription in that window throws
        // NullPointerException. A CompositeSubscription cannot be reused after unsubscribe, which
        // is why onResume builds a new one.
        this.subscriptions = null;
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        this.subscriptions = new CompositeSubscription();    }
}

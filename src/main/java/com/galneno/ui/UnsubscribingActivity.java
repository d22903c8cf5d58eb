package com.galneno.ui;

import rosetta.LegacyAnalyticsBase;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Abstract class that takes care of cleaning up subscriptions at the appropriate time for most cases
 */

public abstract class UnsubscribingActivity extends LegacyAnalyticsBase {

  private CompositeSubscription subscriptions = new CompositeSubscription();

  protected void addSubscription(final Subscription subscription) {
    subscriptions.add(subscription);
  }

  /**
   * clear(), unlike unsubscribe(), leaves the composite usable for subscriptions added after
   * onStop.
   */
  protected void clearSubscriptions() {
    if (!subscriptions.isUnsubscribed()) {
      subscriptions.clear();
    }
  }

  @Override
  public void onStop() {
    clearSubscriptions();

    super.onStop();
  }
}

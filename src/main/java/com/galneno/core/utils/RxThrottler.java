/*
 * Throttles actions by pushing them into a PublishSubject that is lifted through a
 * ThrottleFirstOperator and subscribed with ActionInvoker, so the operator decides which actions
 * reach ActionInvoker and run. pause and resume decide whether actions are accepted at all.
 * setInterval replaces the operator with one built for the new default window.
 */
package com.galneno.core.utils;

import java.util.concurrent.TimeUnit;

import rosetta.ThrottleFirstOperator;
import rosetta.AdjustableThrottle;

import rx.Subscription;
import rx.functions.Action0;
import rx.subjects.PublishSubject;

/**
 * Throttler implementation backed by a subject and a throttle operator.
 */
public final class RxThrottler implements Throttler {
  /**
   * Default window of 500 milliseconds, used by throttleDefault and for each new operator.
   */
  private long intervalMillis = 500L;
  private TimeUnit timeUnit = TimeUnit.MILLISECONDS;
  private Subscription subscription;
  private PublishSubject<Action0> subject;
  private boolean paused;
  private AdjustableThrottle throttle;

  public RxThrottler() {
    createSubject();
    subscribeThrottle();
  }

  private void createSubject() {
    subject = PublishSubject.create();
  }

  private void subscribeThrottle() {
    if (subject != null) {
      ThrottleFirstOperator throttleFirstOperator =
          new ThrottleFirstOperator<>(intervalMillis, timeUnit);
      subscription = subject.lift(throttleFirstOperator).subscribe(ActionInvoker.INSTANCE);
      throttle = throttleFirstOperator;
    }
  }

  private void unsubscribe() {
    if (subscription == null || subscription.isUnsubscribed()) {
      return;
    }

    subscription.unsubscribe();
    // Cleared so a later unsubscribe call returns early instead of touching the old subscription.
    subscription = null;
  }

  @Override
  public void resume() {
    paused = false;
  }

  @Override
  public void setInterval(long interval, TimeUnit timeUnit) {
    // The old subscription is dropped before a new operator is subscribed to the same subject, so
    // actions never pass through two operators.
    unsubscribe();
    intervalMillis = interval;
    this.timeUnit = timeUnit;
    subscribeThrottle();
  }

  @Override
  public void pause() {
    paused = true;
  }

  @Override
  public void throttle(long interval, TimeUnit timeUnit, Action0 action0) {
    // While paused, or without a subject and operator, actions are discarded without running.
    if (subject == null || throttle == null || paused) {
      return;
    }

    try {
      // The window is set on the shared operator before each emission, so every call, including
      // throttleDefault, runs against the interval it passes.
      throttle.setWindow(interval, timeUnit);
      subject.onNext(action0);
    } catch (Throwable th) {
      // If setWindow or onNext throws, the pipeline is rebuilt with a fresh subject and operator
      // and the error is rethrown to the caller.
      System.err.println(th.getMessage());
      unsubscribe();
      createSubject();
      subscribeThrottle();

      throw th;
    }
  }

  @Override
  public void throttleDefault(Action0 action0) {
    throttle(intervalMillis, timeUnit, action0);
  }
}

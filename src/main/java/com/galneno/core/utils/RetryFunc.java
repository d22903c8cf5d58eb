/*
 * Func1 that holds one fixed retry setting: a maximum count, a delay and a time unit. For each
 * throwable it receives, it returns whatever retryPolicy.handle gives for that setting and error;
 * a non-Throwable argument fails the cast.
 */
package com.galneno.core.utils;

import java.util.concurrent.TimeUnit;

import rx.functions.Func1;

public final class RetryFunc implements Func1 {
  public final RetryPolicy retryPolicy;
  public final int maxRetries;
  public final long delayMillis;
  public final TimeUnit timeUnit;

  public RetryFunc(RetryPolicy retryPolicy, int maxRetries, long delayMillis, TimeUnit timeUnit) {
    this.retryPolicy = retryPolicy;
    this.maxRetries = maxRetries;
    this.delayMillis = delayMillis;
    this.timeUnit = timeUnit;
  }

  @Override
  public final Object call(Object throwable) {
    return this.retryPolicy
        .handle(this.maxRetries, this.delayMillis, this.timeUnit, (Throwable) throwable);
  }
}

/*
 * Rx action that, whenever called, restarts the timer tracked in the captured AtomicLong through
 * PerformanceUtils.
 */
package rosetta;

import java.util.concurrent.atomic.AtomicLong;

import rx.functions.Action0;

public final class CounterResetAction implements Action0 {

  public final AtomicLong $counter;

  public CounterResetAction(AtomicLong atomicLong) {
    this.$counter = atomicLong;
  }

  @Override
  public final void call() {
    PerformanceUtils.Companion.restartTimer(this.$counter);
  }
}

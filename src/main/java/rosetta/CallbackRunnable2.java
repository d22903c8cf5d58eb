/*
 * Runnable that holds a collector and a callback and, when run, passes both to
 * MemoryMetricCollector.access$3700; instances come only from create, because the constructor is
 * private.
 */
package rosetta;

final class CallbackRunnable2 implements Runnable {
  private final MemoryMetricCollector host;
  private final ClockStamp callback;

  private CallbackRunnable2(
      MemoryMetricCollector callbackExecutor, ClockStamp callback) {
    this.host = callbackExecutor;
    this.callback = callback;
  }

  public static Runnable create(
      MemoryMetricCollector callbackExecutor, ClockStamp callback) {
    return new CallbackRunnable2(callbackExecutor, callback);
  }

  @Override
  public void run() {
    MemoryMetricCollector.access$3700(host, callback);
  }
}

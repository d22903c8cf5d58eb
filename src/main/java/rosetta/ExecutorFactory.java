/*
 * Supplies Executor instances through one shared factory whose get() fetches a value from
 * ExecutorModule.provideExecutor on every call, checked by Preconditions2 before return, plus a
 * static helper that builds named single-thread executors.
 */
package rosetta;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ExecutorFactory implements Factory<Executor> {
  private static final ExecutorFactory INSTANCE = new ExecutorFactory();

  public static ExecutorFactory create() {
    return INSTANCE;
  }

  public static Executor provideExecutor() {
    Executor executor = ExecutorModule.provideExecutor();
    Preconditions2.checkNotNullWithMessage(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }

  /**
   * A single-thread executor whose thread carries the given name and does not keep the process alive.
   */
  public static ExecutorService createNamedExecutor(final String name) {
    // Tasks run one at a time in submission order on this named thread; being a daemon, it does
    // not keep the JVM alive, so queued tasks may never run at exit.
    return Executors.newSingleThreadExecutor(new ThreadFactory() {
      @Override
      public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
      }
    });
  }

  @Override
  public Executor get() {
    return provideExecutor();
  }
}

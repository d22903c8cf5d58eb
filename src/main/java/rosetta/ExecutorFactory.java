package rosetta;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory<Executor> {
  /**
   * The factory holds no state, so one instance is shared.
   */
  private static final ExecutorFactory INSTANCE = new ExecutorFactory();

  public static ExecutorFactory create() {
    return INSTANCE;
  }

  public static Executor provideExecutor() {
    Executor executor = ExecutorModule.provideExecutor();
    // The executor module is queried on every call, and a null result is checked with a message.
    Preconditions2.checkNotNullWithMessage(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }

  @Override
  public Executor get() {
    return provideExecutor();
  }
}

/*
 * Executor that runs each Runnable at once, on the calling thread.
 */
package rosetta;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {

  /**
   * Shared instance; the private constructor prevents any other.
   */
  static final Executor INSTANCE = new DirectExecutor();

  private DirectExecutor() {}

  @Override
  public final void execute(Runnable r) {
    r.run();
  }
}

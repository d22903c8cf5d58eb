/*
 * Gives access to an I/O executor and a background executor, and accepts commands to run.
 */
package rosetta;

import java.util.concurrent.Executor;

public interface AppExecutors {

  Executor getIoExecutor();
  void execute(Runnable command);

  Executor getBackgroundExecutor();
}

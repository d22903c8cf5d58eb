package rosetta;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Creates the scheduled executor that a caller runs its delayed work on.
 */
public interface ScheduledExecutorProvider {

    ScheduledExecutorService newScheduledExecutor(int idTokenIn, int impressionLimit);
}

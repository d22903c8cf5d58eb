package rosetta;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

/**
 * Provides the single-threaded executor used for background work.
 */
abstract class ExecutorModule {

    /**
     * One shared executor with a single thread, so tasks run one at a time in submission order.
     */
    @Singleton
    static Executor provideExecutor() {
        return new ExceptionSafeExecutor(Executors.newSingleThreadExecutor());
    }

}

package rosetta;

import android.os.Process;

/**
 * The priority ExecutorServiceProvider asks its scheduled executor for: the default thread priority.
 */
final class ExecutorDefaults {
    static final int DEFAULT_VALUE = Process.THREAD_PRIORITY_DEFAULT;

    private ExecutorDefaults() {
    }
}

package rosetta;

import rx.Completable;

/**
 * A flow that course start-up runs alongside its syncs (CourseInitializer.runSyncAll).
 */
public interface SettingsFlow {
    Completable start();
}

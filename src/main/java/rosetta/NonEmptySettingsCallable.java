/*
 * Callable that defers getNonEmptySettings on the bound SettingsRepository until call runs, and
 * lets any exception it throws propagate.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class NonEmptySettingsCallable implements Callable {
    public final SettingsRepository owner;

    public NonEmptySettingsCallable(SettingsRepository settingsRepository) {
        this.owner = settingsRepository;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.owner.getNonEmptySettings();
    }
}

/*
 * Callable that defers looking up one settings item: findSetting on the held SettingsRepository
 * runs only when call() is invoked, on the calling thread, and anything it throws propagates out
 * of call().
 */
package rosetta;

import java.util.concurrent.Callable;

public final class SettingsCallable implements Callable {

    public final SettingsRepository owner;
    public final com.galneno.domain.settings.SettingsItem settingsType;

    public SettingsCallable(final SettingsRepository owner,
            final com.galneno.domain.settings.SettingsItem settingsType) {
        this.owner = owner;
        this.settingsType = settingsType;
    }

    @Override
    public final Object call() throws Exception {
        return owner.findSetting(settingsType);
    }
}

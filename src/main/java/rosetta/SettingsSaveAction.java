/*
 * Rx Action1 that saves each emitted CourseSettings through the held CourseSettingsStore.
 */
package rosetta;

import rx.functions.Action1;

/**
 * See {@link CourseSettingsStore#saveSettings(CourseSettings)}
 */
public final class SettingsSaveAction implements Action1 {

    public final CourseSettingsStore repository;

    public SettingsSaveAction(CourseSettingsStore repository) {
        this.repository = repository;
    }

    @Override
    public final void call(Object obj) {
        // Any value that is not a CourseSettings fails with ClassCastException.
        this.repository.saveSettings((CourseSettings) obj);
    }
}

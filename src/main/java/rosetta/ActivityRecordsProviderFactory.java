/*
 * Supplies an ActivityRecordsProvider on demand by asking the held LessonSettingsModule for one.
 * Both get() and the static provideInstance take this same path, so every call goes to the module
 * and then through the Preconditions2 check.
 */
package rosetta;

public final class ActivityRecordsProviderFactory implements Factory<ActivityRecordsProvider> {
    private final LessonSettingsModule module;

    public ActivityRecordsProviderFactory(LessonSettingsModule module) {
        this.module = module;
    }

    public static ActivityRecordsProviderFactory create(LessonSettingsModule module) {
        return new ActivityRecordsProviderFactory(module);
    }

    public static ActivityRecordsProvider provideInstance(LessonSettingsModule module) {
        ActivityRecordsProvider recordsProvider = module.provideActivityRecordsProvider();
        Preconditions2.checkNonNullProvidesReturn(recordsProvider);
        return recordsProvider;
    }

    @Override
    public ActivityRecordsProvider get() {
        return provideInstance(module);
    }
}

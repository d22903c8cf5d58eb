/*
 * Supplies an rx Scheduler from LessonSettingsModule.provideQueuedMainScheduler, fed by a
 * PlaybackControl2 provider.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

public final class SchedulerFactory implements Factory<Scheduler> {
    private final LessonSettingsModule module;
    private final Provider<PlaybackControl2> playbackControlProvider;

    public SchedulerFactory(LessonSettingsModule lessonSettingsModule, Provider<PlaybackControl2> provider) {
        this.module = lessonSettingsModule;
        this.playbackControlProvider = provider;
    }

    public static SchedulerFactory create(LessonSettingsModule lessonSettingsModule, Provider<PlaybackControl2> provider) {
        return new SchedulerFactory(lessonSettingsModule, provider);
    }

    public static Scheduler provideScheduler(LessonSettingsModule lessonSettingsModule, PlaybackControl2 playbackControl) {
        Scheduler provideSchedulerFrom = lessonSettingsModule.provideQueuedMainScheduler(playbackControl);
        // The module's result goes through Preconditions2's non-null check before it is returned,
        // whether it was reached through get() or through a direct call.
        Preconditions2.checkNonNullProvidesReturn(provideSchedulerFrom);
        return provideSchedulerFrom;
    }

    @Override
    public Scheduler get() {
        // Pulls a PlaybackControl2 from the provider on every call and asks the module again, with
        // nothing cached here.
        return provideScheduler(this.module, this.playbackControlProvider.get());
    }
}

/*
 * Contract that builds reminder settings from a screen mode and a long timestamp.
 */
package rosetta;

public interface ScheduleFactory {
    TrainingPlanReminderSettings create(ScreenMode screenMode, long timestamp);
}

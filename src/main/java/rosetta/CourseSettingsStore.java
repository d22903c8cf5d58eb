package rosetta;

/**
 * Keeps the course settings that SettingsSaveAction is handed.
 */
public interface CourseSettingsStore {
    void saveSettings(CourseSettings settings);
}

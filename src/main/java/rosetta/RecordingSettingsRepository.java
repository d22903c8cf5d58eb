package rosetta;

/**
 * Recording settings kept with the course content (AppModule2.provideRecordingSettings; ServiceFactory2 hands
 * the same binding out). No caller reads a member of it yet.
 */
public interface RecordingSettingsRepository {
}

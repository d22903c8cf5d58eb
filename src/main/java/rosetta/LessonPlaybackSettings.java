package rosetta;

/**
 * LessonPlaybackSettings as DomainModule hands it out; its implementations are bound there.
 */
public interface LessonPlaybackSettings {
}

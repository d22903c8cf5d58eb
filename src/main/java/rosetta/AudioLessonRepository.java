package rosetta;

/**
 * AudioLessonRepository as DomainModule hands it out; its implementations are bound there.
 */
public interface AudioLessonRepository {
}

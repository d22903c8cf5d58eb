package rosetta;

/**
 * LearningItemRouter as DomainModule hands it out; its implementations are bound there.
 */
public interface LearningItemRouter {
}

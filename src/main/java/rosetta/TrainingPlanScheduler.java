package rosetta;

/**
 * TrainingPlanScheduler as DomainModule hands it out; its implementations are bound there.
 */
public interface TrainingPlanScheduler {
}

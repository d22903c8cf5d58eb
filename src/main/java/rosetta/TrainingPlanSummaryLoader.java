package rosetta;

/**
 * Loads the plan summary, as FragmentModule.provideTrainingPlanSummaryPresenter receives it.
 */
public interface TrainingPlanSummaryLoader {
}

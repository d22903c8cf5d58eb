/*
 * Factory building a TrainingPlanSelectionOverviewViewModel from the given TrainingPlanDetails.
 */
package rosetta;

public interface RecognizerFactory {
  TrainingPlanSelectionOverviewViewModel create(TrainingPlanDetails trainingPlanDetails);
}

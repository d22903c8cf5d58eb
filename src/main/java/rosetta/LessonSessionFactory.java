/*
 * Creates the active training plan content from a plan and the time its path started.
 */
package rosetta;

public interface LessonSessionFactory {
  ActiveTrainingPlanContent create(TrainingPlan trainingPlan, long pathStartedTime);
}

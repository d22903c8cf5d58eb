/*
 * Interface creating, per training plan id, a details source and a loader.
 */
package rosetta;

public interface ContentSourceFactory {

    TrainingPlanDetails createSource(TrainingPlanId trainingPlanId);

    TrainingPlan createLoader(TrainingPlanId trainingPlanId, boolean shouldTranscode);
}

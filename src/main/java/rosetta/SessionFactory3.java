/*
 * Single-method contract building a progress view model from learning items and a plan id.
 */
package rosetta;

import java.util.List;

public interface SessionFactory3 {
    TrainingPlanInitialProgressInfoViewModel createSession(List<TrainingPlanLearningItemWithProgress> list, TrainingPlanId trainingPlanId);
}

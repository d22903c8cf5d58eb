package rosetta;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

/**
 * Home's plan page shows the empty (start a plan) page without an active plan, the completed page
 * once the active plan is completed, and the plan home otherwise.
 */
public class TrainingPlanScreenStateTest {

    @Test
    public void planPageFollowsTheActivePlan() {
        TrainingPlan active = new TrainingPlan(new TrainingPlanId("ENG", SkillLevel.BEGINNER, "traveler"),
                Collections.<BaseUnit>emptyList());

        assertEquals(TrainingPlanScreenState.TRAINING_PLAN_EMPTY_STATE, TrainingPlanStateUseCase.resolveState(TrainingPlan.EMPTY, true));
        assertEquals(TrainingPlanScreenState.TRAINING_PLAN_HOME, TrainingPlanStateUseCase.resolveState(active, false));
        assertEquals(TrainingPlanScreenState.TRAINING_PLAN_COMPLETED, TrainingPlanStateUseCase.resolveState(active, true));
    }
}

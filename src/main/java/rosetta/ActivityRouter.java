package rosetta;

import rx.functions.Action1;

/**
 * Reaches the navigator of the activity that hosts a fragment, when there is one.
 */
public interface ActivityRouter {
    void subscribe(Action1<TrainingPlanView> trainingPlanViewAction1);

    ScreenController getCurrentSession();

    Optional3<TrainingPlanView> get();
}

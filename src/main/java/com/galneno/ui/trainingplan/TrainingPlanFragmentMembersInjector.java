/*
 * Static setters that write the fragment's two @Inject fields directly; until both have been
 * called, the fragment's getPresenter and getRouterProvider throw.
 */
package com.galneno.ui.trainingplan;

import rosetta.ActivityRouter;
import rosetta.MembersInjector;

public final class TrainingPlanFragmentMembersInjector implements MembersInjector<TrainingPlanCompletedCongratulationsFragment> {
    public static void injectPresenter(TrainingPlanCompletedCongratulationsFragment trainingPlanCompletedCongratulationsFragment, TrainingPlanCongratulationsPresenter trainingPlanCongratulationsPresenter) {
        trainingPlanCompletedCongratulationsFragment.presenter = trainingPlanCongratulationsPresenter;
    }

    /**
     * The router is stored as given; close later asks it for an optional router.
     */
    public static void injectRouterProvider(TrainingPlanCompletedCongratulationsFragment trainingPlanCompletedCongratulationsFragment, ActivityRouter activityRouter) {
        trainingPlanCompletedCongratulationsFragment.routerProvider = activityRouter;
    }
}

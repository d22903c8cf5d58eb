/*
 * Gives the start-training-plan activity the navigation handler it uses by writing the supplied
 * object straight into its presenter field.
 */
package com.galneno.ui.trainingplan.starttrainingplan;

import rosetta.MembersInjector;

public final class StartTrainingPlanActivityMembersInjector implements MembersInjector<StartTrainingPlanActivity> {

    public static void injectPresenter(StartTrainingPlanActivity instance, StartTrainingPlanView presenter) {
        instance.presenter = presenter;
    }
}

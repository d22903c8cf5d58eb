/*
 * Writes the injected router into the base activity's public field; getRouter throws if it is read
 * before this assignment runs.
 */
package com.galneno.ui.extendedlearningcompletionscreen;

import rosetta.MembersInjector;
import rosetta.TrainingPlanView;

public final class ExtendedLearningCompletionScreenActivityMembersInjector
    implements MembersInjector<ExtendedLearningCompletionScreenBaseActivity> {

    public static void injectRouter(ExtendedLearningCompletionScreenBaseActivity activity,
        TrainingPlanView router) {
        activity.router = router;
    }
}

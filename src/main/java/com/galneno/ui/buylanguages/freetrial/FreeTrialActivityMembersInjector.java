/*
 * Static setters that each write one of FreeTrialActivity's four @Inject fields straight into the
 * instance. This works because those fields are package-private and this class shares their
 * package. Nothing here checks for null arguments.
 */
package com.galneno.ui.buylanguages.freetrial;

import androidx.fragment.app.FragmentManager;

import rosetta.FragmentTransactor;
import rosetta.MembersInjector;
import rosetta.TrainingPlanView;

public final class FreeTrialActivityMembersInjector implements MembersInjector<FreeTrialActivity> {
    public static void injectNavigator(FreeTrialActivity instance, FragmentTransactor navigator) {
        instance.navigator = navigator;
    }

    public static void injectFragmentManager(FreeTrialActivity instance, FragmentManager fragmentManager) {
        instance.fragmentManager = fragmentManager;
    }

    public static void injectPresenter(FreeTrialActivity instance, FreeTrialPresenter freeTrialPresenter) {
        instance.freeTrialPresenter = freeTrialPresenter;
    }

    public static void injectRouter(FreeTrialActivity instance, TrainingPlanView router) {
        instance.router = router;
    }
}

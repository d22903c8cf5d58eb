/*
 * Static setter that writes FreeTrialCongratsActivity's router field; until it runs, getRouter
 * throws.
 */
package com.galneno.ui.buylanguages.freetrial.congrats;

import rosetta.MembersInjector;
import rosetta.TrainingPlanView;

public final class FreeTrialCongratsActivityMembersInjector implements MembersInjector<FreeTrialCongratsActivity> {

    public static void injectRouter(FreeTrialCongratsActivity instance, TrainingPlanView router) {
        instance.router = router;
    }

}

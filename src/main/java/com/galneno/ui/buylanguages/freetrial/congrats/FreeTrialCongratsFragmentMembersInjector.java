/*
 * Static setter that writes the ActivityRouter into FreeTrialCongratsFragment's package-private
 * navigator field, which navigateAfterContinue uses.
 */
package com.galneno.ui.buylanguages.freetrial.congrats;

import rosetta.ActivityRouter;
import rosetta.MembersInjector;

public final class FreeTrialCongratsFragmentMembersInjector implements MembersInjector<FreeTrialCongratsFragment> {
    public static void injectNavigator(FreeTrialCongratsFragment instance, ActivityRouter navigator) {
        instance.navigator = navigator;
    }
}

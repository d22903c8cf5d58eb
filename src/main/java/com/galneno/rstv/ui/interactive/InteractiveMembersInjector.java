/*
 * Static helper that gives a ChallengeFragment its audio permission request handler provider by
 * assigning the field directly.
 */
package com.galneno.rstv.ui.interactive;

import rosetta.ActivityRecordsProvider;
import rosetta.MembersInjector;

public final class InteractiveMembersInjector implements MembersInjector<ChallengeFragment> {

    /**
     * The fragment can use the provider only after this call has run.
     */
    public static void injectInteractiveDependency(ChallengeFragment challengeFragment, ActivityRecordsProvider activityRecordsProvider) {
        challengeFragment.audioPermissionRequestHandlerProvider = activityRecordsProvider;
    }
}

/*
 * Member injector for RsTvHomeFragment that assigns the navigator provider directly to the
 * fragment's public @Inject field.
 */
package com.galneno.rstv.ui.home;

import rosetta.MembersInjector;

public final class RsTvHomeFragmentMembersInjector implements MembersInjector<RsTvHomeFragment> {
    public static void injectOrientationProvider(RsTvHomeFragment rsTvHomeFragment, HomeNavigatorProvider orientationProvider) {
      rsTvHomeFragment.rsTvHomeScreenOrientationProvider = orientationProvider;
    }
}

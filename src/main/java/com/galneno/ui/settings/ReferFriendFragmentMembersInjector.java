/*
 * Static setter the injection component calls to store the logger in ReferFriendFragment's logger
 * field, which its getter then checks.
 */
package com.galneno.ui.settings;

import rosetta.AnalyticsLogger2;
import rosetta.MembersInjector;

public final class ReferFriendFragmentMembersInjector implements MembersInjector<ReferFriendFragment> {
    public static void injectCrashlyticsLogger(ReferFriendFragment referFriendFragment, AnalyticsLogger2 analyticsLogger2) {
        referFriendFragment.crashlyticsLogger = analyticsLogger2;
    }
}

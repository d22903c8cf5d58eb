package com.galneno.core;

import air.com.rosettastone.mobile.CoursePlaye.R;

/**
 * The drawable resources the code names through this class, as aliases of the generated R.
 */
public final class Drawables {
    public static final int logo_white_notification_icon = R.drawable.logo_white_notification_icon;

    private Drawables() {
    }
}

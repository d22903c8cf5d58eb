/*
 * Static setters that write a Notifier and a CourseRepository5 into a BackgroundGuardService's
 * package-visible injected fields.
 */
package com.galneno.utils.background;

import com.galneno.core.utils.Notifier;

import rosetta.CourseRepository5;
import rosetta.MembersInjector;

public final class BackgroundGuardServiceMembersInjector
        implements MembersInjector<BackgroundGuardService> {

    public static void injectNotificationHelper(BackgroundGuardService instance,
            Notifier object) {
        instance.notification = object;
    }

    public static void injectSessionManager(BackgroundGuardService instance,
            CourseRepository5 object) {
        instance.sessionManager = object;
    }
}

/*
 * Lets the injector write the lesson view's iconProvider directly, which works because that field
 * is package-private.
 */
package com.galneno.playeroverview;

import rosetta.LessonDisplayHelper;
import rosetta.MembersInjector;

public final class PathPlayerOverviewLessonView_MembersInjector
        implements MembersInjector<PathPlayerOverviewLessonView> {
    public static void injectIconProvider(PathPlayerOverviewLessonView instance,
                                          LessonDisplayHelper iconProvider) {
        instance.iconProvider = iconProvider;
    }
}

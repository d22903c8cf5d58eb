package com.galneno.playeroverview;

import rosetta.LessonDisplayHelper;
import rosetta.InstanceInjector;

/**
 * Assigns the injected icon provider, so that field stays package-private.
 */
public final class PathPlayerOverviewLessonView_MembersInjector
        implements InstanceInjector<PathPlayerOverviewLessonView> {
    public static void injectIconProvider(PathPlayerOverviewLessonView instance,
                                          LessonDisplayHelper iconProvider) {
        instance.iconProvider = iconProvider;
    }
}

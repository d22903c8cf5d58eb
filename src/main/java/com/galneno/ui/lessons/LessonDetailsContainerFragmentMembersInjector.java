/*
 * Static setters that assign dependencies straight to fields of a LessonDetailsContainerFragment
 * instance. The methods share no state and may be called in any order; calling one twice
 * overwrites its field, so the last value wins. Method names do not describe the field they write
 * (injectAnalyticsTracker sets navigatorProvider), so callers must match each setter by its
 * parameter type, not its name.
 */
package com.galneno.ui.lessons;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.ActivityRouter;
import rosetta.DialogFactory2;
import rosetta.FragmentNavigator;
import rosetta.MembersInjector;
import rosetta.TransitionHelper;

public final class LessonDetailsContainerFragmentMembersInjector
        implements MembersInjector<LessonDetailsContainerFragment> {
    public static void injectAnalyticsTracker(LessonDetailsContainerFragment instance, ThrottlerSupplier navigatorProvider) {
        instance.navigatorProvider = navigatorProvider;
    }

    public static void injectUserSession(LessonDetailsContainerFragment instance, DialogFactory2 connectionChecker) {
        instance.connectionChecker = connectionChecker;
    }

    public static void injectImageLoader(LessonDetailsContainerFragment instance, FragmentNavigator fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    /**
     * The presenter field is typed as LessonsView, so any implementation of it, such as
     * LessonDetailsPresenter, can be assigned here.
     */
    public static void injectLessonDetailsPresenter(LessonDetailsContainerFragment instance, LessonsView presenter) {
        instance.presenter = presenter;
    }

    public static void injectSchedulerProvider(LessonDetailsContainerFragment instance, ResourceProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }

    public static void injectNavigator(LessonDetailsContainerFragment instance, ActivityRouter navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    public static void injectErrorHandler(LessonDetailsContainerFragment instance, TextSpanFormatter titleFormatter) {
        instance.titleFormatter = titleFormatter;
    }

    /**
     * Writes viewPagerHelper; the activity injector assigns the same TransitionHelper type to a
     * field named uiHelper.
     */
    public static void injectResourceProvider(LessonDetailsContainerFragment instance, TransitionHelper viewPagerHelper) {
        instance.viewPagerHelper = viewPagerHelper;
    }
}

/*
 * Implements MembersInjector for LessonDetailsFragment through static methods, each storing its
 * argument in one fragment field by direct assignment. The body shows which field each method
 * fills; for example, injectNavigator fills presenterProvider with a ThrottlerSupplier, and
 * injectImageLoader fills pathViewModelFactory with a CourseUnitSource. No method depends on
 * another, so they can run in any order.
 */
package com.galneno.ui.lessondetails;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.CourseUnitSource;
import rosetta.DialogFactory2;
import rosetta.LessonLabelFormatter;
import rosetta.MembersInjector;

/**
 * Class used to perform injections into fields of {@link com.galneno.ui.lessondetails.LessonDetailsFragment}.
 */
public final class LessonDetailsFragmentMembersInjector implements MembersInjector<LessonDetailsFragment> {

    public static void injectNavigator(
            LessonDetailsFragment instance,
            ThrottlerSupplier presenterThrottlerSupplier) {
        instance.presenterProvider = presenterThrottlerSupplier;
    }

    public static void injectDurationFormatter(
            LessonDetailsFragment instance,
            DialogFactory2 dialogDecorator) {
        instance.dialogFactory = dialogDecorator;
    }

    public static void injectAudioPlayer(
            LessonDetailsFragment instance,
            LessonLabelFormatter pathIdRepository) {
        instance.pathRepository = pathIdRepository;
    }

    public static void injectImageLoader(
            LessonDetailsFragment instance,
            CourseUnitSource nodePathViewModelFactory) {
        instance.pathViewModelFactory = nodePathViewModelFactory;
    }

    /**
     * The presenter field takes the LessonDetailsView contract, which LessonDetailsPresenter
     * implements.
     */
    public static void injectView(
            LessonDetailsFragment instance,
            LessonDetailsView presenter) {
        instance.presenter = presenter;
    }

    public static void injectStringResolver(
            LessonDetailsFragment instance,
            ResourceProvider resourceProvider) {
        instance.lessonUtils = resourceProvider;
    }

    public static void injectDisplayHelper(
            LessonDetailsFragment instance,
            TextSpanFormatter imageLoader) {
        instance.imageLoader = imageLoader;
    }
    public static void injectAnalyticsTracker(
            LessonDetailsFragment instance,
            com.galneno.analytics.AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}

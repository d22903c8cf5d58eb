/*
 * Static setters that write each injected dependency into the matching package-private field of
 * WelcomeActivity, which is why this class shares its package. Every method is a single
 * assignment, with no null check and no required order. The two Scheduler setters carry the same
 * names as the activity's qualified fields. Since both fields have the same type, only those names
 * tell the background scheduler from the main one.
 */
package com.galneno.ui.welcome;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.Throttler;

import javax.inject.Named;

import rosetta.AnalyticsLogger2;
import rosetta.DialogFactory2;
import rosetta.MembersInjector;
import rosetta.FragmentTransactor;
import rosetta.LinkParser;
import rosetta.TransitionHelper;
import rosetta.ViewAnimator;

import rx.Scheduler;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {

    public static void injectPresenter(final WelcomeActivity instance,
                                       final WelcomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDialogManager(final WelcomeActivity instance,
                                           final DialogFactory2 dialogManager) {
        instance.dialogManager = dialogManager;
    }

    /**
     * ScreenMetrics is written out with its full package name here. It is the type of the
     * activity's field that positionSplashIcon reads the screen size from.
     */
    public static void injectScreenMetrics(final WelcomeActivity instance,
                                           final com.galneno.utils.ui.ScreenMetrics screenMetrics) {
        instance.screenMetrics = screenMetrics;
    }

    public static void injectLogger(final WelcomeActivity instance,
                                    final AnalyticsLogger2 logger3) {
        // The logger goes into the field named logger3, which the activity uses for error and
        // debug logging.
        instance.logger3 = logger3;
    }

    public static void injectClickThrottler(final WelcomeActivity instance,
                                            final Throttler clickThrottler) {
        instance.clickThrottler = clickThrottler;
    }

    public static void injectFragmentTransactor(final WelcomeActivity instance,
                                                final FragmentTransactor fragmentTransactor) {
        instance.fragmentTransactor = fragmentTransactor;
    }

    public static void injectDeepLinkParser(final WelcomeActivity instance,
                                            final LinkParser deepLinkParser) {
        instance.deepLinkParser = deepLinkParser;
    }

    public static void injectLayoutHelper(final WelcomeActivity instance,
                                          final TransitionHelper layoutHelper) {
        instance.layoutHelper = layoutHelper;
    }

    public static void injectAnimationUtils(final WelcomeActivity instance,
                                            final ViewAnimator animationUtils) {
        instance.animationUtils = animationUtils;
    }

    public static void injectTextProvider(final WelcomeActivity instance,
                                          final TextSpanFormatter textProvider) {
        instance.textProvider = textProvider;
    }

    /**
     * Must receive the scheduler named background_scheduler, because the type alone cannot tell it
     * from the main one.
     */
    @Named("background_scheduler")
    public static void injectBackgroundScheduler(final WelcomeActivity instance,
                                                 final Scheduler backgroundScheduler) {
        instance.backgroundScheduler = backgroundScheduler;
    }

    /**
     * Must receive the scheduler named main_scheduler, for the same reason.
     */
    @Named("main_scheduler")
    public static void injectMainScheduler(final WelcomeActivity instance,
                                           final Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }

    public static void injectResourceProvider(final WelcomeActivity instance,
                                              final ResourceProvider resourceProvider) {
        // Supplies the drawables and strings that the activity loads inside try blocks.
        instance.resourceProvider = resourceProvider;
    }
}

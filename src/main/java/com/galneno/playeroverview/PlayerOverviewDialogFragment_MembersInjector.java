/*
 * Static setters that the injector uses to fill the dialog fragment's fields, one per @Inject
 * field. Each assigns directly because those fields are package-private.
 */
package com.galneno.playeroverview;

import android.content.res.Resources;

import com.galneno.core.utils.BundleValueResolver;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.analytics.AnalyticsTracker;

import javax.inject.Named;

import rosetta.AnalyticsLogger2;
import rosetta.ViewAnimator;
import rosetta.TransitionHelper;
import rosetta.DialogFactory2;
import rosetta.LessonDisplayHelper;
import rosetta.MembersInjector;

import rx.Scheduler;

public final class PlayerOverviewDialogFragment_MembersInjector
        implements MembersInjector<PlayerOverviewDialogFragment> {
    public static void injectAnalytics(PlayerOverviewDialogFragment instance,
                                       AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectSpeechSettings(PlayerOverviewDialogFragment instance,
                                            BitmapDecoder speechSettings) {
        instance.speechSettings = speechSettings;
    }

    public static void injectBundleUtils(PlayerOverviewDialogFragment instance,
                                         BundleValueResolver bundleUtils) {
        // Fills the resolver that readState uses for every flag. onCreate injects before calling
        // readState, so it is set in time.
        instance.bundleUtils = bundleUtils;
    }

    /**
     * Fills the logger that receives load errors from retryRequest.
     */
    public static void injectErrorReporter(PlayerOverviewDialogFragment instance,
                                           AnalyticsLogger2 errorReporter) {
        instance.errorReporter = errorReporter;
    }

    /**
     * Fills the factory that builds the network error dialog.
     */
    public static void injectDialogBuilderFactory(PlayerOverviewDialogFragment instance,
                                                  DialogFactory2 dialogBuilderFactory) {
        instance.dialogBuilderFactory = dialogBuilderFactory;
    }

    /**
     * Fills the helper whose ifPresent the fragment routes most presenter calls through.
     */
    public static void injectPresenterExecutor(PlayerOverviewDialogFragment instance,
                                               NullSafeOps presenterExecutor) {
        instance.presenterExecutor = presenterExecutor;
    }

    /**
     * Both this setter and injectObserveScheduler take the main_scheduler qualifier, so
     * mainScheduler and observeScheduler receive schedulers bound to the same name.
     */
    @Named("main_scheduler")
    public static void injectMainScheduler(PlayerOverviewDialogFragment instance,
                                           Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }

    @Named("main_scheduler")
    public static void injectObserveScheduler(PlayerOverviewDialogFragment instance,
                                              Scheduler observeScheduler) {
        instance.observeScheduler = observeScheduler;
    }

    /**
     * This setter fills the lessonDisplayHelper field.
     */
    public static void injectSpeechPlayer(PlayerOverviewDialogFragment instance,
                                          LessonDisplayHelper lessonDisplayHelper) {
        instance.lessonDisplayHelper = lessonDisplayHelper;
    }

    /**
     * Fills the provider that loadDimensions and updateLessonLabels read from.
     */
    public static void injectResourceUtils(PlayerOverviewDialogFragment instance,
                                           ResourceProvider resourceUtils) {
        instance.resourceUtils = resourceUtils;
    }

    public static void injectResources(PlayerOverviewDialogFragment instance,
                                       Resources resources) {
        instance.resources = resources;
    }

    /**
     * Fills the formatter that bolds the unit text after the colon.
     */
    public static void injectTextUtils(PlayerOverviewDialogFragment instance,
                                       TextSpanFormatter textUtils) {
        instance.textUtils = textUtils;
    }

    /**
     * Supplies the scheduler that retryRequest subscribes the load result on.
     */
    @Named("background_scheduler")
    public static void injectBackgroundScheduler(PlayerOverviewDialogFragment instance,
                                                 Scheduler backgroundScheduler) {
        instance.backgroundScheduler = backgroundScheduler;
    }

    /**
     * The fragment reads the lesson row's available width from this value through getStartDelay.
     */
    public static void injectLessonRepository(PlayerOverviewDialogFragment instance,
                                              ViewAnimator lessonRepository) {
        instance.lessonRepository = lessonRepository;
    }

    /**
     * Supplies the helper that onCreateView uses, through runOnTransitionEnd, to defer the opening
     * animation.
     */
    public static void injectViewLayoutWaiter(PlayerOverviewDialogFragment instance,
                                              TransitionHelper viewLayoutWaiter) {
        instance.viewLayoutWaiter = viewLayoutWaiter;
    }
}

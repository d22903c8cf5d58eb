/*
 * Static setters that each assign one injected field of ExtendedLearningFragment; the fields are
 * package-visible, so these setters in the same package can reach them. Each setter only assigns,
 * so their calling order does not matter. All of them must run before onCreateView, which uses
 * presenter, layoutHelper, connectivityMonitor, deviceInfo and textFormatter.
 */
package com.galneno.ui.extendedlearning;

import android.content.res.Resources;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.DialogFactory2;
import rosetta.FragmentTransactor;
import rosetta.MembersInjector;
import rosetta.Subscribable;
import rosetta.TransitionHelper;

public final class ExtendedLearningFragmentInjector implements MembersInjector<ExtendedLearningFragment> {
    /**
     * threadExecutor supplies the throttler behind every card's open call.
     */
    public static void injectThreadExecutor(ExtendedLearningFragment instance, ThrottlerSupplier threadExecutor) {
        instance.threadExecutor = threadExecutor;
    }

    /**
     * deviceInfo decides isPhoneLayout, which onCreateView, onHiddenChanged and startCardAnimation
     * check.
     */
    public static void injectDeviceInfo(ExtendedLearningFragment instance, FragmentTransactor deviceInfo) {
        instance.deviceInfo = deviceInfo;
    }

    public static void injectFeatureFlags(ExtendedLearningFragment instance, DialogFactory2 featureFlags) {
        instance.featureFlags = featureFlags;
    }

    public static void injectConnectivityMonitor(ExtendedLearningFragment instance, Subscribable connectivityMonitor) {
        instance.connectivityMonitor = connectivityMonitor;
    }

    public static void injectPresenter(ExtendedLearningFragment instance, ExtendedLearningPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDisplayHelper(ExtendedLearningFragment instance, ResourceProvider displayHelper) {
        instance.displayHelper = displayHelper;
    }

    public static void injectResources(ExtendedLearningFragment instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectTextFormatter(ExtendedLearningFragment instance, TextSpanFormatter textFormatter) {
        instance.textFormatter = textFormatter;
    }

    /**
     * layoutHelper is also used to measure card and image bounds for the phrasebook transition.
     */
    public static void injectLayoutHelper(ExtendedLearningFragment instance, TransitionHelper layoutHelper) {
        instance.layoutHelper = layoutHelper;
    }
}

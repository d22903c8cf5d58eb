/*
 * Assigns injected dependencies to UnitsPortraitFragment. Each of the seven static methods writes
 * its argument straight into the matching @Inject field of the given instance, and together they
 * cover every @Inject field the fragment declares. They do no null checks and keep no state, so
 * their order among themselves does not matter. injectPresenter must have run before the
 * fragment's onCreate, which calls attachView.
 */
package com.galneno.ui.learning.portrait;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import rosetta.DialogFactory2;
import rosetta.PracticeStore;
import rosetta.TransitionHelper;
import rosetta.ImageSlotListener;
import rosetta.MembersInjector;

public final class UnitsPortraitFragmentMembersInjector implements MembersInjector<UnitsPortraitFragment> {
    public static void injectDialogs(UnitsPortraitFragment instance, DialogFactory2 dialogs) {
        instance.dialogs = dialogs;
    }

    public static void injectUnitDownloader(UnitsPortraitFragment instance, PracticeStore unitDownloader) {
        instance.unitDownloader = unitDownloader;
    }

    public static void injectImageLoader(UnitsPortraitFragment instance, ImageSlotListener imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectPresenter(UnitsPortraitFragment instance, UnitsPortraitPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUnitUtils(UnitsPortraitFragment instance, ResourceProvider unitUtils) {
        instance.unitUtils = unitUtils;
    }

    public static void injectTextFormatter(UnitsPortraitFragment instance, TextSpanFormatter textFormatter) {
        instance.textFormatter = textFormatter;
    }

    public static void injectRectProvider(UnitsPortraitFragment instance, TransitionHelper rectProvider) {
        instance.rectProvider = rectProvider;
    }
}

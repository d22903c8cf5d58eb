/*
 * Static setters that each write one field of an AudioPathPlayerFragment instance, to be called on
 * an existing fragment before it uses those dependencies. The field written follows the parameter
 * rather than the method name: injectSettings sets debouncer, injectAnalytics sets localeUtils and
 * injectCourseSettings sets layoutHelper. Each setter is independent of the others, so their call
 * order does not matter. None of them checks its argument, so a null is stored as given.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;

import javax.inject.Named;

import rosetta.DialogFactory2;
import rosetta.FragmentTransactor;
import rosetta.ImageLoader;
import rosetta.ImageSlotListener;
import rosetta.MembersInjector;
import rosetta.TransitionHelper;

public final class AudioPathPlayerFragment_MembersInjector implements
    MembersInjector<AudioPathPlayerFragment> {
    public static void injectSettings(AudioPathPlayerFragment instance,
                                      ThrottlerSupplier settings) {
        instance.debouncer = settings;
    }

    public static void injectFragmentNavigator(AudioPathPlayerFragment instance,
                                               FragmentTransactor audioPathHelper) {
        instance.audioPathHelper = audioPathHelper;
    }

    public static void injectAnalytics(AudioPathPlayerFragment instance,
                                       CollectionHelper localeUtils) {
        instance.localeUtils = localeUtils;
    }

    public static void injectResourceProvider(AudioPathPlayerFragment instance,
                                              DialogFactory2 dialogs) {
        instance.dialogs = dialogs;
    }

    public static void injectVideoPlayer(AudioPathPlayerFragment instance,
                                         ImageSlotListener sessionManager) {
        instance.sessionManager = sessionManager;
    }

    /**
     * The BASE_RESOURCE_LOADER qualifier sits on this setter, and the ImageLoader it receives is
     * stored in resourceLoader.
     */
    @Named("BASE_RESOURCE_LOADER")
    public static void injectBaseResourceLoader(AudioPathPlayerFragment instance,
                                                ImageLoader resourceLoader) {
        instance.resourceLoader = resourceLoader;
    }

    /**
     * The fragment holds its presenter through AudioPathPlayerPresenterContract, so any
     * implementation of that contract can be stored here.
     */
    public static void injectPresenter(AudioPathPlayerFragment instance,
                                       AudioPathPlayerPresenterContract playerPresenter) {
        instance.playerPresenter = playerPresenter;
    }

    public static void injectNotifier(AudioPathPlayerFragment instance,
                                      TextSpanFormatter textFormatter) {
        instance.textFormatter = textFormatter;
    }

    public static void injectCourseSettings(AudioPathPlayerFragment instance,
                                            TransitionHelper layoutHelper) {
        instance.layoutHelper = layoutHelper;
    }
}

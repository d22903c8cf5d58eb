/*
 * Static setters that place injected dependencies into fields of AudioOnlyPortraitFragment. Each
 * method fills exactly the field in its body: injectImageLoader sets confirmHelper from a
 * DialogFactory2, and injectResourceLoader sets viewHelper from a TransitionHelper.
 */
package com.galneno.ui.audioonly;

import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.DialogFactory2;
import rosetta.MembersInjector;
import rosetta.TransitionHelper;

public final class AudioOnlyPortraitFragmentInjector
        implements MembersInjector<AudioOnlyPortraitFragment> {

    public static void injectUtilityHelper(AudioOnlyPortraitFragment instance,
                                           ThrottlerSupplier utilityHelper) {
        instance.sessionProvider = utilityHelper;
    }

    public static void injectImageLoader(AudioOnlyPortraitFragment instance,
                                         DialogFactory2 imageLoader) {
        instance.confirmHelper = imageLoader;
    }

    public static void injectPortraitPresenter(AudioOnlyPortraitFragment instance,
                                               AudioOnlyPresenter portraitPresenter) {
        // The portrait presenter goes into the fragment's presenter field.
        instance.presenter = portraitPresenter;
    }

    public static void injectResourceLoader(AudioOnlyPortraitFragment instance,
                                            TransitionHelper resourceLoader) {
        instance.viewHelper = resourceLoader;
    }
}

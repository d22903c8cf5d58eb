/*
 * Static setters that assign injected dependencies into fields of AudioOnlyLessonsFragment, one
 * dependency per method. Each method fills the field in its body whatever the method is called:
 * injectPreferences sets navigator, and injectImageLoader sets dialogHelper2 from a
 * DialogFactory2.
 */
package com.galneno.ui.audioonly;

import com.galneno.core.utils.ThrottlerSupplier;

import javax.inject.Named;

import rosetta.DialogFactory2;
import rosetta.FragmentTransactor;
import rosetta.ImageLoader;
import rosetta.MembersInjector;

import rx.Scheduler;

public final class AudioOnlyLessonsFragmentInjector
        implements MembersInjector<AudioOnlyLessonsFragment> {

    public static void injectUtilityHelper(AudioOnlyLessonsFragment instance,
                                           ThrottlerSupplier utilityHelper) {
        // The ThrottlerSupplier goes into the fragment's uiThreadRunner field.
        instance.uiThreadRunner = utilityHelper;
    }

    public static void injectPreferences(AudioOnlyLessonsFragment instance,
                                         FragmentTransactor navigator) {
        instance.navigator = navigator;
    }

    public static void injectImageLoader(AudioOnlyLessonsFragment instance, DialogFactory2 dialogHelper) {
        instance.dialogHelper2 = dialogHelper;
    }

    /**
     * The qualifier names which ImageLoader binding is meant; the main and background schedulers
     * are told apart the same way, since both share the Scheduler type.
     */
    @Named("BASE_RESOURCE_LOADER")
    public static void injectBaseResourceLoader(AudioOnlyLessonsFragment instance, ImageLoader baseResourceLoader) {
        instance.resourceLoader = baseResourceLoader;
    }

    @Named("main_scheduler")
    public static void injectMainScheduler(AudioOnlyLessonsFragment instance, Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }

    public static void injectPresenter(AudioOnlyLessonsFragment instance, AudioOnlyLessonsPresenter presenter) {
        instance.presenter6 = presenter;
    }

    @Named("background_scheduler")
    public static void injectBackgroundScheduler(AudioOnlyLessonsFragment instance,
                                                 Scheduler backgroundScheduler
    ) {
        instance.backgroundScheduler = backgroundScheduler;
    }
}

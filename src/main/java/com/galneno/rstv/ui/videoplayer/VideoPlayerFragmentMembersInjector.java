/*
 * Static setters that assign the fragment's injected main scheduler and localized strings directly
 * into its public fields.
 */
package com.galneno.rstv.ui.videoplayer;

import com.galneno.core.LocalizedStrings;

import javax.inject.Named;

import rosetta.MembersInjector;

import rx.Scheduler;

public final class VideoPlayerFragmentMembersInjector implements MembersInjector<VideoPlayerFragment> {

    @Named("main_scheduler")
    public static void injectMainScheduler(VideoPlayerFragment instance, Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }

    public static void injectAppInfo(VideoPlayerFragment instance, LocalizedStrings appInfo) {
        instance.appInfo = appInfo;
    }
}

/*
 * Injection helper whose one static method, injectRsTvRouter, stores the given
 * ActivityRecordsProvider in the fragment's audioPermissionRequestHandlerProvider field.
 */
package com.galneno.rstv.ui.videodetails;

import rosetta.ActivityRecordsProvider;
import rosetta.MembersInjector;

public final class VideoDetailsMembersInjector implements MembersInjector<VideoDetailsFragment> {

    public static void injectRsTvRouter(VideoDetailsFragment videoDetailsFragment, ActivityRecordsProvider audioPermissionRequestHandlerProvider) {
        videoDetailsFragment.audioPermissionRequestHandlerProvider = audioPermissionRequestHandlerProvider;
    }
}

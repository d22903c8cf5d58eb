/*
 * Static setters that write each dependency straight into an AudioActViewSwitcher field.
 * injectResourceProvider stores an ImageSlotListener in resourceProvider, and injectResourceLoader
 * stores the ImageLoader bound under the BASE_RESOURCE_LOADER name in resourceLoader.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import javax.inject.Named;

import rosetta.ImageLoader;
import rosetta.ImageSlotListener;
import rosetta.MembersInjector;

public final class AudioActViewSwitcher_MembersInjector implements MembersInjector<AudioActViewSwitcher> {
    public static void injectResourceProvider(AudioActViewSwitcher audioActViewSwitcher, ImageSlotListener imageSlotListener) {
        audioActViewSwitcher.resourceProvider = imageSlotListener;
    }

    @Named("BASE_RESOURCE_LOADER")
    public static void injectResourceLoader(AudioActViewSwitcher audioActViewSwitcher, ImageLoader imageLoader) {
        audioActViewSwitcher.resourceLoader = imageLoader;
    }
}

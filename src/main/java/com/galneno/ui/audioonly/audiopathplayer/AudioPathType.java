/*
 * Abstract segment type holding a mutable extendedDelay flag that lengthens AudioPathSegment
 * timing. Subclasses supply a title, a key, the set of sound paths to play, and an audio load into
 * an act view that returns a Subscription.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import com.galneno.ui.view.AudioPathPlayerActView;

import java.util.Set;

import rosetta.ImageLoader;
import rosetta.ImageSlotListener;

import rx.Subscription;

/**
 * Base class representing a type of {@link AudioPathSegment}.
 */
public abstract class AudioPathType {

    public boolean extendedDelay;

    public AudioPathType(boolean extendedDelay) {
        this.extendedDelay = extendedDelay;
    }

    public abstract String getTitle();

    public abstract String getKey();

    public abstract Set<String> getSoundPaths();

    public abstract Subscription loadAudio(
            AudioPathPlayerActView view,
            ImageSlotListener imageSlotListener,
            ImageLoader imageLoader);
}

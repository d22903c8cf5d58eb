/*
 * Path item for one lesson record: a single sound, an image and one line of text. loadAudio
 * switches the act view to the image card, starts loading the image and returns that load's
 * subscription.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import android.view.View;

import com.galneno.ui.view.AudioPathPlayerActView;

import java.util.LinkedHashSet;
import java.util.Set;

import rosetta.ImageLoader;
import rosetta.ImageSlotListener;

import rx.Subscription;

public final class ImageAudioPathItem extends AudioPathType {
    /**
     * Shown as the top title text and returned by getKey; AudioPathItemsBuilder takes it from the
     * record's text.
     */
    public final String key;
    public final String soundPath;
    /**
     * Passed to imageLoader.loadImage as the image to load and returned by getTitle;
     * AudioPathItemsBuilder takes it from the record's image.
     */
    public final String title;

    public ImageAudioPathItem(String title, String key, String soundPath, boolean contentItem) {
        super(contentItem);
        this.title = title;
        this.key = key;
        this.soundPath = soundPath;
    }

    @Override
    public Set<String> getSoundPaths() {
        // Holds exactly one sound path, so the item's duration is that sound's duration alone.
        Set<String> linkedHashSet = new LinkedHashSet<>(1);
        linkedHashSet.add(this.soundPath);
        return linkedHashSet;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public Subscription loadAudio(AudioPathPlayerActView audioPathPlayerActView, ImageSlotListener imageSlotListener, ImageLoader imageLoader) {
        // The image card shows, and both unit icon views drop out of
        // the layout. Only the top title line carries text.
        Subscription loadImage = imageLoader.loadImage(this.title, audioPathPlayerActView.imageView);
        audioPathPlayerActView.imageContainerCard.setVisibility(View.VISIBLE);
        audioPathPlayerActView.unitIocnsContainerCard.setVisibility(View.GONE);
        audioPathPlayerActView.unitIconsContainer.setVisibility(View.GONE);
        audioPathPlayerActView.actHeadingTop.setText("");
        audioPathPlayerActView.actTitleTop.setText(this.key);
        audioPathPlayerActView.actHeadingBottom.setText("");
        audioPathPlayerActView.actTitleBottom.setText("");
        // Returning the load's subscription lets the caller cancel a load still in progress,
        // unlike UnitAudioPathItem, which returns an empty one.
        return loadImage;
    }
}

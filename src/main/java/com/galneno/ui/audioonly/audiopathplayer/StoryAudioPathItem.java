package com.galneno.ui.audioonly.audiopathplayer;

import android.view.View;

import com.galneno.ui.view.AudioPathPlayerActView;

import java.util.LinkedHashSet;
import java.util.Set;

import rosetta.ImageLoader;
import rosetta.ImageSlotListener;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Heading slide before a section of a lesson: the lesson's title and heading, the section's name
 * and the instruction, with their sounds and the countdown tones; no image.
 */
public final class StoryAudioPathItem extends AudioPathType {
    public final String lessonName;
    public final String title;
    public final String heading;
    public final String titleSound;
    public final String headingSound;
    public final String sectionName;
    public final String sectionSound;
    public final String instruction;
    public final String instructionSound;
    public final String countdownSound;

    public StoryAudioPathItem(String lessonName, String title, String heading, String titleSound, String headingSound,
                              String sectionName, String sectionSound, String instruction, String instructionSound,
                              String countdownSound, boolean contentItem) {
        super(contentItem);
        this.lessonName = lessonName;
        this.title = title;
        this.heading = heading;
        this.titleSound = titleSound;
        this.headingSound = headingSound;
        this.sectionName = sectionName;
        this.sectionSound = sectionSound;
        this.instruction = instruction;
        this.instructionSound = instructionSound;
        this.countdownSound = countdownSound;
    }

    /**
     * In the order they are heard; identical paths collapse into one entry.
     */
    @Override
    public Set<String> getSoundPaths() {
        Set<String> paths = new LinkedHashSet<>();
        paths.add(this.titleSound);
        paths.add(this.headingSound);
        paths.add(this.sectionSound);
        paths.add(this.instructionSound);
        paths.add(this.countdownSound);
        return paths;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getKey() {
        return String.format("%s\n%s", this.lessonName, this.sectionName);
    }

    @Override
    public Subscription loadAudio(AudioPathPlayerActView audioPathPlayerActView, ImageSlotListener imageSlotListener, ImageLoader imageLoader) {
        // Text only: the image card keeps its space (INVISIBLE) and the unit icons drop out (GONE).
        audioPathPlayerActView.imageContainerCard.setVisibility(View.INVISIBLE);
        audioPathPlayerActView.unitIocnsContainerCard.setVisibility(View.GONE);
        audioPathPlayerActView.unitIconsContainer.setVisibility(View.GONE);
        audioPathPlayerActView.actHeadingTop.setText(this.title);
        audioPathPlayerActView.actTitleTop.setText(this.heading);
        audioPathPlayerActView.actHeadingBottom.setText(this.sectionName);
        audioPathPlayerActView.actTitleBottom.setText(this.instruction);
        return Subscriptions.empty();
    }
}

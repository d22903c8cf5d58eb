/*
 * Path item for a unit's opening: heading and subtitle text, centre, left and right sounds, and
 * icon resources with their alignment. loadAudio turns the act view from the image card to the
 * unit icon layout. It then loads the icons the alignment calls for and fills the top heading and
 * bottom title lines.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import android.view.View;

import kotlin.Unit;
import androidx.core.content.ContextCompat;

import com.galneno.ui.view.AudioPathPlayerActView;

import java.util.LinkedHashSet;
import java.util.Set;

import rosetta.ImageLoader;
import rosetta.ImageSlotListener;
import rosetta.TextLayoutParams;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public final class UnitAudioPathItem extends AudioPathType {
    public final TextLayoutParams.Alignment alignment;
    /**
     * AudioPathItemsBuilder fills this from UnitInfo.nameRes, and loadAudio draws it as the icon
     * container's background.
     */
    public final int backgroundRes;
    public final String centerSound;
    public final String heading;
    public final int leftImageRes;
    public final String leftSound;
    public final int rightImageRes;
    public final String rightSound;
    public final String subtitle;

    public UnitAudioPathItem(String heading, String leftSound, String subtitle, String rightSound, String centerSound, TextLayoutParams.Alignment alignment, int leftImageRes, int rightImageRes, int backgroundRes, boolean contentItem) {
        super(contentItem);
        this.heading = heading;
        this.leftSound = leftSound;
        this.subtitle = subtitle;
        this.rightSound = rightSound;
        this.centerSound = centerSound;
        this.alignment = alignment;
        this.leftImageRes = leftImageRes;
        this.rightImageRes = rightImageRes;
        this.backgroundRes = backgroundRes;
    }

    @Override
    public Set<String> getSoundPaths() {
        // LinkedHashSet keeps the order centre, left, right and drops repeats. If leftSound equals
        // rightSound, the set holds two paths and that sound's duration is summed once.
        Set<String> linkedHashSet = new LinkedHashSet<>();
        linkedHashSet.add(this.centerSound);
        linkedHashSet.add(this.leftSound);
        linkedHashSet.add(this.rightSound);
        return linkedHashSet;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getKey() {
        // Joins heading and subtitle with a newline, so heading "Unit 1" and subtitle "Basics"
        // give "Unit 1\nBasics".
        return String.format("%s\n%s", new Object[]{this.heading, this.subtitle});
    }

    @Override
    public Subscription loadAudio(AudioPathPlayerActView audioPathPlayerActView, ImageSlotListener imageSlotListener, ImageLoader imageLoader) {
        // The image card is INVISIBLE, so it keeps its space while hidden; the icon views
        // become visible.
        audioPathPlayerActView.imageContainerCard.setVisibility(View.INVISIBLE);
        audioPathPlayerActView.unitIocnsContainerCard.setVisibility(View.VISIBLE);
        audioPathPlayerActView.unitIconsContainer.setVisibility(View.VISIBLE);
        audioPathPlayerActView.unitIconsContainer.setBackground(ContextCompat.getDrawable(audioPathPlayerActView.getContext(), this.backgroundRes));
        // Same mapping as the notification: LEFT and RIGHT load one side icon, LEFT_RIGHT loads
        // both, and CENTER shows leftImageRes in the centre icon.
        switch (this.alignment) {
            case LEFT:
                imageSlotListener.loadImage(this.leftImageRes, audioPathPlayerActView.unitIconLeft);
                break;
            case RIGHT:
                imageSlotListener.loadImage(this.rightImageRes, audioPathPlayerActView.unitIconRight);
                break;
            case LEFT_RIGHT:
                imageSlotListener.loadImage(this.leftImageRes, audioPathPlayerActView.unitIconLeft);
                imageSlotListener.loadImage(this.rightImageRes, audioPathPlayerActView.unitIconRight);
                break;
            case CENTER:
                imageSlotListener.loadImage(this.leftImageRes, audioPathPlayerActView.unitIconCenter);
                break;
        }
        // Only the top heading and bottom title carry text. The other two lines are cleared so
        // text from a previous item, such as ImageAudioPathItem's top title, does not stay.
        audioPathPlayerActView.actHeadingTop.setText(this.heading);
        audioPathPlayerActView.actTitleTop.setText("");
        audioPathPlayerActView.actHeadingBottom.setText("");
        audioPathPlayerActView.actTitleBottom.setText(this.subtitle);
        // The icon loads are not tracked, so the empty subscription gives the caller nothing to
        // cancel.
        return Subscriptions.empty();
    }
}

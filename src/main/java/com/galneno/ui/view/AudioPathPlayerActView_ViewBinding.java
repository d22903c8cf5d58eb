/*
 * Assigns each required child of the act layout to the matching public field of
 * AudioPathPlayerActView. It attaches no click listeners and reads no resources. unbind sets every
 * field back to null and throws IllegalStateException if bindings were already cleared.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class AudioPathPlayerActView_ViewBinding implements Unbinder {
    private AudioPathPlayerActView target;

    /**
     * Looks up children within the view itself.
     */
    public AudioPathPlayerActView_ViewBinding(AudioPathPlayerActView target) {
        this(target, target);
    }

    public AudioPathPlayerActView_ViewBinding(AudioPathPlayerActView target, View source) {
        this.target = target;

        // The two cards are bound first, but the order has no effect because each lookup is
        // independent.
        target.imageContainerCard = Utils.findRequiredViewAsType(source, R.id.card_image_container, "field 'imageContainerCard'", CardView.class);
        target.unitIocnsContainerCard = Utils.findRequiredViewAsType(source, R.id.card_unit_icon_container, "field 'unitIocnsContainerCard'", CardView.class);

        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_act, "field 'imageView'", ImageView.class);
        target.unitIconLeft = Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'unitIconLeft'", ImageView.class);
        target.unitIconRight = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'unitIconRight'", ImageView.class);
        target.unitIconCenter = Utils.findRequiredViewAsType(source, R.id.icon_center, "field 'unitIconCenter'", ImageView.class);
        // Bound as a plain View, so no type check is made beyond presence.
        target.unitIconsContainer = Utils.findRequiredView(source, R.id.unit_icons_container, "field 'unitIconsContainer'");
        target.actHeadingTop = Utils.findRequiredViewAsType(source, R.id.act_heading_top, "field 'actHeadingTop'", TextView.class);
        target.actTitleTop = Utils.findRequiredViewAsType(source, R.id.act_title_top, "field 'actTitleTop'", TextView.class);
        target.actHeadingBottom = Utils.findRequiredViewAsType(source, R.id.act_heading_bottom, "field 'actHeadingBottom'", TextView.class);
        target.actTitleBottom = Utils.findRequiredViewAsType(source, R.id.act_title_bottom, "field 'actTitleBottom'", TextView.class);
    }

    @Override
    public void unbind() {
        AudioPathPlayerActView target = this.target;
        // Clearing target before the fields makes a second unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unitIocnsContainerCard = null;
        target.imageContainerCard = null;

        target.imageView = null;
        target.unitIconLeft = null;
        target.unitIconRight = null;
        target.unitIconCenter = null;
        target.unitIconsContainer = null;
        target.actHeadingTop = null;
        target.actTitleTop = null;
        target.actHeadingBottom = null;
        target.actTitleBottom = null;
    }
}

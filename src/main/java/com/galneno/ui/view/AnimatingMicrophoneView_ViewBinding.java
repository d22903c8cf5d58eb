/*
 * ButterKnife binder that fills AnimatingMicrophoneView's two image fields by view id and clears
 * them again on unbind.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class AnimatingMicrophoneView_ViewBinding implements Unbinder {

    private AnimatingMicrophoneView target;

    public AnimatingMicrophoneView_ViewBinding(AnimatingMicrophoneView target) {
        // Uses the target view itself as the root in which child ids are looked up.
        this(target, target);
    }

    public AnimatingMicrophoneView_ViewBinding(AnimatingMicrophoneView target, View source) {
        this.target = target;

        // Required lookups throw if no view has the id or it is not an ImageView, and the string
        // names the field in that message.
        target.centerImageView = Utils
                .findRequiredViewAsType(source, R.id.center_image_view, "field 'centerImageView'", ImageView.class);
        target.backgroundClipView = Utils
                .findRequiredViewAsType(source, R.id.background_clip_view, "field 'backgroundClipView'", ImageView.class);
    }

    @Override
    public void unbind() {
        AnimatingMicrophoneView target = this.target;
        // Nulling target below makes a second unbind throw instead of running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.centerImageView = null;
        target.backgroundClipView = null;
    }
}

/*
 * FrameLayout with a center image view and a background clip view, whose fields
 * AnimatingMicrophoneView_ViewBinding assigns from the layout by id.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

public final class AnimatingMicrophoneView extends FrameLayout {

    @BindView(R.id.center_image_view)
    ImageView centerImageView;

    @BindView(R.id.background_clip_view)
    ImageView backgroundClipView;

    protected AnimatingMicrophoneView() {
        super(null);
    }
}

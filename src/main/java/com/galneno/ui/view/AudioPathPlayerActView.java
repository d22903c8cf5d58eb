/*
 * A frame that inflates the act layout into itself and exposes its image views, heading and title
 * texts, and card containers as public fields for callers to fill in. Every constructor leads to
 * the three-argument one. That constructor inflates before binding, so the ids exist when
 * ButterKnife looks them up.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

public final class AudioPathPlayerActView extends FrameLayout {

    /**
     * Assigned by the binding class at construction and set back to null by unbind.
     */
    @BindView(R.id.icon_left) public ImageView unitIconLeft;
    @BindView(R.id.icon_right) public ImageView unitIconRight;
    @BindView(R.id.icon_center) public ImageView unitIconCenter;
    @BindView(R.id.image_act) public ImageView imageView;

    @BindView(R.id.act_heading_top) public TextView actHeadingTop;
    @BindView(R.id.act_title_top) public TextView actTitleTop;

    @BindView(R.id.act_heading_bottom) public TextView actHeadingBottom;
    @BindView(R.id.act_title_bottom) public TextView actTitleBottom;

    @BindView(R.id.unit_icons_container) public View unitIconsContainer;

    @BindView(R.id.card_image_container) public CardView imageContainerCard;
    @BindView(R.id.card_unit_icon_container) public CardView unitIocnsContainerCard;

    /**
     * For creating the view in code; it passes no attributes and default style 0.
     */
    public AudioPathPlayerActView(Context context) {
        this(context, null);
    }

    public AudioPathPlayerActView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPathPlayerActView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.audio_path_player_act, this);
        ButterKnife.bind(this);
    }
}

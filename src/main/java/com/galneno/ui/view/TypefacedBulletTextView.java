/*
 * A row with a tintable bullet icon and a text view. The binding class fills the annotated fields,
 * and both setters need that binding done first.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

public final class TypefacedBulletTextView extends LinearLayout {

    @BindView(R.id.bullet_icon) ImageView bulletIcon;
    @BindView(R.id.bullet_text) TextView textView;
    @BindView(R.id.empty_text) TextView emptyText;

    protected TypefacedBulletTextView() {
        super(null);
    }

    public void setBulletColor(int color) {
        bulletIcon.setColorFilter(color);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}

/*
 * A Toolbar that shows its title in a TextView it adds itself, so a text appearance and font from
 * XML attributes can be applied. The constructor reads StyleableAttrs.TypefacedToolbar, applies
 * both, and adds the view with a left margin. The title overrides forward to that view. Each one
 * calls ensureTitleView first, because the Toolbar constructor can call these overrides before
 * this class's constructor body runs.
 */
package com.galneno.utils.ui;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.galneno.StyleableAttrs;

import androidx.core.content.res.ResourcesCompat;

public class TypefacedToolbar extends Toolbar {

    private TextView titleView;

    public TypefacedToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    /**
     * titleView has no field initializer, so a view created during the superclass constructor is
     * kept and not reset.
     */
    private void ensureTitleView() {
        if (titleView == null) {
            // We will be setting all properties by calling attributes so just create it.
            titleView = new AppCompatTextView(getContext());
        }
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        ensureTitleView();

        if (attrs != null) {
            final TypedArray array = context.getTheme().obtainStyledAttributes(
                    attrs, StyleableAttrs.TypefacedToolbar, 0, 0);

            try {
                // Index 0 holds the text appearance; 0 is returned when it is absent.
                final int textAppearanceResId = array.getResourceId(0, 0);
                setTitleTextAppearance(getContext(), textAppearanceResId);

                // Index 1 holds the font and falls back to effra_regular.
                final int fontResId =
                        array.getResourceId(1, R.font.effra_regular);
                titleView.setTypeface(ResourcesCompat.getFont(getContext(), fontResId));
            } finally {
                array.recycle();
            }
        }

        // The view is added with its margin even when attrs is null; in that case no appearance or
        // font is set.
        final LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.leftMargin = getResources()
                .getDimensionPixelSize(R.dimen.toolbar_title_left_margin);
        titleView.setLayoutParams(titleParams);
        addView(titleView);
    }

    @Override
    public void setTitleTextAppearance(Context context, int resId) {
        ensureTitleView();
        titleView.setTextAppearance(context, resId);
    }

    @Override
    public CharSequence getTitle() {
        ensureTitleView();
        return titleView.getText();
    }

    @Override
    public void setTitle(int resId) {
        ensureTitleView();
        titleView.setText(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        ensureTitleView();
        titleView.setText(title);
    }

    @Override
    public void setTitleTextColor(int color) {
        ensureTitleView();
        titleView.setTextColor(color);
    }
}

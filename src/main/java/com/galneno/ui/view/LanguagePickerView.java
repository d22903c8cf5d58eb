/*
 * A LinearLayout that inflates the picker layout into itself and forwards a drawable, a label text
 * and a label color to the image and text views inside it. Each setter looks its view up by id on
 * every call.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galneno.ViewIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LanguagePickerView extends LinearLayout {
    public LanguagePickerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguagePickerView(@NotNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's views as direct children; the
        // setters need the ViewIds ids to exist in that layout, or findViewById returns null.
        inflate(context, R.layout.view_language_picker, this);
    }

    public final void setButtonAsset(@NotNull Drawable drawable) {
        ((ImageView) findViewById(ViewIds.languagePickerImageView))
                .setImageDrawable(drawable);
    }

    public final void setLanguageText(@NotNull SpannableString languageText) {
        ((TextView) findViewById(ViewIds.languagePickerTextView))
                .setText(languageText);
    }

    public final void setLanguageTextColor(int color) {
        ((TextView) findViewById(ViewIds.languagePickerTextView))
                .setTextColor(color);
    }
}

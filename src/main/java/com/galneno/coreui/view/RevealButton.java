package com.galneno.coreui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import rosetta.DefaultArgsMarker;
import rosetta.IdResources;
import rosetta.LayoutResources;
import rosetta.Preconditions5;
import rosetta.StyleableAttributes;

/**
 * reveal fills from a point, shows the optional icon and animates the text color; hide reverses
 * these. isSelected reports the revealed state.
 */
public final class RevealButton extends FrameLayout {
    private boolean revealed;
    private boolean hasIcon;
    private float touchX;
    private float touchY;

    public RevealButton(Context context, AttributeSet attrs) {
        // Mask 4 makes defStyleAttr default to 0.
        this(context, attrs, 0, 4, null);
    }

    public RevealButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = View.inflate(context, LayoutResources.reveal_button, this);
        // Inflation must come before readAttributes, which looks up the inflated children.
        ButterKnife.bind(rootView);
        if (attrs != null) {
            this.readAttributes(attrs);
        }

    }

    public RevealButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        // Bit 2 drops attrs and bit 4 forces defStyleAttr to 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Reveals from the last touch position for each coordinate flagged in the mask.
    public static void revealWithDefaults(RevealButton button, float x, float y, int mask, Object unused) {
        if ((mask & 1) != 0) {
            x = button.touchX;
        }

        if ((mask & 2) != 0) {
            y = button.touchY;
        }

        button.reveal(x, y);
    }

    private void readAttributes(AttributeSet attrs) {
        Resources.Theme theme = this.getContext().getTheme();

        TypedArray arr = theme.obtainStyledAttributes(attrs, StyleableAttributes.RevealButton, 0, 0);

        try {
            CharSequence text = arr.getText(StyleableAttributes.RevealButton_text);
            // gender_text must be a ColorChangingTextView, since reveal and hide cast it too.
            // Missing text shows as empty.
            TextView genderText = (ColorChangingTextView) this.findViewById(IdResources.gender_text);
            Preconditions5.checkNotNull(genderText);
            genderText.setText(text != null ? text : "");
            Drawable buttonIcon = arr.getDrawable(StyleableAttributes.RevealButton_buttonIcon);
            boolean iconPresent = buttonIcon != null;
            // hasIcon decides whether reveal and hide toggle the check mark.
            this.hasIcon = iconPresent;
            if (iconPresent) {
                ImageView checkMarkImage = (ImageView) this.findViewById(IdResources.check_mark_image_view);
                Preconditions5.checkNotNull(checkMarkImage);

                checkMarkImage.setImageDrawable(buttonIcon);
            }
        } finally {
            arr.recycle();
        }

    }

    public final void reveal(float x, float y) {
        this.revealed = true;
        if (this.hasIcon) {
            ((ImageView) this.findViewById(IdResources.check_mark_image_view)).setVisibility(View.VISIBLE);
        }

        RevealFillView revealFillView = (RevealFillView) this.findViewById(IdResources.reveal_fill_view);
        revealFillView.reveal(x, y);
        ColorChangingTextView genderText = (ColorChangingTextView) this.findViewById(IdResources.gender_text);
        genderText.startColorAnimation();
    }

    public final void hide() {
        this.revealed = false;
        if (this.hasIcon) {
            ((ImageView) this.findViewById(IdResources.check_mark_image_view)).setVisibility(View.GONE);
        }

        ColorChangingTextView genderText = (ColorChangingTextView) this.findViewById(IdResources.gender_text);
        genderText.reverseColorAnimation();
        RevealFillView revealFillView = (RevealFillView) this.findViewById(IdResources.reveal_fill_view);
        revealFillView.startAnimation();
    }

    public final void setTouchPosition(float x, float y) {
        this.touchX = x;
        this.touchY = y;
    }

    @Override
    public boolean isSelected() {
        return this.revealed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The lift-off point is stored for revealWithDefaults.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.setTouchPosition(event.getX(), event.getY());
        }

        return super.onTouchEvent(event);
    }
}

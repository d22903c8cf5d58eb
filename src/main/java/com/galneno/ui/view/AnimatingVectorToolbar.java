/*
 * Toolbar-like FrameLayout that inflates its own layout with a back button, its icon and a title,
 * binds them with ButterKnife, and fills the title and icon from styled attributes. hide and show
 * collapse and restore the view by animating its layout height with a lazily built ValueAnimator.
 * Back clicks arrive through the ButterKnife binding and are passed to the registered listener, if
 * there is one.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.StyleableAttrs;

public final class AnimatingVectorToolbar extends FrameLayout {

    @BindView(R.id.animating_toolbar_back_button)
    View backButton;

    @BindView(R.id.animating_toolbar_back_button_icon)
    ImageView backButtonIcon;

    @BindView(R.id.animating_toolbar_title)
    TextView titleTextView;

    private ValueAnimator animator;

    private OnBackClickListener listener;

    public AnimatingVectorToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatingVectorToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation attaches the layout to this view, so root is this view and binding fills the
        // fields below.
        View root = inflate(context, R.layout.view_animating_toolbar, this);
        ButterKnife.bind(root);
        // attrs can be null for views built in code, and the title and icon then stay as the
        // layout defines them.
        if (attrs != null) {
            applyAttributes(attrs);
        }
    }

    /**
     * The start height is the measured height when the animator is first needed and is not updated
     * later; e.g. 56 px animates from 56 to 0 over 200 ms, and reverse goes from 0 back to 56.
     */
    private void createAnimator() {
        animator = new ValueAnimator();
        animator.setDuration(200);
        animator.addUpdateListener(valueAnimator -> {
            // Each frame writes the animated value as a fixed layout height and re-applies the
            // params to request a new layout.
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int) valueAnimator.getAnimatedValue();
            setLayoutParams(params);
        });

        int height = getMeasuredHeight();
        animator.setIntValues(height, 0);
    }

    private void applyAttributes(AttributeSet attrs) {
        Resources.Theme theme = getContext().getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, StyleableAttrs.AnimatingVectorToolbar, 0, 0);

        // The finally block recycles the TypedArray even if a lookup throws.
        try {
            String titleText = typedArray.getString(1);
            int backButtonIconId = typedArray.getResourceId(0, 0);
            // Id 0 means the icon attribute is unset, which clears the icon image.
            Drawable icon = backButtonIconId != 0
                    ? ContextCompat.getDrawable(getContext(), backButtonIconId) : null;

            titleTextView.setText(titleText);
            backButtonIcon.setImageDrawable(icon);
        } finally {
            typedArray.recycle();
        }
    }

    public void hide() {
        if (animator == null) {
            createAnimator();
        }

        // Only starts while the view still has height, so a repeat call does not restart the
        // collapse from full height.
        boolean isVisible = getHeight() > 0;
        if (isVisible) {
            animator.start();
        }
    }

    public void show() {
        if (animator == null) {
            createAnimator();
        }

        // Reverses only from zero height, that is, after hide has finished.
        boolean isHidden = getHeight() == 0;
        if (isHidden) {
            animator.reverse();
        }
    }

    @OnClick(R.id.animating_toolbar_back_button)
    protected void onBackButtonClicked() {
        if (listener != null) {
            listener.onToolbarBackClicked();
        }
    }

    public void setNavigationIcon(int drawableRes) {
        // A zero resource id is skipped and leaves the current icon and visibility as they are;
        // pass a null Drawable to hide the button.
        if (drawableRes != 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), drawableRes);
            setNavigationIcon(drawable);
        }
    }

    public void setNavigationIcon(Drawable drawable) {
        // A null drawable hides the whole back button, and any other drawable shows it with the
        // new icon.
        if (drawable == null) {
            backButton.setVisibility(GONE);
        } else {
            backButtonIcon.setImageDrawable(drawable);
            backButton.setVisibility(VISIBLE);
        }
    }

    public void setOnBackButtonClickListener(OnBackClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(int titleRes) {
        titleTextView.setText(getResources().getString(titleRes));
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    /**
     * Simple interface that triggers on back button click.
     */
    public interface OnBackClickListener {

        void onToolbarBackClicked();
    }
}

/*
 * ButterKnife binder for AnimatingVectorToolbar that assigns the back button, its icon and the
 * title by id, routes back-button clicks to onBackButtonClicked, and undoes both on unbind.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AnimatingVectorToolbar_ViewBinding implements Unbinder {

    private AnimatingVectorToolbar target;
    /**
     * Kept so that unbind can detach the click listener from the back button.
     */
    private View backButtonListener;

    public AnimatingVectorToolbar_ViewBinding(AnimatingVectorToolbar target) {
        this(target, target);
    }

    public AnimatingVectorToolbar_ViewBinding(AnimatingVectorToolbar target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the backButton field and the onBackButtonClicked method binding.
        view = Utils.findRequiredView(source, R.id.animating_toolbar_back_button,
                "field 'backButton' and method 'onBackButtonClicked'");
        target.backButton = view;
        backButtonListener = view;
        // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClicked();
            }
        });
        target.backButtonIcon = Utils.findRequiredViewAsType(source, R.id.animating_toolbar_back_button_icon,
                "field 'backButtonIcon'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.animating_toolbar_title, "field 'titleTextView'",
                TextView.class);
    }

    @Override
    public void unbind() {
        AnimatingVectorToolbar target = this.target;
        // A cleared target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backButton = null;
        target.backButtonIcon = null;
        target.titleTextView = null;

        // Removing the listener drops the back button's reference to the click callback that
        // points at the toolbar.
        backButtonListener.setOnClickListener(null);
        backButtonListener = null;
    }
}

/*
 * Uses ButterKnife helpers to bind LessonsActivity's container and reveal views and its two float
 * multipliers, looking views up from the window's decor view unless a different root view is
 * given.
 */
package com.galneno.ui.lessons;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.coreui.view.RevealFillView;

public final class LessonsActivity_ViewBinding implements Unbinder {

    private LessonsActivity target;

    public LessonsActivity_ViewBinding(LessonsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LessonsActivity_ViewBinding(LessonsActivity target, View source) {
        this.target = target;

        target.containerView = Utils.findRequiredView(source, R.id.activity_container, "field 'containerView'");
        target.revealFillView =
                Utils.findRequiredViewAsType(source, R.id.reveal_fill_view, "field 'revealFillView'", RevealFillView.class);

        Context context = source.getContext();
        // Both multipliers are read as floats from dimen resources.
        target.statusBarColorMultiplier = Utils.getFloat(context, R.dimen.status_bar_darkness_multiplier);
        target.toolbarDarkenMultiplier = Utils.getFloat(context, R.dimen.lessons_toolbar_darken_multiplier);
    }

    @Override
    public void unbind() {
        LessonsActivity target = this.target;
        // Calling unbind twice throws. Only the view fields are cleared; the float fields keep
        // their values.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.containerView = null;
        target.revealFillView = null;
    }
}

/*
 * Binds viewPager from the inflated view, throwing if no view with that id exists or if it has
 * another type. unbind clears the field. A second unbind throws IllegalStateException because
 * target is nulled on the first call.
 */
package com.galneno.ui.extendedlearning;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ExtendedLearningContainerFragment_ViewBinding implements Unbinder {
    private ExtendedLearningContainerFragment target;

    public ExtendedLearningContainerFragment_ViewBinding(ExtendedLearningContainerFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.extended_learning_container, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ExtendedLearningContainerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}

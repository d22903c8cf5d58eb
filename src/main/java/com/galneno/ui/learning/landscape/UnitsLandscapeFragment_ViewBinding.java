/*
 * The constructor binds the fragment's pager, paging indicator and positive dialog color from the
 * inflated root. unbind clears the pager and indicator references and drops the fragment, so a
 * second call throws; the color keeps its value. Code that runs after unbind, such as the
 * fragment's posted page switch, has to check the views for null.
 */
package com.galneno.ui.learning.landscape;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.coreui.view.BezierPagingIndicator;

/**
 * ButterKnife view binding for UnitsLandscapeFragment.
 */
public final class UnitsLandscapeFragment_ViewBinding implements Unbinder{
    private UnitsLandscapeFragment fragment;

    public UnitsLandscapeFragment_ViewBinding(UnitsLandscapeFragment fragment, View source) {
        this.fragment = fragment;
        fragment.levelsViewPager = Utils.findRequiredViewAsType(source, R.id.levels_view_pager, "field 'levelsViewPager'", ViewPager.class);
        fragment.pagingIndicator = Utils.findRequiredViewAsType(source, R.id.paging_indicator, "field 'pagingIndicator'", BezierPagingIndicator.class);
        fragment.safeActionColor = ContextCompat.getColor(source.getContext(), R.color.dialog_positive_color);
    }

    @Override
    public void unbind() {
        UnitsLandscapeFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.levelsViewPager = null;
        target.pagingIndicator = null;
    }
}

/*
 * Generated ButterKnife binding for ExpandableLessonView. It assigns the five bound child views,
 * reads the two integer resources into the view's fields, and on unbind clears only the view
 * references.
 */
package com.galneno.ui.lessons;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ExpandableLessonView_ViewBinding implements Unbinder {
    private ExpandableLessonView target;

    public ExpandableLessonView_ViewBinding(ExpandableLessonView target) {
        // Used by ButterKnife.bind(view), where the view is both the target and the place its
        // children are looked up.
        this(target, target);
    }

    public ExpandableLessonView_ViewBinding(ExpandableLessonView target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.expandable_lesson_view,
                "field 'rootView'", ViewGroup.class);
        target.expandIcon =
                Utils.findRequiredViewAsType(source, R.id.expand_icon, "field 'expandIcon'",
                        ImageView.class);
        target.titleTextView =
                Utils.findRequiredViewAsType(source, R.id.lesson_title_header, "field 'titleTextView'",
                        TextView.class);
        target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_list,
                "field 'contentRecyclerView'", RecyclerView.class);
        target.headerContainer =
                Utils.findRequiredViewAsType(source, R.id.header_container,
                        "field 'headerContainer'",
                        ViewGroup.class);

        // The @BindInt values are read from the context's Resources once, at bind time.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.columnsInLessonsGrid = res.getInteger(R.integer.lesson_overview_grid_span);
        target.coreLessonDescriptionSpan = res.getInteger(R.integer.lesson_overview_core_lesson_description_span);
    }

    @Override
    public void unbind() {
        ExpandableLessonView target = this.target;
        // The target is cleared first, so a repeated unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The two int fields are left as they are; only object references are released.
        target.rootView = null;
        target.expandIcon = null;
        target.titleTextView = null;
        target.contentRecyclerView = null;
        target.headerContainer = null;
    }
}

/*
 * Binds the menu row's views, colours and background drawable into a MenuItemViewHolder, and wires
 * clicks on the progress icon to its onSelectedUnitIconClick. The constructor must run against the
 * inflated row before bind is used, since bind reads these fields. unbind reverses this exactly
 * once.
 */
package com.galneno.ui.stories;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class StoriesMenuRecyclerAdapter$MenuItemViewHolder_ViewBinding implements Unbinder {

    private StoriesMenuRecyclerAdapter.MenuItemViewHolder target;

    private View viewProgressImage;

    public StoriesMenuRecyclerAdapter$MenuItemViewHolder_ViewBinding(final StoriesMenuRecyclerAdapter.MenuItemViewHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the row, and the quoted text names the field
        // it was meant for.
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view,
                "field 'textView'", TextView.class);
        target.completedImageView = Utils.findRequiredViewAsType(source, R.id.completed_image_view,
                "field 'completedImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.progress_image_view,
                "field 'progressImageView' and method 'onSelectedUnitIconClick'");
        target.progressImageView = Utils.castView(view, R.id.progress_image_view,
                "field 'progressImageView'", ImageView.class);
        // Kept so unbind can detach the click listener from this same view.
        viewProgressImage = view;
        // ButterKnife's debouncing listener ignores extra clicks in quick succession, so a burst
        // of taps runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectedUnitIconClick();
            }
        });

        // The colours and drawable are resolved once here through the row's context, and unbind
        // does not clear them.
        Context context = source.getContext();
        target.textColor = ContextCompat.getColor(context, R.color.stories_menu_unselected);
        target.textSelectedColor = ContextCompat.getColor(context, R.color.stories_menu_selected_color);
        target.backgroundColor = ContextCompat.getColor(context, R.color.stories_menu_background);
        target.storiesSelectedMenuBackground = ContextCompat.getDrawable(context, R.drawable.stories_menu_selected_background);
    }

    @Override
    public void unbind() {
        StoriesMenuRecyclerAdapter.MenuItemViewHolder target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.textView = null;
        target.completedImageView = null;
        target.progressImageView = null;

        viewProgressImage.setOnClickListener(null);
        viewProgressImage = null;
    }
}

/*
 * Binds a unit tile holder to its inflated layout. The constructor finds the root container and
 * twelve child views by id and type and stores each on the holder. It wires the root both for
 * debounced clicks to onUnitClicked and for raw touches to onUnitTouched, then reads three margin
 * sizes in pixels. unbind nulls every stored view field, detaches both listeners from the root and
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.galneno.ui.learning.portrait;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.ui.view.FilledProgressView;

public final class UnitsAdapter$UnitViewHolder_ViewBinding implements Unbinder {
    private UnitsAdapter.UnitViewHolder target;

    private View unitViewRootView;

    /**
     * Lint flags a touch listener on a view that also handles clicks; the suppression covers the
     * listener set below.
     */
    @SuppressLint("ClickableViewAccessibility")
    public UnitsAdapter$UnitViewHolder_ViewBinding(final UnitsAdapter.UnitViewHolder target,
                                                   View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.unit_view_root, "field 'unitViewRoot', method 'onUnitClicked', and method 'onUnitTouched'");
        // castView checks that the found view is a ViewGroup and fails with the field description
        // otherwise, while the uncast view keeps the listeners.
        target.unitViewRoot = Utils.castView(view, R.id.unit_view_root, "field 'unitViewRoot'", ViewGroup.class);
        unitViewRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onUnitClicked(clickedView);
            }
        });
        View.OnTouchListener viewOnTouchListener;
        // The touch result goes back to the framework: true consumes the event, so the view's own
        // touch handling, and with it the click listener above, does not run for it; false lets
        // both see the event.
        viewOnTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return target.onUnitTouched(event);
            }
        };
        view.setOnTouchListener(viewOnTouchListener);
        target.unitNumberTextView = Utils.findRequiredViewAsType(source, R.id.unit_number, "field 'unitNumberTextView'", TextView.class);
        target.unitTitleTextView = Utils.findRequiredViewAsType(source, R.id.unit_title, "field 'unitTitleTextView'", TextView.class);
        // lockIcon is stored as a plain View, so no type check is made for it.
        target.lockIcon = Utils.findRequiredView(source, R.id.unit_locked_icon, "field 'lockIcon'");
        target.progressViewContainer = Utils.findRequiredViewAsType(source, R.id.unit_progress_container, "field 'progressViewContainer'", ViewGroup.class);
        target.offlineStatusContainer = Utils.findRequiredViewAsType(source, R.id.unit_download_status, "field 'offlineStatusContainer'", ViewGroup.class);
        target.availableOfflineIcon = Utils.findRequiredViewAsType(source, R.id.unit_download_status_available_offline, "field 'availableOfflineIcon'", ImageView.class);
        target.downloadProgressView = Utils.findRequiredViewAsType(source, R.id.unit_download_status_progress_bar, "field 'downloadProgressView'", FilledProgressView.class);
        target.leftIconView = Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'leftIconView'", ImageView.class);
        target.rightIconView = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'rightIconView'", ImageView.class);
        target.centerIconView = Utils.findRequiredViewAsType(source, R.id.icon_center, "field 'centerIconView'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressTextView'", TextView.class);

        Resources res = source.getContext().getResources();

        target.unitMarginHorizontalOuter = res.getDimensionPixelSize(R.dimen.unit_margin_horizontal_outer);
        target.unitMarginHorizontalInner = res.getDimensionPixelSize(R.dimen.unit_margin_horizontal_inner);
        // Only this holder reads the inner horizontal margin in addition to the outer and bottom
        // ones.
        target.unitMarginBottom = res.getDimensionPixelSize(R.dimen.unit_margin_bottom);
    }

    @Override
    public void unbind() {
        UnitsAdapter.UnitViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target before the fields makes a repeated unbind fail at the check above
        // rather than act on a half-cleared holder.
        this.target = null;

        target.unitViewRoot = null;
        target.unitNumberTextView = null;
        target.unitTitleTextView = null;
        target.lockIcon = null;
        target.progressViewContainer = null;
        target.offlineStatusContainer = null;
        target.availableOfflineIcon = null;
        target.downloadProgressView = null;
        target.leftIconView = null;
        target.rightIconView = null;
        target.centerIconView = null;
        target.progressBar = null;
        target.progressTextView = null;

        unitViewRootView.setOnClickListener(null);
        // Both listeners are removed from the same root view before it is released.
        unitViewRootView.setOnTouchListener(null);
        unitViewRootView = null;

    }
}

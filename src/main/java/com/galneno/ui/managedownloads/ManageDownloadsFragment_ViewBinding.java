/*
 * Binds the fragment's recycler view, unavailable text and two dialog colors from the inflated
 * view as soon as it is constructed; unbind releases the view references and may run only once.
 */
package com.galneno.ui.managedownloads;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ManageDownloadsFragment_ViewBinding implements Unbinder {
    private ManageDownloadsFragment target;

    public ManageDownloadsFragment_ViewBinding(ManageDownloadsFragment target, View source) {
        this.target = target;

        // The string names the field in the error raised when the id is missing or the view has
        // another type.
        target.manageDownloadsRecyclerView = Utils.findRequiredViewAsType(source, R.id.manage_downloads_recycler_view, "field 'manageDownloadsRecyclerView'", RecyclerView.class);
        target.manageDownloadsUnavailable = Utils.findRequiredViewAsType(source, R.id.manage_downloads_unavailable_text, "field 'manageDownloadsUnavailable'", TextView.class);
        // Colors are resolved against the inflated view's context.
        target.safeActionColor = ContextCompat.getColor(source.getContext(), R.color.dialog_positive_color);
        target.dangerousActionColor = ContextCompat.getColor(source.getContext(), R.color.dialog_negative_color);
    }

    @Override
    public void unbind() {
        ManageDownloadsFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are cleared; the two color ints stay on the fragment.
        target.manageDownloadsRecyclerView = null;
        target.manageDownloadsUnavailable = null;
    }
}

/*
 * Connects the fragment to its inflated layout: the constructor looks up the recycler view and the
 * close button and routes close clicks to onClose, and unbind undoes both.
 */
package com.galneno.ui.audioonly.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AudioOnlyUnitsDialogFragment_ViewBinding implements Unbinder {
    private AudioOnlyUnitsDialogFragment target;

    private View closeButton;

    public AudioOnlyUnitsDialogFragment_ViewBinding(final AudioOnlyUnitsDialogFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing from the layout instead of leaving the field
        // null.
        target.recyclerView = Utils.findRequiredViewAsType(source, air.com.rosettastone.mobile.CoursePlaye.R.id.fragment_dialog_audio_only_recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, air.com.rosettastone.mobile.CoursePlaye.R.id.fragment_dialog_audio_only_close_button, "method 'onClose'");
        closeButton = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClose();
            }
        });
    }

    @Override
    public void unbind() {
        AudioOnlyUnitsDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind fail with the exception above.
        this.target = null;

        target.recyclerView = null;

        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}

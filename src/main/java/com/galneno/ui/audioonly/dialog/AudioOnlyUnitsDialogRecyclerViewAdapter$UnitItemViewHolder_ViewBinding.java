/*
 * Binds one unit row: the constructor fills the holder's title text view and tick image from the
 * row view and sends clicks on the focus item to onDialogItemClicked, and unbind clears all three.
 */
package com.galneno.ui.audioonly.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AudioOnlyUnitsDialogRecyclerViewAdapter$UnitItemViewHolder_ViewBinding implements Unbinder {
    private AudioOnlyUnitsDialogRecyclerViewAdapter.UnitItemViewHolder target;

    private View focusItem;

    public AudioOnlyUnitsDialogRecyclerViewAdapter$UnitItemViewHolder_ViewBinding(final AudioOnlyUnitsDialogRecyclerViewAdapter.UnitItemViewHolder target, View source) {
        this.target = target;

        View view;
        // Both field lookups are required, so a row layout missing either id throws here rather
        // than failing later in bind.
        target.unitTitleTextView = Utils.findRequiredViewAsType(source, air.com.rosettastone.mobile.CoursePlaye.R.id.fragment_dialog_audio_only_toolbar_title, "field 'unitTitleTextView'", TextView.class);
        target.tick = Utils.findRequiredViewAsType(source, air.com.rosettastone.mobile.CoursePlaye.R.id.fragment_dialog_audio_only_check_mark, "field 'tick'", ImageView.class);
        view = Utils.findRequiredView(source, air.com.rosettastone.mobile.CoursePlaye.R.id.fragment_dialog_audio_only_focus_item, "method 'onDialogItemClicked'");
        focusItem = view;
        // Clicks go through a debouncing listener, so rapid repeat taps that arrive before it
        // re-enables are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDialogItemClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AudioOnlyUnitsDialogRecyclerViewAdapter.UnitItemViewHolder target = this.target;
        // A second unbind on the same binding throws, since target is nulled before the views are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unitTitleTextView = null;
        target.tick = null;

        focusItem.setOnClickListener(null);
        focusItem = null;
    }
}

/*
 * Looks up the level-name TextView in a ChooseLevelViewHolder's item view and assigns it; unbind
 * clears it and releases the holder. A missing or wrongly typed view fails during construction,
 * and a second unbind throws IllegalStateException.
 */
package com.galneno.ui.settings.lesson;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ChooseLevelToSelectLearningFocusAdapter$ChooseLevelViewHolder_ViewBinding
        implements Unbinder {

    private ChooseLevelToSelectLearningFocusAdapter.ChooseLevelViewHolder holder;

    public ChooseLevelToSelectLearningFocusAdapter$ChooseLevelViewHolder_ViewBinding(
            ChooseLevelToSelectLearningFocusAdapter.ChooseLevelViewHolder holder, View view) {
        this.holder = holder;
        holder.levelName = Utils.findRequiredViewAsType(view, R.id.level_name,
                "field 'levelName'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseLevelToSelectLearningFocusAdapter.ChooseLevelViewHolder holder =
                this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the view field, so any later unbind finds null and throws.
        this.holder = null;

        holder.levelName = null;
    }
}

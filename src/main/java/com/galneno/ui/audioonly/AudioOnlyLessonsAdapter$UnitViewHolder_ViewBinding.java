/*
 * Fills an AudioOnlyLessonsAdapter$UnitViewHolder from its item view. The root and title are
 * looked up by id, failing with the field name if absent or wrongly typed. The two margins are
 * read as pixel sizes from the item view's resources. unbind clears only the two view fields, as
 * the margins are plain ints, and throws if called twice.
 */
package com.galneno.ui.audioonly;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class AudioOnlyLessonsAdapter$UnitViewHolder_ViewBinding implements Unbinder {
    private AudioOnlyLessonsAdapter$UnitViewHolder target;

    public AudioOnlyLessonsAdapter$UnitViewHolder_ViewBinding(AudioOnlyLessonsAdapter$UnitViewHolder target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
        target.titleTextView =
                Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleTextView'", TextView.class);
        target.biggerMargin =
                source.getContext().getResources().getDimensionPixelSize(R.dimen.audio_only_lesson_card_edge_margin);
        target.normalVerticalMargin =
                source.getContext().getResources().getDimensionPixelSize(R.dimen.audio_only_lesson_card_vertical_margin);
    }

    @Override
    public void unbind() {
        AudioOnlyLessonsAdapter$UnitViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.titleTextView = null;
    }
}

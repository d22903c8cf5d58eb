/*
 * Holds one item's root and title views plus two card margins in pixels. All four are filled by
 * the matching generated binding class, not by the constructor.
 */
package com.galneno.ui.audioonly;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

final class AudioOnlyLessonsAdapter$UnitViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.root) View rootView;
    @BindView(butterknife.R.id.title) TextView titleTextView;
    @BindDimen(R.dimen.audio_only_lesson_card_edge_margin) int biggerMargin;
    @BindDimen(R.dimen.audio_only_lesson_card_vertical_margin) int normalVerticalMargin;

    protected AudioOnlyLessonsAdapter$UnitViewHolder(View itemView) {
        super(itemView);
    }
}

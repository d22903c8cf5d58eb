/*
 * Builds the front face for general lesson cards. After the base class binds the shared views, it
 * fills the progress state, writes a lesson label, tints the round background in the lesson's
 * colour and shows a lock icon for locked lessons. Lessons with a chunk get a spannable label from
 * LessonLabelFormatter, built from the lesson and chunk indices. Other lessons get a label from
 * IndexUtils on the lesson index alone.
 */
package com.galneno.ui.lessondetails.viewholders;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galneno.core.utils.IndexUtils;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import rosetta.CourseUnitSource;
import rosetta.LessonLabelFormatter;
import rosetta.LessonPathViewModel;

public final class GeneralPathFrontViewHolder extends BasePathFrontViewHolder {

    @BindView(R.id.lock_icon) ImageView lockIcon;
    @BindView(R.id.square_view) View circleBackground;
    @BindView(R.id.lesson_number) TextView lessonNumberView;

    public GeneralPathFrontViewHolder(LessonPathViewModel lessonPathViewModel,
                                      View view,
                                      ResourceProvider resources,
                                      TextSpanFormatter textFormatter,
                                      CourseUnitSource lessonProgress,
                                      LessonLabelFormatter lessonLabelFormatter) {

        super(resources, textFormatter, view, lessonPathViewModel, lessonProgress);

        // Same colour and mode as the inherited accentFilter, but a separate instance used only
        // for the background.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(resources.getColor(lessonPathViewModel.colorRes), PorterDuff.Mode.MULTIPLY);

        bindProgressState(lessonPathViewModel);

        if (lessonPathViewModel.hasChunk()) {
            lessonNumberView.setText(lessonLabelFormatter.format(lessonPathViewModel.lessonIndex,
                    lessonPathViewModel.chunkIndex), TextView.BufferType.SPANNABLE);
        } else {
            lessonNumberView.setText(IndexUtils.incrementedString(lessonPathViewModel.lessonIndex));
        }

        applyBackgroundFilter(circleBackground, filter);
        lockIcon.setColorFilter(resources.getColor(lessonPathViewModel.colorRes));
        // INVISIBLE rather than GONE, so the lock's space stays reserved for unlocked lessons too.
        lockIcon.setVisibility(lessonPathViewModel.isLocked ? View.VISIBLE : View.INVISIBLE);
    }

    private void applyBackgroundFilter(View view, ColorFilter filter) {
        final Drawable background = view.getBackground();
        // A view without a background is left untinted instead of failing.
        if (background != null) {
            background.setColorFilter(filter);
        }
    }
}

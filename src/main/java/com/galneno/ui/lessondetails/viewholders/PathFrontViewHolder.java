/*
 * Fills the front face of a path lesson card on top of the shared base views. Production
 * milestones get an accent-tinted icon container, a white icon, a unit-number label and a fixed
 * description. Every other type gets a container background hidden by the transparent filter, an
 * accent-tinted icon and a lesson-number label. The constructor then sets the type's icon, shows
 * the revisit label when the model asks for it, dims unfinished speech lessons that are unlocked,
 * binds progress through the base class and shows the lock icon for locked lessons.
 */
package com.galneno.ui.lessondetails.viewholders;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galneno.core.utils.IndexUtils;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import rosetta.CourseUnitSource;
import rosetta.LessonPathViewModel;

public final class PathFrontViewHolder extends BasePathFrontViewHolder {

    @BindView(R.id.lesson_icon) ImageView lessonIconView;
    @BindView(R.id.lock_icon) ImageView lockIcon;
    @BindView(R.id.lesson_label) TextView revisitTextView;
    @BindView(R.id.lesson_number_text) TextView lessonNumberTextView;
    @BindView(R.id.lesson_icon_container) FrameLayout lessonIconContainer;
    @BindView(R.id.lesson_description) TextView lessonDescription;

    private final int textColor;

    public PathFrontViewHolder(LessonPathViewModel lessonPathViewModel, View view, ResourceProvider resources, TextSpanFormatter textFormatter, CourseUnitSource lessonProgress) {
        super(resources, textFormatter, view, lessonPathViewModel, lessonProgress);
        this.textColor = resources.getColor(lessonPathViewModel.colorRes);

        if (lessonPathViewModel.type == LessonPathViewModel.PathType.PRODUCTION_MILESTONE) {
            // Unlike GeneralPathFrontViewHolder, there is no null check here, so the container in
            // the layout must have a background.
            lessonIconContainer.getBackground().setColorFilter(this.accentFilter);
            lessonIconView.setColorFilter(this.whiteFilter);
            lessonNumberTextView.setText(resources.getFormattedString(R.string._unit_number, toDisplayNumber(lessonPathViewModel.unitGlobalIndex)));
            // lessonDescription is written only for milestones; other types keep the layout's
            // text.
            lessonDescription.setText(resources.getStringById(R.string._conv_practice_description));
        } else {
            lessonIconContainer.getBackground().setColorFilter(this.transparentFilter);
            lessonIconView.setColorFilter(this.accentFilter);
            lessonNumberTextView.setText(resources.getFormattedString(R.string._pathdetails_lessonnumber_label, toDisplayNumber(lessonPathViewModel.lessonIndex)));
        }

        int iconId = lessonPathViewModel.type.iconDrawableRes;
        lessonNumberTextView.setTextColor(textColor);
        lessonIconView.setImageDrawable(resources.getFont(iconId));
        revisitTextView.setVisibility(lessonPathViewModel.revisit ? View.VISIBLE : View.GONE);
        revisitTextView.setTextColor(textColor);

        // Locked lessons keep full opacity; dimming applies only to unlocked ones.
        if (! lessonPathViewModel.isLocked) {
            applyInactiveAlpha(lessonPathViewModel);
        }
        bindProgressState(lessonPathViewModel);

        lockIcon.setColorFilter(resources.getColor(lessonPathViewModel.colorRes));
        lockIcon.setVisibility(lessonPathViewModel.isLocked ? View.VISIBLE : View.INVISIBLE);
    }

    private int toDisplayNumber(int index) {
        return IndexUtils.increment(index);
    }

    private void applyInactiveAlpha(LessonPathViewModel lessonPathViewModel) {
        // Completed lessons return early and keep whatever alpha the views already have.
        final boolean completed = lessonProgress.isCompleted(lessonPathViewModel);
        if (completed) {
            return;
        }

        // Speech lessons draw at half opacity and all others at full; for example, an unlocked,
        // unfinished speech lesson shows its icon, texts and lock at 0.5.
        final float alpha = lessonPathViewModel.isSpeechLesson ? 0.5f : 1.0f;

        lessonIconView.setAlpha(alpha);
        lessonNameView.setAlpha(alpha);
        revisitTextView.setAlpha(alpha);
        lockIcon.setAlpha(alpha);
        lessonProgressIconView.setAlpha(alpha);
        lessonStepsStatusView.setAlpha(alpha);
        lessonNumberTextView.setAlpha(lessonPathViewModel.isSpeechLesson ? 0.5f : 1.0f);
    }
}

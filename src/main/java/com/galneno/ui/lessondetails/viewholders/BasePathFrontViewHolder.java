/*
 * Fills the front face of a lesson card with the lesson name, a circular progress indicator, a
 * status icon and a status line, all bound from the given view by ButterKnife in the constructor.
 * The constructor also builds three multiply colour filters that subclasses reuse. Subclasses call
 * bindProgressState, which takes the completed path when the lesson source reports the lesson both
 * scored and completed, and the incomplete path otherwise. The completed path compares the score
 * with the model's threshold to show a fail, pass or perfect icon and text. The incomplete path
 * shows minutes spent and, once correctCount is above zero, a progress ring.
 */
package com.galneno.ui.lessondetails.viewholders;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.ui.view.CircleProgressIndicator;

import rosetta.CourseUnitSource;
import rosetta.LessonPathViewModel;

public class BasePathFrontViewHolder {

    protected final ResourceProvider resources;
    protected final TextSpanFormatter textFormatter;
    protected final CourseUnitSource lessonProgress;

    @BindView(R.id.lesson_name) TextView lessonNameView;
    @BindView(R.id.lesson_progress) CircleProgressIndicator lessonProgressIndicator;
    @BindView(R.id.lesson_steps_status) TextView lessonStepsStatusView;
    @BindView(R.id.lesson_progress_icon) ImageView lessonProgressIconView;

    protected final ColorFilter accentFilter;
    protected final ColorFilter transparentFilter;
    protected final ColorFilter whiteFilter;

    public BasePathFrontViewHolder(
            ResourceProvider resources,
            TextSpanFormatter textFormatter,
            View view,
            LessonPathViewModel model,
            CourseUnitSource lessonProgress) {

        this.resources = resources;
        this.textFormatter = textFormatter;
        this.lessonProgress = lessonProgress;

        // ButterKnife resolves the binding for the runtime class, so a subclass's own views are
        // bound here too, before its constructor body runs. The views must be bound before the
        // name is set below.
        ButterKnife.bind(this, view);

        accentFilter = new PorterDuffColorFilter(resources.getColor(model.colorRes), PorterDuff.Mode.MULTIPLY);
        // Multiplying by Color.TRANSPARENT zeroes both colour and alpha, so a drawable under this
        // filter draws nothing.
        transparentFilter = new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
        whiteFilter = new PorterDuffColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        lessonNameView.setText(model.type.presentableName);
    }

    protected void bindProgressState(LessonPathViewModel model) {

        int latestScore = model.correctCount;
        boolean isCompletedWell = lessonProgress.isScored(model) && lessonProgress.isCompleted(model);

        if (!isCompletedWell) {
            showIncompleteLesson(model, latestScore);
        } else {
            showCompletedLesson(model, latestScore);
        }
    }

    /* logic for the lessons that we already went through */

    private void showCompletedLesson(LessonPathViewModel model, int latestScore) {
        lessonProgressIconView.setVisibility(View.VISIBLE);

        // Score and threshold are fractions turned into whole percents by truncation. For example,
        // a score of 0.857 gives 85 and a threshold of 0.8 gives 80, which passes; a score of 100
        // or more counts as perfect.
        int scorePercent = (int) (lessonProgress.getScore(model) * 100.0);
        int passedThreshold = (int) (model.scoreThreshold * 100.0);
        boolean passedLesson = (scorePercent >= passedThreshold) && lessonProgress.isCompleted(model);
        boolean perfectScore = scorePercent >= 100;

        if (!passedLesson) {
            showFailedState(model, latestScore);
        } else {
            if (perfectScore) {
                showPerfectState();
            } else {
                showPassedState();
            }
        }

        // Locked lessons keep the icon's own colours; unlocked ones get the lesson's accent
        // colour.
        if (!model.isLocked) {
            lessonProgressIconView.setColorFilter(accentFilter);
        }
    }

    private void showFailedState(LessonPathViewModel model, int latestScore) {
        lessonProgressIconView.setImageResource(R.drawable.icn_lesson_fail);

        // Shows the required percent, not the learner's score; for example, a threshold of 0.7
        // yields "70", which is formatted into the bold/regular message.
        String score = String.valueOf((int) (model.scoreThreshold * 100.0));
        SpannableString status = textFormatter.formatBoldRegular(R.string.lesson_details_you_need_percent_to_pass, score);
        lessonStepsStatusView.setText(status);
    }

    private void showPassedState() {
        lessonProgressIconView.setImageResource(R.drawable.icn_lesson_pass);
        lessonStepsStatusView.setText(R.string.lesson_details_passed);
    }

    private void showPerfectState() {
        lessonProgressIconView.setImageResource(R.drawable.icn_lesson_perfect);
        lessonStepsStatusView.setText(R.string.lesson_details_perfect);
    }

    /* logic for the lessons we haven't completed yet */

    private void showProgressIndicator(final LessonPathViewModel model, int latestScore) {
        this.lessonProgressIndicator.setVisibility(View.VISIBLE);
        this.lessonProgressIndicator.setProgressColor(model.colorRes);
        // The ring's range is the challenge count, so 4 correct out of 12 challenges fills a third
        // of it.
        this.lessonProgressIndicator.setMax(model.challengesCount);
        this.lessonProgressIndicator.setProgress(latestScore);
    }

    private void showIncompleteLesson(final LessonPathViewModel model, int latestScore) {
        int minutesSpent = lessonProgress.getMinutes(model);
        // A correctCount of zero means the lesson is not attempted; INVISIBLE hides the ring but
        // keeps its space in the layout.
        final boolean attempted = latestScore > 0;

        if (attempted) {
            showProgressIndicator(model, latestScore);
        } else {
            this.lessonProgressIndicator.setVisibility(View.INVISIBLE);
        }

        // Incomplete lessons always show minutes spent, even when the value is zero.
        String statusMessage = resources.getFormattedString(R.string.lesson_details_min, minutesSpent);
        lessonStepsStatusView.setText(statusMessage);
    }
}

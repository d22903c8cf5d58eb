/*
 * Shows a lesson's progress as four circular indicators (correct, incorrect, skipped, remaining),
 * a status line and a start button, all driven by the one LessonPathViewModel given to the
 * constructor. The constructor binds the views, sets every indicator's maximum and color, fills
 * progress and status, and then picks the start button's look and text. No model is kept
 * afterwards, so showing new numbers takes a new instance. Callers react to the two buttons
 * through resetClicks and startClicks.
 */
package com.galneno.ui.lessondetails.viewholders;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.ui.view.CircleProgressIndicator;

import rosetta.LessonPathViewModel;
import rosetta.ViewClicks;

import rx.Observable;

public final class ProgressBackViewHolder {

    @BindView(R.id.correct_progress)
    CircleProgressIndicator correctProgressIndicator;

    @BindView(R.id.incorrect_progress)
    CircleProgressIndicator incorrectProgressIndicator;

    @BindView(R.id.skipped_progress)
    CircleProgressIndicator skippedProgressIndicator;

    @BindView(R.id.remaining_progress)
    CircleProgressIndicator remainingProgressIndicator;

    @BindView(R.id.start_button)
    Button startButton;

    @BindView(R.id.reset_container)
    View resetButton;

    @BindView(R.id.status)
    TextView statusView;

    @BindView(R.id.status_title)
    TextView statusTitleView;

    public ProgressBackViewHolder(LessonPathViewModel model, View view) {

        // Must run first: it fills the @BindView fields through the generated
        // ProgressBackViewHolder_ViewBinding, and every later call dereferences them. The returned
        // Unbinder is not kept.
        ButterKnife.bind(this, view);

        Resources resources = view.getResources();
        int challengesCount = model.challengesCount;
        int color = model.colorRes;
        configureIndicators(challengesCount, color);
        updateProgress(model, resources);
        updateStartButton(model);
    }

    private void configureIndicators(int challengesCount, int color) {
        correctProgressIndicator.setMax(challengesCount);
        correctProgressIndicator.setProgressColor(color);
        incorrectProgressIndicator.setMax(challengesCount);
        incorrectProgressIndicator.setProgressColor(color);
        skippedProgressIndicator.setMax(challengesCount);
        skippedProgressIndicator.setProgressColor(color);
        remainingProgressIndicator.setMax(challengesCount);
        remainingProgressIndicator.setProgressColor(color);
    }

    private void updateStartButton(LessonPathViewModel model) {
        // Any answer counts as an attempt. Example: 10 challenges with 7 correct, 1 skipped and 2
        // incorrect gives 10 attempts, so the lesson counts as complete.
        int attemptCount = model.correctCount + model.skippedCount + model.incorrectCount;
        int challengesCount = model.challengesCount;
        boolean allChallengesComplete = attemptCount >= challengesCount;
        // Float division truncated by the int cast: 2 correct of 3 gives 66.66, then 66.
        int correctPercentage = (int) ((float) model.correctCount / model.challengesCount * 100);

        // scoreThreshold is a fraction. Example: 7 of 10 correct gives 70, which is below 0.8 *
        // 100 = 80.0, so the lesson is not passed.
        boolean scorePass = correctPercentage >= model.scoreThreshold * 100.0;
        boolean scorePerfect = correctPercentage == 100;

        if (allChallengesComplete && scorePass) {
            startButton.setBackgroundResource(R.drawable.semi_transparent_button_background);
        } else {
            startButton.setBackgroundResource(R.drawable.green_button_background);
        }

        // Once the lesson is complete, exactly one text branch applies: failed, perfect, or passed
        // but imperfect. The failed and perfect branches call setBackgroundColor, which replaces
        // the drawable chosen above with white at alpha 25 of 255.
        if (!allChallengesComplete) {
            startButton.setText(R.string.lesson_details_lesson_continue);
        } else if (!scorePass && allChallengesComplete) {
            startButton.setBackgroundColor(Color.WHITE);
            startButton.getBackground().setAlpha(25);
            startButton.setText(R.string.lesson_details_improve_score);
        } else if (scorePerfect && allChallengesComplete && scorePass) {
            startButton.setBackgroundColor(Color.WHITE);
            startButton.getBackground().setAlpha(25);
            startButton.setText(R.string.lesson_details_revisit_lesson);
        } else if (allChallengesComplete && scorePass && !scorePerfect) {
            startButton.setText(R.string.lesson_details_make_it_perfect);
        }
    }

    private void updateProgress(LessonPathViewModel model, Resources resources) {
        correctProgressIndicator.setProgress(model.correctCount);
        incorrectProgressIndicator.setProgress(model.incorrectCount);
        skippedProgressIndicator.setProgress(model.skippedCount);

        // Extra attempts make this negative. The indicator is given at least 0, and the status
        // treats zero or less as finished, which matches the attempt test in updateStartButton.
        int remaining = model.challengesCount - model.correctCount - model.incorrectCount - model.skippedCount;
        remainingProgressIndicator.setProgress(Math.max(remaining, 0));

        boolean currentlyDoingLesson = remaining > 0;
        if (currentlyDoingLesson) {
            statusView.setText(R.string.lesson_details_in_progress);
            statusTitleView.setText(R.string.lesson_details_status);
        } else {
            // With challengesCount 0 and correctCount 0, this branch runs and 0f / 0 is NaN, which
            // casts to 0.
            int percentage = (int) ((float) model.correctCount / model.challengesCount * 100);
            statusView.setText(resources.getString(R.string.lesson_details_percentage, percentage));
            statusTitleView.setText(R.string.lesson_details_score);
        }
    }

    /**
     * Both click streams come from ViewClicks.throttledClicks on the bound views; the holder adds
     * no handling of its own.
     */
    public Observable<Void> resetClicks() {
        return ViewClicks.throttledClicks(resetButton);
    }

    public Observable<Void> startClicks() {
        return ViewClicks.throttledClicks(startButton);
    }
}

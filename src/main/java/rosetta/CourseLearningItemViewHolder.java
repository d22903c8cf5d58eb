/*
 * Binds one course learning item to a list row. bind stores the item, derives its completion
 * status and percent progress, then writes the texts, tints, status icon, progress bar,
 * recommended border and click listener into the row's views. A click pushes the bound item into
 * the PublishSubject shared with the creator, so subscribers outside the holder react to it.
 * getNotStartedText and getCompletionStatus read the item from the latest bind, so before any bind
 * they return empty text and NOT_STARTED. Course items always report that they are neither
 * downloadable nor downloading.
 */
package rosetta;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.galneno.core.utils.ResourceProvider;

import rx.subjects.PublishSubject;

public final class CourseLearningItemViewHolder extends LearningItemViewHolder {
    /**
     * Null until the first bind, then replaced on every bind.
     */
    private TrainingPlanLearningItem.CourseLearningItem currentItem;
    private final View itemView;
    /**
     * Turns the progress counts and threshold into a LearningItemStatus.
     */
    private final CourseUnitSource pathScores;
    private final PublishSubject<TrainingPlanLearningItem> clickSubject;

    public CourseLearningItemViewHolder(View view,
                                        ResourceProvider resourceUtils,
                                        CourseUnitSource pathScoresUtils,
                                        PublishSubject<TrainingPlanLearningItem> clickSubject) {
        super(view, resourceUtils);
        Preconditions5.checkNotNull((Object) view, "view");
        Preconditions5.checkNotNull((Object) resourceUtils, "resourceUtils");
        Preconditions5.checkNotNull((Object) pathScoresUtils, "pathScoresUtils");
        Preconditions5.checkNotNull((Object) clickSubject, "clickSubject");
        this.itemView = view;
        this.pathScores = pathScoresUtils;
        this.clickSubject = clickSubject;
    }

    /**
     * Counts every attempted answer (correct, incorrect and skipped) against the total and
     * truncates the result: 3 correct, 1 incorrect, 1 skipped of 8 gives 5/8 = 62.5, which becomes
     * 62. The empty progress returns 0 without dividing.
     */
    private final int calculateProgressPercent(CourseLearningItemProgress progress) {
        return Preconditions5.areEqual(progress, CourseLearningItemProgress.Companion.getEmpty()) ? 0
                : (int) ((float) (progress.getCorrect() + progress
                .getIncorrect() + progress.getSkipped()) / progress.getTotal() * 100);
    }

    /**
     * Forwards the model captured when bind ran, not currentItem.
     */
    private static void onItemClicked(CourseLearningItemViewHolder vh, final TrainingPlanLearningItem.CourseLearningItem vm, final View it) {
        vh.clickSubject.onNext(vm);
    }

    @Override
    public boolean isAvailableForDownload() {
        return false;
    }

    @Override
    public boolean isDownloading() {
        return false;
    }

    @Override
    public String getNotStartedText() {
        // The result is the lesson duration, or an empty string when no item is bound or it has no
        // duration.
        TrainingPlanLearningItem.CourseLearningItem item = this.currentItem;
        String text = "";
        if (item != null) {
            String duration = item.getLessonDuration();
            if (duration != null) {
                text = duration;
            }
        }
        return text;
    }

    // The status is taken from the currently bound item's progress.
    @Override
    public LearningItemStatus getCompletionStatus(ScoreProvider learningItemProgress) {
        // Only the null check uses the argument; the status always comes from currentItem.
        Preconditions5.checkNotNull((Object) learningItemProgress, "learningItemProgress");
        TrainingPlanLearningItem.CourseLearningItem item = this.currentItem;
        LearningItemStatus status = null;
        if (item != null) {
            CourseLearningItemProgress progress = item.getPathLearningItemProgress();
            if (progress != null) {
                // Empty progress short-circuits to NOT_STARTED; any other progress is scored by
                // pathScores from its counts and threshold.
                status =
                        Preconditions5.areEqual(progress, CourseLearningItemProgress.Companion.getEmpty()) ? LearningItemStatus.NOT_STARTED : this.pathScores.getItemStatus(progress.getCorrect(), progress.getIncorrect(), progress.getSkipped(), progress.getTotal(), progress.getThreshold());
            }
        }

        // A missing item or missing progress also maps to NOT_STARTED.
        return status == null ? LearningItemStatus.NOT_STARTED : status;
    }

    public final void bind(TrainingPlanLearningItem.CourseLearningItem courseLearningItemViewModel) {
        Preconditions5.checkNotNull((Object) courseLearningItemViewModel, "courseLearningItemViewModel");
        // Must be assigned before getCompletionStatus two lines below, which reads currentItem
        // rather than its argument; that argument only has to be non-null.
        this.currentItem = courseLearningItemViewModel;
        int iconPadding = (int) this.getResourceUtils().getDimensionPixelSize(air.com.galneno.mobile.CoursePlaye.R.dimen.lessons_icon_padding);
        LearningItemStatus status = this.getCompletionStatus(courseLearningItemViewModel.getPathLearningItemProgress());
        View view = this.itemView;
        int color = this.getResourceUtils().getColor(courseLearningItemViewModel.getColorResourceId());
        // MULTIPLY tints the icon background and the progress drawable. The icon itself uses
        // ImageView.setColorFilter(int), which applies SRC_ATOP.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);

        ((TextView) view.findViewById(com.galneno.ViewIds.learningItemNumber))
                .setText(courseLearningItemViewModel.getPathNumber(), TextView.BufferType.SPANNABLE);
        ((ImageView) view.findViewById(com.galneno.ViewIds.learningItemIcon)).setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        ((ImageView) view.findViewById(com.galneno.ViewIds.learningItemIcon))
                .setImageResource(courseLearningItemViewModel.getLessonPathType().iconDrawableRes);
        ((ImageView) view.findViewById(com.galneno.ViewIds.learningItemIcon)).setColorFilter(color);
        ((ImageView) view.findViewById(com.galneno.ViewIds.learningItemIconBackground)).setColorFilter(colorFilter);
        // GENERAL items show their number over a fully opaque background; every other path type
        // hides the number and fades the background to 8% opacity.
        if (courseLearningItemViewModel.getLessonPathType() == LessonPathViewModel.PathType.GENERAL) {
            ((TextView) view.findViewById(com.galneno.ViewIds.learningItemNumber)).setVisibility(View.VISIBLE);
            ((ImageView) view.findViewById(com.galneno.ViewIds.learningItemIconBackground)).setAlpha(1.0F);
        } else {
            ((ImageView) view.findViewById(com.galneno.ViewIds.learningItemIconBackground)).setAlpha(0.08F);
            ((TextView) view.findViewById(com.galneno.ViewIds.learningItemNumber)).setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(com.galneno.ViewIds.learningItemHeaderLabel)).setText(courseLearningItemViewModel.getLessonTitle());
        ((TextView) view.findViewById(com.galneno.ViewIds.learningItemHeaderLabel))
                .setTextColor(this.getResourceUtils()
                        .getColor(courseLearningItemViewModel.getColorResourceId()));
        ((TextView) view.findViewById(com.galneno.ViewIds.learningItemName)).setText(courseLearningItemViewModel.getPathTypeLabel());
        ((AppCompatTextView) view.findViewById(com.galneno.ViewIds.learningItemFooterLabel)).setText(this.getStatusText(status));
        // The image and tint of the completion icon are set only if updateStatusIcon left it
        // visible.
        this.updateStatusIcon(courseLearningItemViewModel);
        if (((ImageView) view.findViewById(com.galneno.ViewIds.learningItemCompletionStatusIcon))
                .getVisibility() == View.VISIBLE) {
            int statusIconRes = this.getStatusIconRes(status);
            ((ImageView) view.findViewById(com.galneno.ViewIds.learningItemCompletionStatusIcon)).setColorFilter(this.getTintFilter());

            ((ImageView) view.findViewById(com.galneno.ViewIds.learningItemCompletionStatusIcon)).setImageResource(statusIconRes);
        }

        int progressPercent = this.calculateProgressPercent(courseLearningItemViewModel.getPathLearningItemProgress());
        ProgressBar progressBar = (ProgressBar) view.findViewById(com.galneno.ViewIds.progressBar);
        // A maximum of 100 matches the percent scale from calculateProgressPercent.
        progressBar.setMax(100);
        progressBar.setProgress(progressPercent);
        progressBar.getProgressDrawable().setColorFilter(colorFilter);
        // The bar shows only while IN_PROGRESS.
        progressBar.setVisibility(status == LearningItemStatus.IN_PROGRESS ? View.VISIBLE : View.GONE);
        FrameLayout recommendedBorder = (FrameLayout) view.findViewById(com.galneno.ViewIds.recommendedLessonBorder);
        // findViewById returns null when the layout has no such view, so the border and the card
        // are handled only when present.
        if (recommendedBorder != null) {
            recommendedBorder.setVisibility(!courseLearningItemViewModel.isRecommended() ? View.GONE : View.VISIBLE);
        }

        CardView cardView = (CardView) view.findViewById(com.galneno.ViewIds.learningItemCardView);
        if (cardView != null) {
            // Each bind replaces the listener, so a recycled row reports the item bound last.
            cardView.setOnClickListener(clicked -> onItemClicked(this, courseLearningItemViewModel, clicked));
        }
    }
}

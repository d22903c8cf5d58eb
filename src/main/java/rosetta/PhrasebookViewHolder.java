/*
 * Fills one phrasebook card in a learning item list from a PhrasebookLearningItem and forwards
 * clicks on the card to a PublishSubject. bind stores the item and derives its status from
 * progress. It then sets the common header and icon look, and either dims the card when the item
 * carries a throwable or shows the icon, status text, progress bar and recommended border. The
 * icon colour, and a MULTIPLY colour filter built from it, are created lazily once per holder and
 * reused across binds. Both download queries answer false.
 */
package rosetta;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.galneno.R;
import com.galneno.core.utils.ResourceProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import rx.subjects.PublishSubject;

public final class PhrasebookViewHolder extends LearningItemViewHolder {
    /**
     * The last bound item, read by getNotStartedText. It is null before the first bind.
     */
    private TrainingPlanLearningItem.PhrasebookLearningItem currentItem;
    private final View itemView;
    private final ImageLoader imageResourceLoader;
    private final PublishSubject<TrainingPlanLearningItem> clickSubject;
    /**
     * Lazy holders: the colour is read from resources once, and the filter is built from that
     * colour on first use.
     */
    private final Lazy iconColor$delegate;
    private final Lazy unavailableColorFilter$delegate;

    public PhrasebookViewHolder(View view, ImageLoader imageResourceLoader, ResourceProvider resourceUtils, PublishSubject<TrainingPlanLearningItem> clickSubject) {
        super(view, resourceUtils);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(imageResourceLoader, "imageResourceLoader");
        Intrinsics.checkNotNullParameter(resourceUtils, "resourceUtils");
        Intrinsics.checkNotNullParameter(clickSubject, "clickSubject");
        this.itemView = view;
        this.imageResourceLoader = imageResourceLoader;
        this.clickSubject = clickSubject;
        this.iconColor$delegate = LazyKt.lazy(new IconColorSupplier(resourceUtils));
        // The filter supplier is an inner class so that it can reach this holder's icon colour.
        this.unavailableColorFilter$delegate = LazyKt.lazy(new UnavailableColorFilterSupplier());
    }

    /**
     * Static accessor that lets UnavailableColorFilterSupplier read the private lazy colour.
     */
    public static final int getIconColorOf(PhrasebookViewHolder v) {
        return v.resolveIconColor();
    }

    private final int resolveIconColor() {
        return (Integer) this.iconColor$delegate.getValue();
    }

    private final PorterDuffColorFilter getUnavailableColorFilter() {
        return (PorterDuffColorFilter) this.unavailableColorFilter$delegate.getValue();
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
        String str;
        TrainingPlanLearningItem.PhrasebookLearningItem phrasebookLearningItem = this.currentItem;
        // Returns an empty string both before the first bind and when the item has no
        // phrases-count text.
        return (phrasebookLearningItem == null || (str = phrasebookLearningItem.getPhrasesCountText()) == null) ? "" : str;
    }

    @Override
    public LearningItemStatus getCompletionStatus(ScoreProvider learningItemProgress) {
        Intrinsics.checkNotNullParameter(learningItemProgress, "learningItemProgress");
        // Passed takes priority over score; otherwise any score above 0 counts as in progress. An
        // unpassed score of 0.4 gives IN_PROGRESS and a score of 0 gives NOT_STARTED.
        return learningItemProgress.isPassed() ? LearningItemStatus.COMPLETED_PASSED : learningItemProgress.getScore() > 0.0d ? LearningItemStatus.IN_PROGRESS : LearningItemStatus.NOT_STARTED;
    }

    public final PublishSubject<TrainingPlanLearningItem> getClickSubject() {
        return this.clickSubject;
    }

    public final ImageLoader getImageLoader() {
        return this.imageResourceLoader;
    }

    public final void bind(TrainingPlanLearningItem.PhrasebookLearningItem phrasebookLearningItemViewModel) {
        Intrinsics.checkNotNullParameter(phrasebookLearningItemViewModel, "phrasebookLearningItemViewModel");
        this.currentItem = phrasebookLearningItemViewModel;
        LearningItemStatus status = getCompletionStatus(phrasebookLearningItemViewModel.getPhrasebookLearningItemProgress());
        // The header settings below apply whether or not the item failed: a faint tinted icon
        // background, no icon padding, a hidden number, a fixed title label in the icon colour,
        // and the item's title.
        View view = this.itemView;
        ((ImageView) view.findViewById(R.id.learningItemIconBackground)).setColorFilter(getResourceUtils().getColor(air.com.galneno.mobile.CoursePlaye.R.color.extended_learning_phrasebook));
        ((ImageView) view.findViewById(R.id.learningItemIconBackground)).setAlpha(0.08f);
        ((ImageView) view.findViewById(R.id.learningItemIcon)).setPadding(0, 0, 0, 0);
        ((TextView) view.findViewById(R.id.learningItemNumber)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.learningItemHeaderLabel)).setText(view.getResources().getString(air.com.galneno.mobile.CoursePlaye.R.string._phrasebook_title));
        ((TextView) view.findViewById(R.id.learningItemHeaderLabel)).setTextColor(resolveIconColor());
        ((TextView) view.findViewById(R.id.learningItemName)).setText(phrasebookLearningItemViewModel.getTitleString());
        CardView learningItemCardView = (CardView) view.findViewById(R.id.learningItemCardView);
        // The listener is set only when the layout has the card. Each bind replaces it with a
        // listener holding the newly bound item.
        if (learningItemCardView != null) {
            learningItemCardView.setOnClickListener(view1 -> onItemClicked(this, phrasebookLearningItemViewModel, view1));
        }
        // A throwable replaces the title with the unavailable text and dims the card.
        if (phrasebookLearningItemViewModel.getThrowable() != null) {
            ((TextView) view.findViewById(R.id.learningItemName)).setText(view.getResources().getString(air.com.galneno.mobile.CoursePlaye.R.string.item_unavailable));
            String message = phrasebookLearningItemViewModel.getThrowable().getMessage();
            // The offline icon is shown only when the message starts with that prefix. A null or
            // different message leaves its visibility as an earlier bind set it.
            if (Intrinsics.areEqual(message != null ? Boolean.valueOf(StringsKt.startsWith(message, "Failed to create a byte array from resourceId=", false)) : null, Boolean.valueOf(true))) {
                ((ImageView) view.findViewById(R.id.learningItemUnavailableInOfflineIcon)).setVisibility(View.VISIBLE);
            }
            ((LinearLayout) view.findViewById(R.id.content)).setAlpha(0.6f);
            ((CardView) view.findViewById(R.id.learningItemCardView)).setCardBackgroundColor(getResourceUtils().getColor(air.com.galneno.mobile.CoursePlaye.R.color.training_plan_item_not_available_card_background_color));
            // Returning here skips the recommended-border update, so on error the border keeps its
            // earlier visibility.
            return;
        } else {
            ((LinearLayout) view.findViewById(R.id.content)).setAlpha(1.0f);
            ((CardView) view.findViewById(R.id.learningItemCardView)).setCardBackgroundColor(getResourceUtils().getColor(air.com.galneno.mobile.CoursePlaye.R.color.white));
            ((ImageView) view.findViewById(R.id.learningItemUnavailableInOfflineIcon)).setVisibility(View.GONE);
            // The normal branch resets alpha, background and offline icon, so a view first bound
            // to a failed item looks normal again.
            getImageLoader().loadImage(phrasebookLearningItemViewModel.getIconResourceId(), (ImageView) view.findViewById(R.id.learningItemIcon));
            ((AppCompatTextView) view.findViewById(R.id.learningItemFooterLabel)).setText(getStatusText(status));
            updateStatusIcon(phrasebookLearningItemViewModel);
            PhrasebookProgress phrasebookProgress = phrasebookLearningItemViewModel.getPhrasebookLearningItemProgress();
            // Completed over total as a percentage, truncated by the int cast: 3 of 8 gives 37.5
            // and a progress of 37. A total of 0 gives NaN or infinity, which the cast turns into
            // 0 or Integer.MAX_VALUE.
            double completedPercent = (double) phrasebookProgress.getCompletedCount() / phrasebookProgress.getTotalCount() * 100;
            ProgressBar progressBarView = (ProgressBar) view.findViewById(R.id.progressBar);
            progressBarView.setMax(100);
            progressBarView.setProgress((int) completedPercent);
            // Tints the bar with the lazily built MULTIPLY filter of the icon colour.
            progressBarView.getProgressDrawable().setColorFilter(getUnavailableColorFilter());
            // The bar shows only while in progress.
            progressBarView.setVisibility(status == LearningItemStatus.IN_PROGRESS ? View.VISIBLE : View.GONE);
        }
        FrameLayout recommendedFrameLayout = (FrameLayout) view.findViewById(R.id.recommendedLessonBorder);
        if (recommendedFrameLayout != null) {
            // The border view may be absent from the layout, so it is checked for null first.
            recommendedFrameLayout.setVisibility(!phrasebookLearningItemViewModel.isRecommended() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Emits the item that was bound when this listener was set.
     */
    private static final void onItemClicked(PhrasebookViewHolder this$0, TrainingPlanLearningItem.PhrasebookLearningItem phrasebookLearningItemViewModel, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(phrasebookLearningItemViewModel, "$phrasebookLearningItemViewModel");
        this$0.getClickSubject().onNext(phrasebookLearningItemViewModel);
    }

    /**
     * Builds the MULTIPLY filter from the holder's icon colour. First use also resolves that
     * colour through its own lazy holder.
     */
    final class UnavailableColorFilterSupplier extends Lambda<PorterDuffColorFilter> implements Function0<PorterDuffColorFilter> {

        UnavailableColorFilterSupplier() {
            super(0);
        }

        @Override
        public final PorterDuffColorFilter invoke() {
            return new PorterDuffColorFilter(PhrasebookViewHolder.getIconColorOf(PhrasebookViewHolder.this), PorterDuff.Mode.MULTIPLY);
        }
    }
}

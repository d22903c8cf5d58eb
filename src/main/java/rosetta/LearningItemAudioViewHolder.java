/*
 * Binds an audio companion learning item to a list card. bind stores the item and derives a status
 * that is either passed or not started. It fills the image, labels, status icon, progress bar and
 * recommended border. It also installs click listeners that push the item into two
 * PublishSubjects, one for opening and one for downloading. Status checks read currentItem, so
 * they reflect the last bind and report false or "" before any bind. The accent color and its
 * MULTIPLY filter are computed lazily, once per holder, and reused by every later bind.
 */
package rosetta;

import kotlin.jvm.internal.Lambda;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.galneno.ViewIds;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.coreui.view.RoundedImageView;
import com.galneno.ui.audioonly.DownloadItem.DownloadStatus;

import rosetta.TrainingPlanLearningItem.AudioCompanionLearningItem;
import rx.subjects.PublishSubject;

public final class LearningItemAudioViewHolder extends LearningItemViewHolder {
    /**
     * Null until the first bind, and replaced on each bind.
     */
    private AudioCompanionLearningItem currentItem;
    private final PublishSubject<TrainingPlanLearningItem> itemClickSubject;
    /**
     * Backed by ColorResolver; the color is read from resources on first access and then cached.
     */
    private final kotlin.Lazy colorValueLazy;
    private final ImageLoader imageLoader;
    private final PublishSubject<AudioCompanionLearningItem> downloadClickSubject;
    /**
     * Built on first use from the cached color, so it also triggers color resolution.
     */
    private final kotlin.Lazy colorFilterLazy;
    private final View itemView;

    final class ColorFilterFactory extends Lambda<PorterDuffColorFilter> implements ValueSupplier2<PorterDuffColorFilter> {
        ColorFilterFactory() {
            super(0);
        }

        @Override
        public final PorterDuffColorFilter getValue() {
            // MULTIPLY scales the drawable's colors by the accent color.
            return new PorterDuffColorFilter(LearningItemAudioViewHolder.this.getColorValue(), PorterDuff.Mode.MULTIPLY);
        }
    }

    public LearningItemAudioViewHolder(View view, ImageLoader imageLoader, ResourceProvider resourceUtils, PublishSubject<TrainingPlanLearningItem> itemClickSubject, PublishSubject<AudioCompanionLearningItem> downloadClickSubject) {
        super(view, resourceUtils);
        this.itemView = view;
        this.imageLoader = imageLoader;
        this.itemClickSubject = itemClickSubject;
        this.downloadClickSubject = downloadClickSubject;
        // kotlin lazy with only an initializer is synchronized, so the initializer runs once even
        // under concurrent access.
        this.colorValueLazy = kotlin.LazyKt.lazy(new ColorResolver(resourceUtils));
        this.colorFilterLazy = kotlin.LazyKt.lazy(new ColorFilterFactory());
    }

    private final int getColorValue() {
        return ((Number) this.colorValueLazy.getValue()).intValue();
    }

    /**
     * Emits the item on every tap of the download icon, whatever its current status.
     */
    private static final void onDownloadClick(LearningItemAudioViewHolder this$0, AudioCompanionLearningItem audioCompanionLearningItemViewModel, View view) {
        this$0.downloadClickSubject.onNext(audioCompanionLearningItemViewModel);
    }

    // A tap on the card starts the download if possible, is ignored while downloading, and opens the item otherwise.
    private static final void onItemClick(LearningItemAudioViewHolder this$0, AudioCompanionLearningItem audioCompanionLearningItemViewModel, View view) {
        // Both checks read currentItem, which bind sets to this same item before installing the
        // listener.
        if (this$0.isAvailableForDownload()) {
            this$0.downloadClickSubject.onNext(audioCompanionLearningItemViewModel);
        } else if (!this$0.isDownloading()) {
            this$0.itemClickSubject.onNext(audioCompanionLearningItemViewModel);
        }
    }

    private final PorterDuffColorFilter getColorFilter() {
        return (PorterDuffColorFilter) this.colorFilterLazy.getValue();
    }

    @Override
    public boolean isAvailableForDownload() {
        AudioCompanionLearningItem audioCompanionLearningItem = this.currentItem;
        return audioCompanionLearningItem != null && audioCompanionLearningItem.getStatus() == DownloadStatus.AVAILABLE_FOR_DOWNLOAD;
    }

    @Override
    public boolean isDownloading() {
        AudioCompanionLearningItem audioCompanionLearningItem = this.currentItem;
        return audioCompanionLearningItem != null && audioCompanionLearningItem.getStatus() == DownloadStatus.DOWNLOAD_IN_PROGRESS;
    }

    @Override
    public String getNotStartedText() {
        String durationInMinutes;
        AudioCompanionLearningItem audioCompanionLearningItem = this.currentItem;
        // Falls back to "" when no item is bound or the item has no duration.
        return (audioCompanionLearningItem == null || (durationInMinutes = audioCompanionLearningItem.getDurationInMinutes()) == null) ? "" : durationInMinutes;
    }

    @Override
    public LearningItemStatus getCompletionStatus(ScoreProvider scoreProvider) {
        // Returns only two outcomes: COMPLETED_PASSED when passed, otherwise NOT_STARTED.
        return scoreProvider.isPassed() ? LearningItemStatus.COMPLETED_PASSED : LearningItemStatus.NOT_STARTED;
    }

    public final void bind(final AudioCompanionLearningItem audioCompanionLearningItemViewModel) {
        this.currentItem = audioCompanionLearningItemViewModel;
        // This status drives the footer text, the status icon, and the progress bar value and
        // visibility below.
        LearningItemStatus completionStatus = getCompletionStatus(audioCompanionLearningItemViewModel.getAudioCompanionItemProgress());
        ((ImageView) this.itemView.findViewById(ViewIds.learningItemIconBackground)).setVisibility(View.GONE);
        ((TextView) this.itemView.findViewById(ViewIds.learningItemNumber)).setVisibility(View.GONE);
        ImageLoader imageLoader = this.imageLoader;
        // Loads the item's icon by resource id into the rounded image view.
        String iconResourceId = audioCompanionLearningItemViewModel.getIconResourceId();
        RoundedImageView learningItemImage = (RoundedImageView) this.itemView.findViewById(ViewIds.learningItemImage);
        imageLoader.loadImage(iconResourceId, learningItemImage);
        ((TextView) this.itemView.findViewById(ViewIds.learningItemHeaderLabel)).setText(this.itemView.getResources().getString(air.com.galneno.mobile.CoursePlaye.R.string._audio_companion));
        ((TextView) this.itemView.findViewById(ViewIds.learningItemHeaderLabel)).setTextColor(getColorValue());
        ((TextView) this.itemView.findViewById(ViewIds.learningItemName)).setText(audioCompanionLearningItemViewModel.getLessonTitle());
        ((AppCompatTextView) this.itemView.findViewById(ViewIds.learningItemFooterLabel)).setText(getStatusText(completionStatus));
        // updateStatusIcon decides the visibility of the completion icon, which is read right
        // after.
        updateStatusIcon(audioCompanionLearningItemViewModel);
        // Tint and icon are applied only when updateStatusIcon left the icon VISIBLE.
        if (((ImageView) this.itemView.findViewById(ViewIds.learningItemCompletionStatusIcon)).getVisibility() == View.VISIBLE) {
            // Tints the icon with getTintFilter and sets the image chosen for this status.
            int statusIconRes = getStatusIconRes(completionStatus);
            ((ImageView) this.itemView.findViewById(ViewIds.learningItemCompletionStatusIcon)).setColorFilter(getTintFilter());
            ((ImageView) this.itemView.findViewById(ViewIds.learningItemCompletionStatusIcon)).setImageResource(statusIconRes);
        }
        ProgressBar progressBar = (ProgressBar) this.itemView.findViewById(ViewIds.progressBar);
        progressBar.setMax(100);
        // Tints the progress drawable with the shared lazily built filter.
        progressBar.getProgressDrawable().setColorFilter(getColorFilter());
        // Progress is 100 when passed and 0 otherwise; the bar is shown only for IN_PROGRESS.
        progressBar.setProgress(completionStatus == LearningItemStatus.COMPLETED_PASSED ? 100 : 0);
        progressBar.setVisibility(completionStatus == LearningItemStatus.IN_PROGRESS ? View.VISIBLE : View.GONE);
        ((ImageView) this.itemView.findViewById(ViewIds.learningItemAvailableForDownloadIcon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LearningItemAudioViewHolder.onDownloadClick(LearningItemAudioViewHolder.this, audioCompanionLearningItemViewModel, view);
            }
        });
        CardView cardView = (CardView) this.itemView.findViewById(ViewIds.learningItemCardView);
        // The card and the border view are null-checked because findViewById may return null for
        // them in this layout.
        if (cardView != null) {
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LearningItemAudioViewHolder.onItemClick(LearningItemAudioViewHolder.this, audioCompanionLearningItemViewModel, view);
                }
            });
        }
        FrameLayout frameLayout = (FrameLayout) this.itemView.findViewById(ViewIds.recommendedLessonBorder);
        if (frameLayout != null) {
            frameLayout.setVisibility(audioCompanionLearningItemViewModel.isRecommended() ? View.VISIBLE : View.GONE);
        }
    }
}

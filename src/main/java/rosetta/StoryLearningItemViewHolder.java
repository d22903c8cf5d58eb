/*
 * Binds a story learning item to a card in a training plan list: bind stores the item, fills the
 * image, header, title and footer, sets the status icon and progress bar, and wires the click
 * listeners. Taps are published on two PublishSubjects, one asking for a download and one asking
 * to open the item, so the holder itself starts neither. The download-state checks read the item
 * stored by the latest bind. The header color and a multiply filter built from it are computed
 * lazily once per holder and reused across binds.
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

import com.galneno.ViewIds;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.coreui.view.RoundedImageView;

import rx.subjects.PublishSubject;

/**
 * StoryLearningItemViewHolder
 * This view holder displays a story learning item.
 */
public final class StoryLearningItemViewHolder extends LearningItemViewHolder {

    private final View view;
    private final ImageLoader imageLoader;

    private final PublishSubject<TrainingPlanLearningItem> learningItemClicks;
    private final PublishSubject<TrainingPlanLearningItem.StoryLearningItem> downloadClicks;

    /**
     * Holds the story color from ColorResourceSupplier, looked up on first use.
     */
    private final kotlin.Lazy colorValue;
    private final kotlin.Lazy colorFilter;

    /**
     * Item from the most recent bind; while it is null the download checks return false and the
     * not-started text is empty.
     */
    private TrainingPlanLearningItem.StoryLearningItem currentViewModel;

    public StoryLearningItemViewHolder(
            View view,
            ImageLoader imageLoader,
            ResourceProvider resourceUtils,
            PublishSubject<TrainingPlanLearningItem> learningItemClickSubject,
            PublishSubject<TrainingPlanLearningItem.StoryLearningItem> storyLearningItemDownloadClickEvents) {
        super(view, resourceUtils);

        this.view = view;
        this.imageLoader = imageLoader;
        this.learningItemClicks = learningItemClickSubject;
        this.downloadClicks = storyLearningItemDownloadClickEvents;

        colorValue = kotlin.LazyKt.lazy(new ColorResourceSupplier(resourceUtils));
        // The filter's supplier reads colorValue through getColor, so forcing this lazy also
        // resolves the color.
        colorFilter = kotlin.LazyKt.lazy(new ValueSupplier2<PorterDuffColorFilter>() {
            @Override
            public PorterDuffColorFilter getValue() {
                return new PorterDuffColorFilter(getColor(), PorterDuff.Mode.MULTIPLY);
            }
        });
    }

    private int getColor(){
        // Unboxes the Integer produced by ColorResourceSupplier.
        return ((Number) colorValue.getValue()).intValue();
    }

    private PorterDuffColorFilter getColorFilter(){
        return (PorterDuffColorFilter) colorFilter.getValue();
    }

    /**
     * The download icon publishes the item on downloadClicks whatever its download state.
     */
    private static void onDownloadClicked(
            StoryLearningItemViewHolder this$0,
            TrainingPlanLearningItem.StoryLearningItem storyLearningItemViewModel,
            View it) {
        this$0.downloadClicks.onNext(storyLearningItemViewModel);
    }

    private static void onCardClicked(
            StoryLearningItemViewHolder this$0,
            TrainingPlanLearningItem.StoryLearningItem storyLearningItemViewModel,
            View it) {
        // A card tap on an item available for download asks for a download; a downloading or
        // queued item ignores the tap; any other state publishes an open request. Example: state
        // QUEUED emits nothing.
        if (this$0.isAvailableForDownload()) {
            this$0.downloadClicks.onNext(storyLearningItemViewModel);
        } else if (!this$0.isDownloading()) {
            this$0.learningItemClicks.onNext(storyLearningItemViewModel);
        }
    }

    @Override
    public boolean isAvailableForDownload() {
        TrainingPlanLearningItem.StoryLearningItem currentViewModel = this.currentViewModel;

        DownloadStatus downloadState = null;
        if (currentViewModel != null) {
            downloadState = currentViewModel.getDownloadState();
        }
        // With no bound item the state stays null, which fails the comparison and returns false.
        return downloadState == DownloadStatus.AVAILABLE_FOR_DOWNLOAD;
    }

    @Override
    public boolean isDownloading() {
        TrainingPlanLearningItem.StoryLearningItem currentViewModel = this.currentViewModel;
        // QUEUED counts as downloading, so queued items also ignore card taps.
        return currentViewModel != null && (currentViewModel.getDownloadState() == DownloadStatus.DOWNLOADING || currentViewModel.getDownloadState() == DownloadStatus.QUEUED);
    }

    @Override
    public String getNotStartedText() {
        TrainingPlanLearningItem.StoryLearningItem currentViewModel = this.currentViewModel;

        // Falls back to an empty string when no item is bound or it has no duration.
        String noStartedText = "";
        if (currentViewModel != null) {
            String duration = currentViewModel.getDuration();
            if (duration != null) {
                noStartedText = duration;
            }
        }

        return noStartedText;
    }

    @Override
    public LearningItemStatus getCompletionStatus(ScoreProvider learningItemProgress) {
        // Maps progress to two states only: passed becomes COMPLETED_PASSED, anything else
        // NOT_STARTED.
        return learningItemProgress.isPassed()
                ? LearningItemStatus.COMPLETED_PASSED
                : LearningItemStatus.NOT_STARTED;
    }

    public final void bind(TrainingPlanLearningItem.StoryLearningItem storyLearningItemViewModel) {
        // Stored first so the state checks used by the click handlers and status text see this
        // item.
        currentViewModel = storyLearningItemViewModel;

        LearningItemStatus status = getCompletionStatus(storyLearningItemViewModel.getStoryLearningItemProgress());

        ((ImageView) view.findViewById(ViewIds.learningItemAvailableForDownloadIcon)).setOnClickListener(it -> onDownloadClicked(this, storyLearningItemViewModel, it));

        // Story cards hide the icon background and the item number and show the item's image
        // instead.
        ImageView learningItemIconBackground = (ImageView) view.findViewById(ViewIds.learningItemIconBackground);
        learningItemIconBackground.setVisibility(View.GONE);

        TextView learningItemNumber = (TextView) view.findViewById(ViewIds.learningItemNumber);
        learningItemNumber.setVisibility(View.GONE);

        imageLoader.loadImage(
                storyLearningItemViewModel.getImageResourceId(),
                (RoundedImageView) view.findViewById(ViewIds.learningItemImage));

        ((TextView) view.findViewById(ViewIds.learningItemHeaderLabel)).setText(view.getResources().getString(air.com.galneno.mobile.CoursePlaye.R.string._submenu_extras_stories));
        ((TextView) view.findViewById(ViewIds.learningItemHeaderLabel)).setTextColor(getColor());

        ((TextView) view.findViewById(ViewIds.learningItemName)).setText(storyLearningItemViewModel.getTitle());

        ((AppCompatTextView) view.findViewById(ViewIds.learningItemFooterLabel)).setText(getStatusText(status));

        // The check below reads the completion icon's visibility as it stands after this call.
        updateStatusIcon(storyLearningItemViewModel);

        // Only a visible completion icon gets the tint filter and the icon for the current status.
        if (((ImageView) view.findViewById(ViewIds.learningItemCompletionStatusIcon)).getVisibility() == View.VISIBLE) {
            int statusIconRes = getStatusIconRes(status);
            ImageView learningItemCompletionStatusIcon = (ImageView) view.findViewById(ViewIds.learningItemCompletionStatusIcon);
            learningItemCompletionStatusIcon.setColorFilter(getTintFilter());
            learningItemCompletionStatusIcon.setImageResource(statusIconRes);
        }

        ProgressBar progressBar = (ProgressBar) view.findViewById(ViewIds.progressBar);
        // On a 0 to 100 scale a passed item shows full and any other status empty.
        progressBar.setMax(100);
        // Tints the progress drawable with the lazily built multiply filter of the story color.
        progressBar.getProgressDrawable().setColorFilter(getColorFilter());
        progressBar.setProgress(status == LearningItemStatus.COMPLETED_PASSED ? 100 : 0);
        progressBar.setVisibility(status == LearningItemStatus.IN_PROGRESS ? View.VISIBLE : View.GONE);

        FrameLayout recommendedLessonBorder = (FrameLayout) view.findViewById(ViewIds.recommendedLessonBorder);

        // The border view may be missing from the layout; when present it shows only for
        // recommended items.
        if (recommendedLessonBorder != null) {
            recommendedLessonBorder.setVisibility(storyLearningItemViewModel.isRecommended() ? View.VISIBLE : View.GONE);
        }

        FrameLayout learningItemCardView = (CardView) view.findViewById(ViewIds.learningItemCardView);

        // The card view may be missing too; setting a new listener replaces the one from an
        // earlier bind, so taps always carry the current item.
        if (learningItemCardView != null) {
            learningItemCardView.setOnClickListener(it -> onCardClicked(this, storyLearningItemViewModel, it));
        }

    }

}

/*
 * Base RecyclerView view holder for a learning-item row that manages four status icons
 * (completion, download progress, downloadable, locked) and maps a LearningItemStatus to an icon
 * drawable and a label. Subclasses supply the download state, the not-started label and how a
 * score provider becomes a status; updateStatusIcon combines these to make at most one icon
 * visible. The tint filter in the primary color is built on first use and reused afterwards.
 */
package rosetta;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.galneno.ViewIds;
import com.galneno.core.utils.ResourceProvider;

import java.util.Iterator;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;

public abstract class LearningItemViewHolder extends RecyclerView.ViewHolder {
    private final ResourceProvider resourceUtils;
    /**
     * The four status views found once in the constructor; hideAllIcons and showOnlyView change
     * the visibility of these and no others.
     */
    private final Set<View> statusViews;
    /**
     * Computed on the first getTintFilter call and cached for the life of the holder.
     */
    private final Lazy tintFilter$delegate;
    private final View viewHolderView;

    public abstract boolean isAvailableForDownload();

    public abstract boolean isDownloading();

    public final ResourceProvider getResourceUtils() {
        return this.resourceUtils;
    }

    /**
     * Supplies the lazy tint filter: the primary color in MULTIPLY mode, which multiplies each
     * channel of the drawn image by that color's channel.
     */
    final class TintFilterProvider extends Lambda<PorterDuffColorFilter> implements ValueSupplier2<PorterDuffColorFilter> {
        TintFilterProvider() {
            super(0);
        }

        @Override
        public final PorterDuffColorFilter getValue() {
            return new PorterDuffColorFilter(LearningItemViewHolder.this.getResourceUtils().getColor(air.com.galneno.mobile.CoursePlaye.R.color.training_plan_primary), PorterDuff.Mode.MULTIPLY);
        }
    }

    public LearningItemViewHolder(View viewHolderView, ResourceProvider resourceUtils) {
        super(viewHolderView);
        Intrinsics.checkNotNullParameter(viewHolderView, "viewHolderView");
        Intrinsics.checkNotNullParameter(resourceUtils, "resourceUtils");
        this.viewHolderView = viewHolderView;
        this.resourceUtils = resourceUtils;
        // Only the supplier is created here; no color is read until getTintFilter is first called.
        this.tintFilter$delegate = LazyKt.lazy(new TintFilterProvider());
        // showOnlyView compares later findViewById results with these same instances, which match
        // because the view tree returns the same view objects for the same ids.
        this.statusViews = SetsKt.setOf(new View[]{(ImageView) viewHolderView.findViewById(ViewIds.learningItemCompletionStatusIcon), (ProgressBar) viewHolderView.findViewById(ViewIds.learningItemDownloadInProgressIndicator), (ImageView) viewHolderView.findViewById(ViewIds.learningItemAvailableForDownloadIcon), (ImageView) viewHolderView.findViewById(ViewIds.learningItemLockedIcon)});
    }

    protected final PorterDuffColorFilter getTintFilter() {
        return (PorterDuffColorFilter) this.tintFilter$delegate.getValue();
    }

    private final void hideAllIcons() {
        Iterator<View> it = this.statusViews.iterator();
        while (it.hasNext()) {
            // Hidden icons are GONE, so they also give up their layout space.
            it.next().setVisibility(View.GONE);
        }
    }

    /**
     * If statusView is not one of the four, every icon ends up GONE, just as in hideAllIcons.
     */
    private final void showOnlyView(View statusView) {
        for (View view : this.statusViews) {
            // Every view other than the one passed in is set to GONE, so at
            // most one icon shows at a time.
            view.setVisibility(Intrinsics.areEqual(view, statusView) ? View.VISIBLE : View.GONE);
        }
    }

    protected final int getStatusIconRes(LearningItemStatus learningItemCompletionStatus) {
        Intrinsics.checkNotNullParameter(learningItemCompletionStatus, "learningItemCompletionStatus");
        // IN_PROGRESS shares the fail icon; NOT_STARTED returns 0, which is not a valid resource
        // id and so stands for no icon. A status with no case here throws.
        switch (learningItemCompletionStatus) {
            case IN_PROGRESS:
            case COMPLETED_FAILED:
                return air.com.galneno.mobile.CoursePlaye.R.drawable.icn_lesson_fail;
            case COMPLETED_PASSED:
                return air.com.galneno.mobile.CoursePlaye.R.drawable.icn_lesson_pass;
            case COMPLETED_PERFECT:
                return air.com.galneno.mobile.CoursePlaye.R.drawable.icn_lesson_perfect;
            case NOT_STARTED:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The NOT_STARTED text comes from the subclass; each other status reads its own fixed string
     * resource.
     */
    protected final String getStatusText(LearningItemStatus learningItemCompletionStatus) {
        Intrinsics.checkNotNullParameter(learningItemCompletionStatus, "learningItemCompletionStatus");
        switch (learningItemCompletionStatus) {
            case NOT_STARTED:
                return getNotStartedText();
            case IN_PROGRESS:
                String inProgressText = this.resourceUtils.getStringById(air.com.galneno.mobile.CoursePlaye.R.string.training_plan_learning_item_in_progress);
                // checkNotNullExpressionValue throws if the lookup returns null, so this method
                // never returns null for a listed status.
                Intrinsics.checkNotNullExpressionValue(inProgressText, "resourceUtils.getString(R.string.training_plan_learning_item_in_progress)");
                return inProgressText;
            case COMPLETED_FAILED:
                String notPassedText = this.resourceUtils.getStringById(air.com.galneno.mobile.CoursePlaye.R.string.training_plan_learning_item_not_passed);
                Intrinsics.checkNotNullExpressionValue(notPassedText, "resourceUtils.getString(R.string.training_plan_learning_item_not_passed)");
                return notPassedText;
            case COMPLETED_PASSED:
                String completedText = this.resourceUtils.getStringById(air.com.galneno.mobile.CoursePlaye.R.string.training_plan_learning_item_completed);
                Intrinsics.checkNotNullExpressionValue(completedText, "resourceUtils.getString(R.string.training_plan_learning_item_completed)");
                return completedText;
            case COMPLETED_PERFECT:
                String perfectText = this.resourceUtils.getStringById(air.com.galneno.mobile.CoursePlaye.R.string.training_plan_learning_item_perfect);
                Intrinsics.checkNotNullExpressionValue(perfectText, "resourceUtils.getString(R.string.training_plan_learning_item_perfect)");
                return perfectText;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public abstract String getNotStartedText();

    /**
     * updateStatusIcon passes the view model's progress here and only checks whether the result is
     * NOT_STARTED.
     */
    public abstract LearningItemStatus getCompletionStatus(ScoreProvider scoreProvider);

    // Shows a single status icon, by priority: locked, downloading, started, downloadable; otherwise none.
    protected final void updateStatusIcon(TrainingPlanLearningItem learningItemViewModel) {
        Intrinsics.checkNotNullParameter(learningItemViewModel, "learningItemViewModel");
        if (learningItemViewModel.isLocked()) {
            View view = this.viewHolderView;
            ImageView learningItemLockedIcon = (ImageView) view.findViewById(ViewIds.learningItemLockedIcon);
            // Throws if the layout lacks this id; otherwise the view is matched against the set
            // built in the constructor.
            Intrinsics.checkNotNullExpressionValue(learningItemLockedIcon, "viewHolderView.learningItemLockedIcon");
            showOnlyView(learningItemLockedIcon);
        } else if (isDownloading()) {
            View view = this.viewHolderView;
            ProgressBar learningItemDownloadInProgressIndicator = (ProgressBar) view.findViewById(ViewIds.learningItemDownloadInProgressIndicator);
            Intrinsics.checkNotNullExpressionValue(learningItemDownloadInProgressIndicator, "viewHolderView.learningItemDownloadInProgressIndicator");
            showOnlyView(learningItemDownloadInProgressIndicator);
        } else if (getCompletionStatus(learningItemViewModel.getProgress()) != LearningItemStatus.NOT_STARTED) {
            View view = this.viewHolderView;
            ImageView learningItemCompletionStatusIcon = (ImageView) view.findViewById(ViewIds.learningItemCompletionStatusIcon);
            Intrinsics.checkNotNullExpressionValue(learningItemCompletionStatusIcon, "viewHolderView.learningItemCompletionStatusIcon");
            showOnlyView(learningItemCompletionStatusIcon);
        } else if (isAvailableForDownload()) {
            View view = this.viewHolderView;
            ImageView learningItemAvailableForDownloadIcon = (ImageView) view.findViewById(ViewIds.learningItemAvailableForDownloadIcon);
            Intrinsics.checkNotNullExpressionValue(learningItemAvailableForDownloadIcon, "viewHolderView.learningItemAvailableForDownloadIcon");
            showOnlyView(learningItemAvailableForDownloadIcon);
        } else {
            // Reached for an unlocked, not-started item that is neither downloading nor
            // downloadable.
            hideAllIcons();
        }
    }
}

/*
 * Shows one week of a training plan in a view that inflates its own layout, lists the week's items
 * in a vertical RecyclerView backed by TrainingPlanAdapter, and tints an expand icon. That setup,
 * and the later binding in bindWeekViewModel, happens only when the image loader, resource
 * provider and CourseUnitSource are all non-null. Otherwise the layout is inflated but the list
 * gets no adapter. The click-event getters hand out the adapter's Observables, so they work only
 * after that setup has run.
 */
package rosetta;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galneno.core.utils.ResourceProvider;

import rx.Observable;

public final class TrainingPlanWeekView extends LinearLayout {
    /**
     * Set only inside the constructor's non-null branch; stays null when any dependency was
     * missing.
     */
    private TrainingPlanAdapter trainingPlanItemsAdapter;
    private final ImageLoader imageResourceLoader;
    private final ResourceProvider resourceUtils;
    private final CourseUnitSource pathScoresUtils;

    public TrainingPlanWeekView(Context context, ImageLoader imageLoader, ResourceProvider resourceUtils, CourseUnitSource pathScoresUtils) {
        super(context);

        this.imageResourceLoader = imageLoader;
        this.resourceUtils = resourceUtils;
        this.pathScoresUtils = pathScoresUtils;

        // Full width, with height wrapped to the week's content.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Inflates into this view itself, so the ids looked up below are children of this
        // LinearLayout.
        LinearLayout.inflate(context, R.layout.view_full_training_plan_expandable_week_item, this);

        // Same guard as in bindWeekViewModel; if it fails, no adapter is created.
        if (this.imageResourceLoader != null && this.resourceUtils != null && this.pathScoresUtils != null){
            LayoutInflater inflater = LayoutInflater.from(context);
            Preconditions5.checkValueNotNull(inflater, "from(context)");
            this.trainingPlanItemsAdapter = new TrainingPlanAdapter(inflater, this.imageResourceLoader, this.resourceUtils, this.pathScoresUtils);
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.fullTrainingPlanExpandableWeekItemViewContentRecyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            ((RecyclerView) findViewById(R.id.fullTrainingPlanExpandableWeekItemViewContentRecyclerView)).setAdapter(this.trainingPlanItemsAdapter);

            ((ImageView) findViewById(R.id.fullTrainingPlanExpandableWeekItemViewExpandIcon))
                    .setColorFilter(this.resourceUtils.getColor(R.color.training_plan_full_plan_chevron_icon_color));
        }
    }

    public final void bindWeekViewModel(TrainingPlanItemWeekViewModel weekViewModel) {
        Preconditions5.checkParameterNotNull(weekViewModel, "weekViewModel");
        // When a dependency is missing, the call returns without touching the views.
        if (this.imageResourceLoader != null && this.resourceUtils != null && this.pathScoresUtils != null) {
            ((AppCompatTextView) findViewById(R.id.fullTrainingPlanExpandableWeekItemViewWeekTextView)).setText(this.resourceUtils.getFormattedString(R.string.training_plan_see_full_plan_week_d, weekViewModel.getWeekNumber()));
            TrainingPlanAdapter trainingPlanItemsAdapter = this.trainingPlanItemsAdapter;
            if (trainingPlanItemsAdapter != null) {
                // Hands this week's item view models to the adapter.
                trainingPlanItemsAdapter.setItems(weekViewModel.getTrainingPlanItemViewModels());
            } else {
                Preconditions5.throwUninitialized("trainingPlanItemsAdapter");
                // If throwUninitialized returns, throw null still stops execution with a
                // NullPointerException.
                throw null;
            }
        }
    }

    public final ImageLoader getImageResourceLoader() {
        return this.imageResourceLoader;
    }

    /**
     * Without the adapter there is no stream to return, so this fails the same way as
     * bindWeekViewModel's else branch.
     */
    public final Observable<TrainingPlanLearningItem.AudioCompanionLearningItem> getOnAudioLearningItemDownloadClickEvents() {
        TrainingPlanAdapter trainingPlanAdapter = this.trainingPlanItemsAdapter;
        if (trainingPlanAdapter != null) {
            return trainingPlanAdapter.observeAudioClicks();
        }
        Preconditions5.throwUninitialized("trainingPlanItemsAdapter");
        throw null;
    }

    public final Observable<TrainingPlanLearningItem> getOnLearningItemClickEvents() {
        TrainingPlanAdapter trainingPlanAdapter = this.trainingPlanItemsAdapter;
        if (trainingPlanAdapter != null) {
            return trainingPlanAdapter.observeItemClicks();
        }
        Preconditions5.throwUninitialized("trainingPlanItemsAdapter");
        throw null;
    }

    public final CourseUnitSource getPathScoresUtils() {
        return this.pathScoresUtils;
    }

    public final ResourceProvider getResourceUtils() {
        return this.resourceUtils;
    }

    public final Observable<TrainingPlanLearningItem.StoryLearningItem> getStoryLearningItemDownloadClickEvents() {
        TrainingPlanAdapter trainingPlanAdapter = this.trainingPlanItemsAdapter;
        if (trainingPlanAdapter != null) {
            return trainingPlanAdapter.observeStoryClicks();
        }
        Preconditions5.throwUninitialized("trainingPlanItemsAdapter");
        throw null;
    }

    /**
     * true shows the completed-week image; false uses GONE, so the image takes no space in the
     * layout.
     */
    public final void setCompletedWeekViewsVisibilityState(boolean z) {
        ((ImageView) findViewById(R.id.completedWeekImageView)).setVisibility(z ? VISIBLE : GONE);
    }
}

/*
 * Shows a list of course rows under one header item and pushes per-unit download changes into
 * them. Position 0 is the header and position n+1 shows courses.get(n). A map from courseId to
 * row, rebuilt whenever the list is replaced, lets applyDownloadUpdates find the row for each
 * incoming update. Each update runs its unit actions on the row's unit state, then requests a
 * partial rebind whose ProgressUpdate payload makes the LevelViewHolder run the update's view
 * actions on one of its four unit views. Clicks from all unit views go into one shared
 * BehaviorSubject, which observeSelections exposes through ViewClicks.throttle.
 */
package com.galneno.ui.managedownloads;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.ui.view.UnitDownloadView;

import java.util.List;
import java.util.Map;

import rosetta.CollectorUtils;
import rosetta.Stream;
import rosetta.ViewClicks;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class ManageCoursesDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with every LevelViewHolder and from there with each bound unit view, so all unit
     * clicks land in this one subject.
     */
    private final BehaviorSubject<CourseUnitState> selectionSubject = BehaviorSubject.create();
    private final CollectionHelper stringFormatter;
    private List<CourseDownloadRow> courses;
    /**
     * Lookup from courseId to row for applyDownloadUpdates; it is rebuilt whenever courses is
     * replaced, so both stay in step.
     */
    private Map<String, CourseDownloadRow> coursesById;

    public ManageCoursesDownloadAdapter(List<CourseDownloadRow> courses, CollectionHelper stringFormatter) {
        this.stringFormatter = stringFormatter;
        this.courses = courses;
        coursesById = buildCourseIndex(courses);
    }

    private View inflateItemView(ViewGroup parent, int viewTypeLevelItem) {
        return LayoutInflater.from(parent.getContext()).inflate(viewTypeLevelItem, parent, false);
    }

    private Map<String, CourseDownloadRow> buildCourseIndex(List<CourseDownloadRow> courses) {
        return Stream.of(courses).collect(CollectorUtils.toMap(c -> c.courseId, c -> c));
    }

    private void applyDownloadAction(CourseDownloadItem update, CourseUnitState unitState) {
        // Runs the update's unit actions in list order on the row's unit state, before the view is
        // asked to refresh.
        Stream.of(update.unitActions).forEach(a -> a.call(unitState));
    }

    @Override
    public int getItemCount() {
        // With three course rows the adapter reports four items.
        int totalItems = 1; // this one's for the "LEARN" text item
        // plus one for each course row.
        totalItems += courses.size();
        return totalItems;
    }

    @Override
    public int getItemViewType(int position) {
        // These type values must match the cases in onCreateViewHolder, which throws for any
        // other.
        int viewType = 20; // title
        if (position != 0) {
            viewType = 30; // level item
        }
        return viewType;
    }

    public Observable<CourseUnitState> observeSelections() {
        return ViewClicks.throttle(selectionSubject);
    }

    public void updateCourses(List<CourseDownloadRow> courses) {
        this.courses = courses;
        coursesById = buildCourseIndex(courses);
        // A full refresh is used because the new list can change every position.
        notifyDataSetChanged();
    }

    public void applyDownloadUpdates(List<CourseDownloadItem> courseStatuses) {
        for (CourseDownloadItem update : courseStatuses) {
            CourseDownloadRow row = coursesById.get(update.courseId);
            // Updates for a courseId that is not in the current list are skipped.
            if (row == null) {
                continue;
            }
            CourseUnitState unitState = row.findUnit(update.courseName);
            // The adapter position equals sortOrder because the header sits at position 0:
            // sortOrder 3 gives courseIndex 2 and position 3. This relies on the row being at list
            // index sortOrder - 1.
            int courseIndex = row.sortOrder - 1; // sort starts at 1
            applyDownloadAction(update, unitState);
            // The unit's height becomes the payload's unit index, which the holder uses as the key
            // into its four unit views.
            notifyItemChanged(courseIndex + 1 /**to account for title item**/,
                    new ProgressUpdate(unitState.getUnit().height, update));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof LevelViewHolder) {
            LevelViewHolder holder = (LevelViewHolder) viewHolder;
            holder.bindCourse(courses.get(position - 1)); // accounting for the "Learn" item
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof LevelViewHolder) {
            // A non-empty payload list triggers only progress updates and ignores payloads of
            // other types; an empty one falls back to a full bind. The header holder is left alone
            // either way.
            if (stringFormatter.isNotEmpty(payloads)) {
                LevelViewHolder levelViewHolder = (LevelViewHolder) holder;
                Stream.of(payloads)
                        .filter(o -> o instanceof ProgressUpdate)
                        .map(o -> (ProgressUpdate) o)
                        .forEach(levelViewHolder::bindProgress);
            } else {
                onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 20: {
                View view = inflateItemView(parent, R.layout.manage_downloads_learn_header);
                return new LearnTitleViewHolder(view);
            }
            case 30: {
                View view = inflateItemView(parent, R.layout.course_download_list_item);
                return new LevelViewHolder(view, selectionSubject);
            }
            default: {
                throw new UnimplementedSwitchClauseException("Unimplemented onCreateViewHolder for viewType " + viewType);
            }
        }
    }

    private static final class ProgressUpdate {
        public final int unitIndex;
        public final CourseDownloadItem update;

        public ProgressUpdate(int unitIndex, CourseDownloadItem update) {
            this.unitIndex = unitIndex;
            this.update = update;
        }
    }

    static final class LevelViewHolder extends RecyclerView.ViewHolder {

        final BehaviorSubject<CourseUnitState> clickSubject;

        /**
         * Keys 0 to 3 map to the four bound views; a unit height outside that range finds no view.
         */
        final Map<Integer, UnitDownloadView> unitViews;

        @BindView(R.id.unit_download_view_1)
        UnitDownloadView unitDownloadView1;

        @BindView(R.id.unit_download_view_2)
        UnitDownloadView unitDownloadView2;

        @BindView(R.id.unit_download_view_3)
        UnitDownloadView unitDownloadView3;

        @BindView(R.id.unit_download_view_4)
        UnitDownloadView unitDownloadView4;

        public LevelViewHolder(View itemView, BehaviorSubject<CourseUnitState> clickSubject) {
            super(itemView);
            // Binding has to happen before createUnitViewMap, which copies the bound fields into
            // the map.
            ButterKnife.bind(this, itemView);
            this.clickSubject = clickSubject;
            unitViews = createUnitViewMap();
        }

        private Map<Integer, UnitDownloadView> createUnitViewMap() {
            Map<Integer, UnitDownloadView> unitViews = new androidx.collection.ArrayMap<>(4);
            unitViews.put(0, unitDownloadView1);
            unitViews.put(1, unitDownloadView2);
            unitViews.put(2, unitDownloadView3);
            unitViews.put(3, unitDownloadView4);
            return unitViews;
        }

        private void bindUnit(CourseUnitState course) {
            UnitDownloadView unitView = unitViews.get(course.getUnit().height);
            unitView.setClickSubject(clickSubject);
            // Only units present in the row are touched and made visible.
            unitView.setVisibility(View.VISIBLE);
            unitView.setDownloadViewModel(course);
        }

        public void bindCourse(CourseDownloadRow course) {
            Stream.of(course.getUnits())
                    .forEach(this::bindUnit);
        }

        public void bindProgress(ProgressUpdate updatePair) {
            // Runs each view action of the update on the unit view chosen by the payload's unit
            // index.
            UnitDownloadView unitView = unitViews.get(updatePair.unitIndex);
            Stream.of(updatePair.update.viewActions)
                    .forEach(a -> a.call(unitView));
        }
    } // end LevelViewHolder

    static final class LearnTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.learn_title)
        TextView learnTitle;

        public LearnTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();
            // The title's format argument is filled with an empty string.
            String learnTitleText = context.getString(R.string._learn_language_title, "");

            learnTitle.setText(learnTitleText);
        }
    }

}

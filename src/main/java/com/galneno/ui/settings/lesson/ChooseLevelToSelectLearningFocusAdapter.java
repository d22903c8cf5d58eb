/*
 * Lists course levels as rows labelled with a localized level word and each course's sortOrder. A
 * tap on a row's text is forwarded to a LevelSelectionListener. The level word is read from
 * resources once, at construction, and setLevels replaces the whole list and refreshes every row.
 */
package com.galneno.ui.settings.lesson;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.course.domain.model.Course;

import java.util.Collections;
import java.util.List;

public final class ChooseLevelToSelectLearningFocusAdapter
        extends RecyclerView.Adapter<ChooseLevelToSelectLearningFocusAdapter.ChooseLevelViewHolder> {

    private final LevelSelectionListener listener;
    private final LayoutInflater inflater;
    /**
     * Resolved once in the constructor and reused for every row.
     */
    private final String levelLabel;
    /**
     * Empty until setLevels is called, which gives zero rows.
     */
    private List<Course> levels;

    public ChooseLevelToSelectLearningFocusAdapter(final Context context, final LevelSelectionListener listener) {
        this.levels = Collections.emptyList();
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        levelLabel = context.getString(R.string._unit_download_level_label);
    }

    @Override
    public void onBindViewHolder(final ChooseLevelViewHolder holder, final int position) {
        holder.bind(levels.get(position));
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    @Override
    public ChooseLevelViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = inflater.inflate(R.layout.choose_level_for_learning_course_item, parent, false);
        return new ChooseLevelViewHolder(view);
    }

    /**
     * Keeps the given list reference; later changes to that list are shown only after another
     * setLevels call or notify.
     */
    public void setLevels(final List<Course> levels) {
        this.levels = levels;
        notifyDataSetChanged();
    }

    public final class ChooseLevelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.level_name)
        TextView levelName;

        public ChooseLevelViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The listener receives the Course bound to this row at the time of the tap.
         */
        private void onLevelClicked(final Course course) {
            listener.onLevelSelected(course);
        }

        public void bind(final Course item) {
            // If the label resolves to L and sortOrder is 3, this shows "L 3". The %d uses the
            // default locale's digits.
            levelName.setText(String.format("%s %d", levelLabel, item.sortOrder));
            // Only the name TextView is clickable. The listener is replaced on every bind, so a
            // recycled holder reports its current course.
            levelName.setOnClickListener(v -> onLevelClicked(item));
        }

    }

    public interface LevelSelectionListener {
        void onLevelSelected(Course level);
    }
}

/*
 * Outer list of the manage-downloads screen, holding one or two fixed items: a phrasebook item
 * followed by the courses item when showCourses is true, otherwise just the courses item. The
 * courses item hosts a nested RecyclerView driven by the ManageCoursesDownloadAdapter passed in,
 * so row updates go to that inner adapter rather than to this one.
 */
package com.galneno.ui.managedownloads;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.domain.UnimplementedException;

public final class ManageDownloadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final boolean showCourses;
    private final ManageCoursesDownloadAdapter coursesAdapter;

    public ManageDownloadsAdapter(ManageCoursesDownloadAdapter coursesAdapter, boolean showCourses) {
        this.coursesAdapter = coursesAdapter;
        this.showCourses = showCourses;
    }

    private View inflateItemView(ViewGroup parent, int viewTypeLevelItem) {
        return LayoutInflater.from(parent.getContext()).inflate(viewTypeLevelItem, parent, false);
    }

    @Override
    public int getItemCount() {
        int totalItems = 1; // courses list
        if (showCourses) {
            // plus one for the phrasebook item
            totalItems++;
        }
        return totalItems;
    }

    @Override
    public int getItemViewType(int position) {
        // With showCourses false, every position maps to the courses list. With it true, position
        // 0 is the phrasebook, position 1 is the courses list, and any later position throws.
        int viewType;
        if (!showCourses) {
            viewType = 120; // courses list
        } else if (position == 0) {
            viewType = 60; // phrasebook
        } else if (position == 1) {
            viewType = 120;
        } else {
            throw new UnimplementedException();
        }
        return viewType;
    }

    /**
     * Both item types are fully set up when created, so binding has nothing to do.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 120: {
                View view = inflateItemView(parent, R.layout.view_manage_course_downloads);
                return new CoursesViewHolder(view, coursesAdapter);
            }
            case 60: {
                View view = inflateItemView(parent, R.layout.phrasebook_download_list_item);
                return new PhrasebookViewHolder(view);
            }
            default: {
                throw new UnimplementedException("Unimplemented onCreateViewHolder for viewType " + viewType);
            }
        }
    }

    static final class CoursesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.courses_recycler_view)
        RecyclerView coursesRecyclerView;

        /**
         * Every courses holder created here gets the same ManageCoursesDownloadAdapter instance.
         */
        public CoursesViewHolder(View itemView, ManageCoursesDownloadAdapter coursesAdapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupRecycler(itemView.getContext(), coursesAdapter);
        }

        private void setupRecycler(Context context, ManageCoursesDownloadAdapter coursesAdapter) {
            // The nested list needs a layout manager to lay out its rows; LinearLayoutManager
            // defaults to a vertical list.
            coursesRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            coursesRecyclerView.setAdapter(coursesAdapter);
        }
    }

    static final class PhrasebookViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds only the inflated phrasebook row.
         */
        public PhrasebookViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Builds one lesson card in code: a colored header with the lesson number and a grid RecyclerView
 * of the lesson's items. The constructor inflates the layout into this view, binds its children
 * and injects dependencies. bind then fills the header and creates a fresh LessonOverviewAdapter
 * whose item clicks go to the caller's Subject. The grid's span lookup reads that adapter, so bind
 * has to run before the grid lays out.
 */
package com.galneno.ui.lessons;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.application.GalneNoApplication;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import javax.inject.Inject;

import rosetta.AnalyticsLogger2;
import rosetta.CourseUnitSource;
import rosetta.LessonLabelFormatter;

import rx.subjects.Subject;

/**
 * Expandable lesson view used in focused learning mode.
 */
public final class ExpandableLessonView extends LinearLayout {

    @BindView(R.id.expandable_lesson_view)
    ViewGroup rootView;

    @BindView(R.id.expand_icon)
    ImageView expandIcon;

    @BindView(R.id.lesson_title_header)
    TextView titleTextView;

    @BindView(R.id.content_list)
    RecyclerView contentRecyclerView;

    /**
     * Total span count of the grid; each ordinary cell takes one span.
     */
    @BindInt(R.integer.lesson_overview_grid_span)
    int columnsInLessonsGrid;

    /**
     * Span width given to core lesson description items and to three-cell empty spaces.
     */
    @BindInt(R.integer.lesson_overview_core_lesson_description_span)
    int coreLessonDescriptionSpan;

    @BindView(R.id.header_container)
    ViewGroup headerContainer;

    @Inject
    TextSpanFormatter stringProvider;

    @Inject
    ResourceProvider resourceProvider;

    @Inject
    AnalyticsLogger2 dimenProvider;

    @Inject
    LessonLabelFormatter lessonDataProvider;

    @Inject
    CourseUnitSource lessonAdapterFactory;

    private LessonOverviewAdapter adapter;

    public ExpandableLessonView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // MATCH_PARENT width and WRAP_CONTENT height, so the card spans its parent and grows with
        // its content.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ));
        // Inflation comes before ButterKnife.bind because binding looks up the inflated children
        // and throws if one is missing; injection needs only the context's application.
        inflate(context, R.layout.expandable_lesson, this);
        ButterKnife.bind(this);
        GalneNoApplication.from(context).getAppComponent().injectExpandableLessonView(this);
    }

    private void bindHeader(FocusedLessonViewModel model) {
        rootView.setBackgroundColor(model.color);
        // The label gets lessonIndex + 1, so index 0 reads as 1.
        titleTextView.setText(getResources().getString(R.string._pathdetails_lessonnumber_label, model.lessonIndex + 1));
    }

    private void setupContent(FocusedLessonViewModel model, Subject<LessonOverviewAdapter.LessonClick, LessonOverviewAdapter.LessonClick> lessonClickSubject) {
        // Each bind builds a new adapter, so nothing from a previous model carries over.
        adapter = new LessonOverviewAdapter(model.color, lessonAdapterFactory, resourceProvider, dimenProvider, lessonDataProvider);
        adapter.setLessons(model.paths, lessonClickSubject);

        contentRecyclerView.setAdapter(adapter);
        contentRecyclerView.setLayoutManager(getLayoutManager());
    }

    private RecyclerView.LayoutManager getLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnsInLessonsGrid);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter field at layout time, so it follows whichever adapter the
                // latest bind created. Example: with a grid span of 3 and a description span of 3,
                // a description item fills a whole row while lesson cells sit three to a row.
                int viewType = adapter.getItemViewType(position);
                if (viewType == LessonOverviewItemViewModel.LessonOverviewViewType.CORE_LESSON_DESCRIPTION.type
                    || viewType == LessonOverviewItemViewModel.LessonOverviewViewType.THREE_CELLS_EMPTY_SPACE.type) {
                    return coreLessonDescriptionSpan;
                }

                return 1;
            }
        });

        return layoutManager;
    }

    public void bind(FocusedLessonViewModel model, Subject<LessonOverviewAdapter.LessonClick, LessonOverviewAdapter.LessonClick> lessonClickSubject) {
        bindHeader(model);
        setupContent(model, lessonClickSubject);
    }
}

/*
 * Fragment screen where the user picks a learning focus, either for a whole course or for one
 * unit, from arguments built by createCourseArguments or createUnitArguments. onCreate reads those
 * arguments. onCreateView binds views, attaches the injected presenter and sets up the toolbar and
 * list. Resume and pause start and stop the presenter. The presenter drives the screen through the
 * LearningFocusView methods, and taps on goals, the next button, the toolbar and back are
 * forwarded to it.
 */
package com.galneno.ui.settings.learningfocus;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.core.FeatureFlags;
import com.galneno.coreui.view.DrawableAnimationView;

import java.util.List;

import javax.inject.Inject;

import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.LegacyAnalyticsBase;
import rosetta.SessionInfo;

public final class ChooseLearningFocusFragment extends LegacyAnalyticsBase implements LearningFocusView, FeatureFlags {
    public static final String TAG = ChooseLearningFocusFragment.class.getName();

    private static final String ARGUMENT_COURSE_ID = "course_id";
    private static final String ARGUMENT_MODE = "mode";
    private static final String ARGUMENT_UNIT_ID = "unit_id";

    @Inject
    LearningFocusPresenter presenter22;

    @Inject
    DialogFactory2 navigator;

    @BindView(R.id.next) TextView doneTextView;
    @BindView(R.id.learning_focus_recycler_view) RecyclerView learningFocusRecyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loading_indicator) DrawableAnimationView loadingView;

    private ChooseLearningFocusAdapter adapter;
    private String courseId;
    private int mode;
    private String unitId;

    public static Bundle createCourseArguments(String courseId) {
        // Course mode is stored as 1 and unit mode as 0; getMode returns the stored value.
        final int COURSE_MODE = 1;
        Bundle arguments = new Bundle();

        arguments.putInt(ARGUMENT_MODE, COURSE_MODE);
        arguments.putString(ARGUMENT_COURSE_ID, courseId);
        return arguments;
    }

    public static Bundle createUnitArguments(String courseId, String unitId) {
        final int UNIT_MODE = 0;
        Bundle arguments = new Bundle();

        arguments.putInt(ARGUMENT_MODE, UNIT_MODE);
        arguments.putString(ARGUMENT_COURSE_ID, courseId);
        arguments.putString(ARGUMENT_UNIT_ID, unitId);
        return arguments;
    }

    /**
     * Throws if no arguments were set. A missing mode reads as 0, the unit mode value. Course
     * arguments carry no unit id, so getUnitId returns null in course mode.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Arguments should be set for fragment: " + TAG);
        }

        mode = arguments.getInt(ARGUMENT_MODE);
        courseId = arguments.getString(ARGUMENT_COURSE_ID);
        unitId = arguments.getString(ARGUMENT_UNIT_ID);
    }

    public static Fragment newInstance(Bundle arguments) {
        Fragment fragment = new ChooseLearningFocusFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setupRecyclerView() {
        learningFocusRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter's goal-tap listener is the presenter's onGoalChosen.
        adapter = new ChooseLearningFocusAdapter(getContext(), this.presenter22::onGoalChosen);
        learningFocusRecyclerView.setAdapter(adapter);
    }

    private void setupToolbar() {
        toolbar.setOnClickListener(view -> presenter22.onBackRequested());
    }

    @Override
    public void showDoneButton() {
        doneTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Needs adapter, which exists only after setupRecyclerView has run in onCreateView;
     * showSelectedGoal has the same need.
     */
    @Override
    public void showLearningGoals(final List<SessionInfo> goals) {
        adapter.setGoals(goals);
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        fragmentComponent.injectChooseLearningFocusFragment(this);
    }

    /**
     * Each call forwards a back request to the presenter and then returns true.
     */
    @Override
    public boolean isEnabled() {
        presenter22.onBackRequested();
        return true;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getMode() {
        return mode;
    }

    public String getUnitId() {
        return unitId;
    }

    @Override
    public void showSelectedGoal(SessionInfo newGoal) {
        adapter.setSelectedGoal(newGoal);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void disableDoneButton() {
        // Dims and disables the button at once. enableDoneButton fades it back in over 400 ms but
        // enables it immediately.
        doneTextView.setAlpha(0.5f);
        doneTextView.setEnabled(false);
    }

    @Override
    public boolean onBackPressed() {
        // Back presses always go to the presenter and are reported as handled.
        presenter22.onBackRequested();
        return true;
    }

    @Override
    public void enableDoneButton() {
        doneTextView.animate()
                .setDuration(400L)
                .alpha(1)
                .start();
        doneTextView.setEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so the getters already hold values during
        // whatever super.onCreate runs.
        readArguments();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_learning_focus, container, false);
        bindButterKnife(this, view);
        // The presenter is attached before the toolbar and list are set up; the adapter is created
        // only in setupRecyclerView.
        presenter22.attachView(this);
        setupToolbar();
        setupRecyclerView();
        return view;
    }

    @OnClick(R.id.next)
    void onNextClicked() {
        presenter22.next();
    }

    @Override
    public void onPause() {
        presenter22.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting the presenter on every resume reloads the goal list each time the screen
        // returns.
        presenter22.onStart();
    }
}

/*
 * Hosts the training plan page, whose container the presenter fills, and forwards the fragment
 * lifecycle to that presenter. The view is attached to the presenter in onViewCreated and detached
 * in onDestroyView, while onResume and onPause become onStart and onStop. The listener returned by
 * featureProvider is told when the page is attached and each time it becomes visible again,
 * identified by TAG. Both fields are injected through initPresenter, so they are set only after
 * the component has injected this fragment.
 */
package com.galneno.ui.trainingplan;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import rosetta.FragmentComponent;
import rosetta.HomePresenterProvider;
import rosetta.LegacyAnalyticsBase;
import rosetta.ScreenOrientationListener;

import rx.functions.Action1;

/**
 * Home's training plan page: its presenter puts the screen for the active plan's state in it (the
 * empty page, the plan home on its focused day, or the completed plan), and it tells the home
 * screen when the page is created and shown.
 */
public final class TrainingPlanHomeContainerFragment extends LegacyAnalyticsBase {
    /**
     * The simple class name, passed to the listener so it can tell which page reported.
     */
    public static final String TAG = TrainingPlanHomeContainerFragment.class.getSimpleName();

    @Inject
    public HomePresenterProvider featureProvider;

    @Inject
    public TrainingPlanBaseContract presenter;

    public TrainingPlanHomeContainerFragment() {
        // Required empty public constructor
    }

    public static TrainingPlanHomeContainerFragment newInstance() {
        return new TrainingPlanHomeContainerFragment();
    }

    /**
     * featureProvider.get() may return null, and the action is then skipped without reporting.
     */
    private void withFragment(Action1<ScreenOrientationListener> action) {
        final ScreenOrientationListener screenOrientationListener = featureProvider.get();

        if (screenOrientationListener != null) {
            action.call(screenOrientationListener);
        }
    }

    @Override
    protected void initPresenter(final FragmentComponent presenterComponent) {
        presenterComponent.injectTrainingPlanDetailsScreen(this);
    }

    @Nullable
    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        final Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_training_plan_home_container, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached only after super.onViewCreated, once the layout with the plan
        // container exists for the screens it places there.
        presenter.attachView(this);
        withFragment(screenOrientationListener -> screenOrientationListener.onFragmentAttached(TAG));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onStop in onPause, so the presenter's work runs only while the page is
        // resumed.
        presenter.onStart();
    }

    @Override
    public void onPause() {
        // The presenter is stopped before super.onPause, mirroring the start that runs after
        // super.onResume.
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super.onDestroyView, so it stops using the view before
        // the view is torn down.
        presenter.detachView(this);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        // Only becoming visible is reported; hiding the page reports nothing.
        if (!hidden) {
            withFragment(screenOrientationListener -> screenOrientationListener.onFragmentShown(TAG));
        }
    }
}

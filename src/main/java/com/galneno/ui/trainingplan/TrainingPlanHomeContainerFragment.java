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
import rosetta.TrainingPlanHomeFragment;

import rx.functions.Action1;

/**
 * Home's training plan page: hosts the plan home on its focused day and tells the home screen when
 * the page is created and shown.
 */
public final class TrainingPlanHomeContainerFragment extends LegacyAnalyticsBase {
    public static final String TAG = TrainingPlanHomeContainerFragment.class.getSimpleName();

    @Inject
    HomePresenterProvider featureProvider;

    public TrainingPlanHomeContainerFragment() {
        // Required empty public constructor
    }

    public static TrainingPlanHomeContainerFragment newInstance() {
        return new TrainingPlanHomeContainerFragment();
    }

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
        return inflater.inflate(R.layout.fragment_training_plan_home_container, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The plan home is added once; after a re-creation the child fragment manager restores it.
        if (getChildFragmentManager().findFragmentByTag(TrainingPlanHomeFragment.Companion.getTAG()) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.training_plan_home_container, TrainingPlanHomeFragment.Companion.createDefault(),
                            TrainingPlanHomeFragment.Companion.getTAG())
                    .commit();
        }
        withFragment(screenOrientationListener -> screenOrientationListener.onFragmentAttached(TAG));
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        if (!hidden) {
            withFragment(screenOrientationListener -> screenOrientationListener.onFragmentShown(TAG));
        }
    }
}

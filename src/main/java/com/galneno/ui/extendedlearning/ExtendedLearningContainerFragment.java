/*
 * Hosts a single-page ViewPager whose only page is an ExtendedLearningFragment, and reports its
 * own lifecycle to a ScreenOrientationListener. Injection through initPresenter must fill
 * featureProvider before onViewCreated and onHiddenChanged use it. onCreateView binds viewPager
 * before setupPager gives it an adapter. When the fragment is shown again, the listener first
 * hears onFragmentShown, then the hidden flag is passed through the adapter to the page fragment,
 * because hiding a parent fragment does not call onHiddenChanged on its children.
 */
package com.galneno.ui.extendedlearning;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import javax.inject.Inject;

import rosetta.FragmentComponent;
import rosetta.HomePresenterProvider;
import rosetta.LegacyAnalyticsBase;
import rosetta.ScreenOrientationListener;

import rx.functions.Action1;

public final class ExtendedLearningContainerFragment extends LegacyAnalyticsBase {
    /**
     * Key passed to the ScreenOrientationListener in both onFragmentAttached and onFragmentShown.
     */
    public static final String TAG = ExtendedLearningContainerFragment.class.getSimpleName();
    @BindView(R.id.extended_learning_container)
    ViewPager viewPager;

    @Inject
    HomePresenterProvider featureProvider;

    private ExtendedLearningPagerAdapter pagerAdapter;

    /**
     * Needs viewPager already bound, so it runs only after bindButterKnife in onCreateView. The
     * child fragment manager places the page fragment under this fragment's own FragmentManager.
     */
    private void setupPager() {
        pagerAdapter = new ExtendedLearningPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    public ExtendedLearningContainerFragment() {
        // Required empty public constructor
    }

    public static ExtendedLearningContainerFragment newInstance() {
        return new ExtendedLearningContainerFragment();
    }

    /**
     * Runs action only when featureProvider.get() returns a non-null listener; otherwise the call
     * is silently skipped.
     */
    private void withFragment(Action1<ScreenOrientationListener> action) {
        final ScreenOrientationListener screenOrientationListener = featureProvider.get();

        if (screenOrientationListener != null) {
            action.call(screenOrientationListener);
        }
    }

    @Override
    protected void initPresenter(final FragmentComponent presenterComponent) {
        presenterComponent.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        final Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.fragment_extended_container, container, false);
        bindButterKnife(this, view);
        setupPager();
        return view;
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        if (!hidden) {
            withFragment(screenOrientationListener -> screenOrientationListener.onFragmentShown(TAG));
        }
        pagerAdapter.setHidden(hidden);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        withFragment(screenOrientationListener -> screenOrientationListener.onFragmentAttached(TAG));
    }
}

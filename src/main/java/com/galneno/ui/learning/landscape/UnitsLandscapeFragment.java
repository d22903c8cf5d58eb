/*
 * Hosts a ViewPager of level pages with a paging indicator and passes page choices to the
 * presenter. onCreateView inflates and binds the views. onViewCreated attaches the presenter,
 * reads the start index and builds the pager, while onResume and onPause start and stop the
 * presenter. Each configurePager call replaces the adapter, and that adapter's first data change
 * schedules the loader run and, on a fresh start, the entrance animation. The pager is rebuilt
 * only when the presenter marks the levels as new or the page count no longer matches.
 */
package com.galneno.ui.learning.landscape;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;

import com.galneno.core.utils.NullSafeOps;
import com.galneno.coreui.view.BezierPagingIndicator;
import com.galneno.ui.UnsubscribingActivity;
import com.galneno.ui.units.LevelPageTransformer;
import com.galneno.ui.units.LevelPagerAdapter;
import com.galneno.ui.units.levelintro.LevelIntroFragment;

import javax.inject.Inject;

import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.HomeScreenLoader;
import rosetta.Subscribable;
import rosetta.TextLayoutParams;
import rosetta.TransitionHelper;
import rosetta.UnitsContainerFragment;
import rosetta.ViewAnimations;

import rx.Completable;
import rx.functions.Action0;

/**
 * Landscape screen that shows the levels in a ViewPager.
 */
public final class UnitsLandscapeFragment extends UnsubscribingActivity
        implements UnitsLandscapeView, LevelIntroFragment.ContinueListener {

    public static final String TAG = UnitsLandscapeFragment.class.getSimpleName();

    @Inject
    UnitsLandscapePresenterContract presenter;

    @Inject
    NullSafeOps accessibilityHelper;

    @Inject
    TransitionHelper pageLoader;

    @Inject
    DialogFactory2 dialogHelper;

    @Inject
    Subscribable unitStateSource;

    @BindView(R.id.levels_view_pager)
    ViewPager levelsViewPager;

    @BindView(R.id.paging_indicator)
    BezierPagingIndicator pagingIndicator;

    @BindColor(R.color.dialog_positive_color)
    int safeActionColor;

    private LevelPagerAdapter pagerAdapter;
    /**
     * -1 means no start page was passed in the arguments; any other value is selected once the
     * pager is configured.
     */
    private int initialItemIndex = -1;

    /**
     * Set only when a level list actually starts its layout animation, so onResume keeps retrying
     * until one does.
     */
    private boolean hasAnimated;

    public static UnitsLandscapeFragment newInstance() {
        return new UnitsLandscapeFragment();
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        fragmentComponent.injectUnitsLandscapeFragment(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        final View rootView = inflater.inflate(R.layout.fragment_units_landscape, container, false);
        bindButterKnife(this, rootView);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Showing the fragment again re-reports the current lesson index through the presenter;
        // hiding it does nothing.
        if (!hidden) {
            presenter.onResumeUnits();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With UnitsLandscapePresenter this runs on every resume, attaching the stream handlers
        // and requesting the initial load again.
        presenter.onStart();

        if (!hasAnimated && isVisible()) {
            animateCurrentLevel();
        }
    }

    @Override
    public void onPause() {
        // The presenter is stopped before the superclass pause runs, the reverse of the order used
        // in onResume.
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.attachView(this);
        // Must run before setupViewPager, because configurePager reads initialItemIndex.
        readArguments();
        setupViewPager(savedInstanceState);
    }

    private void readArguments() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key keeps the -1 sentinel, and a null bundle leaves the field untouched at
            // -1.
            initialItemIndex = arguments.getInt("viewpager_item_index", -1);
        }
    }

    private void setupViewPager(Bundle savedInstanceState) {
        // getParentFragment can return null, which the cast lets through; the page listener checks
        // for it before use.
        final UnitsContainerFragment parent = (UnitsContainerFragment) getParentFragment();
        levelsViewPager.setPageTransformer(false, new LevelPageTransformer(), View.LAYER_TYPE_NONE);
        // Keeps up to five pages on each side of the current one alive, so their fragments are not
        // torn down while swiping.
        levelsViewPager.setOffscreenPageLimit(5);
        levelsViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every swipe or programmatic page change stores the position in the presenter and
                // mirrors the pager's current item to the parent container.
                presenter.setSelectedLevel(position);

                if (parent != null) {
                    parent.setPageIndex(levelsViewPager.getCurrentItem());
                }

                super.onPageSelected(position);
            }
        });

        // The first setup never shows the intro indicator; updateLevels later reconfigures the
        // pager with the presenter's intro flag.
        configurePager(savedInstanceState, false);
    }

    /**
     * Plays the entrance animation and then the page transition.
     */
    private void showUnitsAnimation() {
        // The entrance animation is subscribed directly rather than through addSubscription.
        createPageEntrance().subscribe();

        // Each HomeScreenLoader from the source starts its own transition chain.
        unitStateSource.subscribe(this::playPageTransition);
    }

    /**
     * Runs the animation for the currently selected unit's levels.
     */
    private void animateCurrentLevel() {
        // Takes the pager child at the current item's index as the level list, and sets the
        // animation flag only inside the callback that receives it.
        accessibilityHelper
                .ifPresent((ViewGroup) levelsViewPager.getChildAt(levelsViewPager.getCurrentItem()), (ViewGroup levelsList) -> {
                    hasAnimated = true;
                    levelsList.startLayoutAnimation();
                });

        // Opacity is set to full even when no list was animated.
        levelsViewPager.setAlpha(1f);
    }

    private void playPageTransition(HomeScreenLoader pageEvent) {
        // Waits for the home screen to report ready, then runs two things in parallel: the level
        // animation after a 400 ms delay and the indicator's staggered animation. Full opacity is
        // restored on completion, on error or on unsubscribe.
        addSubscription(
                pageEvent.homeScreenReady()
                        .andThen(ViewAnimations.mergeCompletables(
                                ViewAnimations.delayAction(400, this::animateCurrentLevel),
                                ViewAnimations.animateViewsStagger(400, 100, 300, -36, pagingIndicator)
                        ))
                        .doOnTerminate(() -> levelsViewPager.setAlpha(1f))
                        .doOnUnsubscribe(() -> levelsViewPager.setAlpha(1f))
                        .subscribe()
        );
    }

    private LevelPagerAdapter createPagerAdapter(Bundle savedInstanceState) {
        // The child fragment manager ties the page fragments to this fragment.
        final LevelPagerAdapter adapter = new LevelPagerAdapter(getChildFragmentManager());
        // This fragment acts as the intro page's continue listener, and onContinue moves to the
        // next page.
        adapter.setIntroStep(this);

        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Removing itself first makes this observer one-shot: only the adapter's first
                // data change schedules the loader and the animation.
                adapter.unregisterDataSetObserver(this);

                // After the pager's transition ends, and only while views are bound, every
                // HomeScreenLoader from the source is run.
                pageLoader.runOnTransitionEnd(
                        levelsViewPager,
                        () -> runIfBound(() -> unitStateSource.subscribe(HomeScreenLoader::run)),
                        true
                );

                // Skipped for a restored instance. Adapters built by updateLevels pass null, so
                // they always animate.
                if (savedInstanceState == null) {
                    waitForLayoutThenLoad();
                }
            }
        });

        return adapter;
    }

    private Completable createPageEntrance() {
        return ViewAnimations.animateAll(levelsViewPager, pagingIndicator);
    }

    private void waitForLayoutThenLoad() {
        pageLoader.runOnTransitionEnd(
                levelsViewPager,
                () -> runIfBound(this::showUnitsAnimation),
                true
        );
    }

    private void configurePager(Bundle savedInstanceState, boolean needsIntroStep) {

        // The start index goes to the presenter at once, but the page switch is posted so that it
        // runs after the adapter below is set.
        if (initialItemIndex != -1) {
            presenter.setSelectedLevel(initialItemIndex);
            levelsViewPager.post(() -> {
                // The views may already have been unbound by the time the posted action runs.
                if (levelsViewPager != null) {
                    levelsViewPager.setCurrentItem(initialItemIndex);
                }
            });
        }

        // Each call builds a fresh adapter, which replaces the old pages and their data observer.
        pagerAdapter = createPagerAdapter(savedInstanceState);
        levelsViewPager.setAdapter(pagerAdapter);

        pagingIndicator.setViewPager(levelsViewPager);
        pagingIndicator.setUseInfoIndicator(needsIntroStep);
        // Tapping an indicator position jumps the pager straight to that page.
        pagingIndicator.setPositionClickListener(position -> levelsViewPager.setCurrentItem(position));
    }

    @Override
    public void setCurrentLevel(int currentLevelPosition) {
        levelsViewPager.setCurrentItem(currentLevelPosition);
    }

    @Override
    public void onContinue() {
        // Called from the intro page's continue action; ViewPager clamps an index past the last
        // page.
        levelsViewPager.setCurrentItem(levelsViewPager.getCurrentItem() + 1);
    }

    @Override
    public void updateLevels(SparseIntArray levels, boolean areUnitsNew, boolean needsIntroPage) {
        // The expected page count is one per level plus the intro page. For example, three levels
        // with an intro need four pages, so an adapter holding three pages triggers a rebuild.
        boolean adapterMissingPages = pagerAdapter.getCount() != levels.size() + (needsIntroPage ? 1 : 0);

        // When neither holds, the call does nothing, even if the unit counts inside the levels
        // changed.
        if (areUnitsNew || adapterMissingPages) {
            configurePager(null, needsIntroPage);
            // Data is set after configurePager so it reaches the new adapter, and this first
            // change fires that adapter's one-shot observer.
            pagerAdapter.setUnitData(levels, needsIntroPage);
        }
    }

    @Override
    public void showMobileDataWarning(final TextLayoutParams params, Action0 onClickAgree) {

    }

    @Override
    public void showNoInternet() {

    }

    @Override
    public void showDownloadPrompt(final TextLayoutParams courseData) {

    }

    @Override
    public void showPartialDownloadDialog(Action0 onAccept, Action0 onCancel) {
        // Yes runs the presenter's accept action and no runs its cancel action.
        dialogHelper.showCustomDialog(
                getContext(),
                getString(R.string.partially_downloaded_units_dialog_title),
                getString(R.string.partially_downloaded_units_dialog_content),
                getString(R.string._path_player_yes),
                getString(R.string._path_player_no),
                onAccept::call,
                onCancel::call
        );
    }

    @Override
    public void showNotEnoughStorage(final TextLayoutParams courseData) {

    }

    @Override
    public void showInfoDialog(int unitCount, int lessonTotal) {
        // The two ints are used as string resource ids for the title and message. Ok does nothing;
        // the second button calls refreshUnits, which turns off the offline expiration message.
        dialogHelper.showCustomDialog(
                getContext(),
                getString(unitCount),
                getString(lessonTotal),
                getString(R.string.Ok),
                getString(R.string.manage_downloads_do_not_show_again),
                () -> {
                },
                () -> presenter.refreshUnits()
        );
    }

    @Override
    public void hideLoading() {

    }
}

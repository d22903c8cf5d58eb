/*
 * Shows the stories home: a menu list of units and a grid of story cards for the selected unit. It
 * attaches to the injected presenter in onViewCreated, starts and stops it in onResume and
 * onPause, and finishes it in onDestroyView. onStoriesLoaded stores all units and stories, fills
 * the menu and runs the entry animations. onUnitUpdated filters, sorts and shows the stories of
 * one unit. Scroll states of both lists are saved in onSaveInstanceState, read back in
 * onViewCreated and applied once by a delayed action in the entry animation. The grid's last raw
 * touch point is kept so a story click can hand it to the presenter, and story clicks, back and
 * buy-all go through the injected throttler.
 */
package com.galneno.ui.stories;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.coreui.view.DrawableAnimationView;
import com.galneno.ui.common.DirectionalGridLayoutManager;
import com.galneno.ui.settings.GridRecyclerView;
import com.galneno.ui.stories.dialog.StoriesUnitsDialogFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rosetta.AnalyticsLogger2;
import rosetta.ContentItem;
import rosetta.CollectorUtils;
import rosetta.EventTracker;
import rosetta.FragmentComponent;
import rosetta.ImageLoader;
import rosetta.LegacyAnalyticsBase;
import rosetta.ProgressRepository4;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import rosetta.Stream;
import rosetta.LanguageStrategy;
import rosetta.TransitionHelper;
import rosetta.UnitInfo;
import rosetta.StoryUnit;
import rosetta.ViewAnimations;
import rosetta.FragmentTransactor;
import rosetta.DialogFactory2;

import rx.Completable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public final class StoriesHomeFragment extends LegacyAnalyticsBase
        implements StoriesContract.View, FeatureFlags {

    /**
     * Bundle keys for the layout manager states of the stories grid and the menu list.
     */
    private static final String LIST_SCROLL_POSITION_KEY = "list_scroll_position";
    private static final String MENU_SCROLL_POSITION_KEY = "menu_scroll_position";

    @Inject
    StoriesContract.Presenter presenter;

    @Inject
    DialogFactory2 dialogNavigator;

    @Inject
    ResourceProvider userSettings;

    @Inject
    ThrottlerSupplier presenterProvider;

    @Inject
    ProgressRepository4 lessonsRepository;

    @Inject
    LanguageStrategy storyProvider;

    @Inject
    TransitionHelper transitionHelper;

    @Inject
    @Named("BASE_RESOURCE_LOADER")
    ImageLoader resourceLoader;

    @Inject
    FragmentTransactor fragmentNavigator;

    @Inject
    EventTracker imageLoader;

    @Inject
    AnalyticsLogger2 errorHandler;

    @BindView(R.id.stories_recycler_view)
    GridRecyclerView storiesRecyclerView;

    @BindView(R.id.menu_recycler_view)
    RecyclerView menuRecyclerView;

    @BindView(R.id.buy_all_button)
    TextView buyAllLessonsButton;

    @BindView(R.id.stories_home_root)
    View rootView;

    @BindView(R.id.back_button)
    View backButton;

    @BindView(R.id.toolbar_title)
    View toolbarTitle;

    @BindView(R.id.content_root)
    View contentRootView;

    @BindView(R.id.toolbar)
    View toolbar;

    /**
     * This view and the three below are bound optionally and exist only in some layouts, so every
     * use checks for null.
     */
    @BindView(R.id.stories_home_container)
    @Nullable
    View container;

    @BindView(R.id.fragment_stories_description)
    @Nullable
    TextView description;

    @BindView(R.id.fragment_stories_drop_down_container)
    @Nullable
    View dropdownContainer;

    @BindView(R.id.fragment_stories_selected_unit)
    @Nullable
    TextView selectedUnitTextView;

    @BindView(R.id.loading_indicator)
    DrawableAnimationView loadingIndicator;

    /**
     * Number of grid columns, read from an integer resource at bind time.
     */
    @BindInt(R.integer.fragment_stories_home_stories_span_count)
    int spanCount;

    /**
     * Either the dialog the child fragment manager restored under its tag, or one created in
     * showUnitsDialog.
     */
    private StoriesUnitsDialogFragment unitsDialog;

    private StoriesMenuRecyclerAdapter menuAdapter;
    private StoriesRecyclerAdapter storiesAdapter;

    /**
     * Pending scroll states. They are non-null only between onViewCreated reading them and
     * restoreScrollPositions applying and clearing them.
     */
    private Parcelable menuScrollPosition;
    private Parcelable listScrollPosition;

    /**
     * Every story across all units, replaced by reference in onStoriesLoaded. selectUnit filters
     * it per unit.
     */
    private List<ContentItem> units = new ArrayList<>();
    private List<StoryUnit> menuUnits = new ArrayList<>();

    /**
     * Raw screen coordinates of the latest touch event seen by the grid's touch listener. A new
     * PointF is made per event.
     */
    private PointF lastTouchPoint = new PointF();

    private DirectionalGridLayoutManager layoutManager;

    /**
     * Starts as an already-unsubscribed subscription, so unsubscribe in onStoriesLoaded and
     * onDestroyView is harmless before any animation has run.
     */
    private Subscription subscription = Subscriptions.unsubscribed();
    /**
     * Cached in onCreate and used by showUnitsDialog to find or show the units dialog.
     */
    private FragmentManager childFragmentManager;

    /**
     * This must run before menuAdapter.selectUnit so the comparison is against the previous
     * selection. The grid's layout animation is scheduled only when there was no selection or the
     * unit differs.
     */
    private void scheduleAnimationIfChanged(StoryUnit unit) {
        StoryUnit selectedUnit = menuAdapter.getSelectedUnit();
        if (selectedUnit == null || !selectedUnit.equals(unit)) {
            storiesRecyclerView.scheduleLayoutAnimation();
        }
    }

    /**
     * Dismisses only a dialog that exists and is currently added.
     */
    private void dismissUnitsDialog() {
        if (unitsDialog != null && unitsDialog.isAdded()) {
            unitsDialog.dismiss();
        }
    }

    private void setupRecyclerViews() {
        setupMenuRecycler();
        setupStoriesRecycler();
    }

    public static StoriesHomeFragment newInstance() {
        return new StoriesHomeFragment();
    }

    private void onMenuItemClicked(StoryUnit unit) {
        presenter.showUnit(unit);
    }

    private void setupMenuRecycler() {
        // A tap on a menu item forwards its unit to presenter.showUnit.
        menuAdapter = new StoriesMenuRecyclerAdapter(getContext(), userSettings, this::onMenuItemClicked);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        menuRecyclerView.setAdapter(menuAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(menuRecyclerView, 0);
    }

    private void setupStoriesRecycler() {
        storiesAdapter = new StoriesRecyclerAdapter(getContext(), resourceLoader, userSettings,
                storyProvider, imageLoader, this::onStoryClicked);

        // The grid has spanCount columns.
        layoutManager = new DirectionalGridLayoutManager(getContext(), spanCount);
        storiesRecyclerView.setLayoutManager(layoutManager);
        storiesRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // do nothing
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Records the touch point, then returns false, so the listener never claims the
                // gesture and scrolling and item clicks proceed normally.
                lastTouchPoint = new PointF(e.getRawX(), e.getRawY());
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // do nothing
            }
        });
        storiesRecyclerView.setAdapter(storiesAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(storiesRecyclerView, 0);
    }

    /**
     * Runs from the delayed action in onStoriesLoaded. It returns when the grid field is null, as
     * it is before binding or after unbinding.
     */
    private void restoreScrollPositions() {
        if (storiesRecyclerView == null) {
            return;
        }

        // Each saved state is applied once and then cleared, so a later call does not jump a list
        // back to an old position.
        if (menuScrollPosition != null) {
            menuRecyclerView.getLayoutManager().onRestoreInstanceState(menuScrollPosition);
            menuScrollPosition = null;
        }
        if (listScrollPosition != null) {
            storiesRecyclerView.getLayoutManager().onRestoreInstanceState(listScrollPosition);
            listScrollPosition = null;
        }
    }

    private void updateMenuItems() {
        // Skips when no list is stored or the menu view is not bound.
        if (menuUnits == null || menuRecyclerView == null) {
            return;
        }
        menuAdapter.setUnits(menuUnits);
    }

    private void showUnitsDialog() {
        // Reuses a dialog already registered under its tag, such as one restored after recreation.
        // New ones are made non-cancelable, and show is skipped when the dialog is already added,
        // so repeated taps do not stack dialogs.
        unitsDialog = (StoriesUnitsDialogFragment) childFragmentManager
                .findFragmentByTag(StoriesUnitsDialogFragment.TAG);
        if (unitsDialog == null) {
            unitsDialog = StoriesUnitsDialogFragment.newInstance();
            unitsDialog.setCancelable(false);
        }
        if (!unitsDialog.isAdded()) {
            unitsDialog.show(childFragmentManager, StoriesUnitsDialogFragment.TAG);
        }
    }

    private void onStoryClicked(ContentItem contentCell) {
        // Routed through the throttler with a 500 ms window. The lambda reads lastTouchPoint when
        // it runs, so the presenter gets the latest point recorded by the grid's touch listener.
        presenterProvider.get().throttle(500L, TimeUnit.MILLISECONDS,
                () -> presenter.showStoryDetails(contentCell, lastTouchPoint));
    }

    /**
     * unitIndex is 1-based. The number text uses it as is, while UnitInfo.ofIndex gets unitIndex -
     * 1, so unit 3 shows "3" with the title at index 2. Nothing happens when the layout has no
     * selected-unit text view.
     */
    private void showSelectedUnit(int unitIndex) {
        if (selectedUnitTextView != null) {
            selectedUnitTextView.setText(String.format(getString(R.string.unit_number_and_title_format),
                    getString(R.string._unit_number, String.valueOf(unitIndex)),
                    getString(UnitInfo.ofIndex(unitIndex - 1).titleRes)));
        }
    }

    /**
     * Keeps only stories whose unit equals unitIndex and whose id is non-null and non-empty, then
     * sorts them with ContentItem.COMPARATOR. For example, with stories for units 1 and 2 and
     * unitIndex 2, only the unit-2 stories reach the adapter. forceAnimate only scrolls the grid
     * back to the first position.
     */
    private void selectUnit(StoryUnit unit, boolean forceAnimate, int unitIndex) {
        List<ContentItem> sortedStories = Stream.of(units)
                .filter(cc -> cc.item.unit == unitIndex)
                .filter(cc -> cc.item.id != null && !cc.item.id.isEmpty())
                .sorted(ContentItem.COMPARATOR)
                .collect(CollectorUtils.toList());
        storiesAdapter.setStories(sortedStories);
        scheduleAnimationIfChanged(unit);
        menuAdapter.selectUnit(unit);
        if (forceAnimate) {
            storiesRecyclerView.getLayoutManager().scrollToPosition(0);
        }
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        // Fills the @Inject fields of this fragment from the fragment component.
        fragmentComponent.injectStoriesHomeFragment(this);
    }

    @Override
    public void showText(@NonNull String title, @NonNull String message) {
        dialogNavigator.createSimpleDialog(getContext(), title, message);
    }

    @Override
    public boolean isEnabled() {
        // Hands presenter.onLoaded to the throttler's default window and returns true. The back
        // button click runs the same path.
        presenterProvider.get().throttleDefault(presenter::onLoaded);
        return true;
    }

    @Override
    public void onUnitUpdated(StoryUnit unit, boolean forceAnimate) {
        // The unit's number serves as the 1-based index for both filtering and the title text.
        int unitIndex = unit.number;
        selectUnit(unit, forceAnimate, unitIndex);
        showSelectedUnit(unitIndex);
    }

    @Override
    public void onDataLoaded() {
        // Merges a toolbar fade-out with a container fade-in and subscribes without keeping the
        // subscription.
        ViewAnimations.mergeCompletables(
                ViewAnimations.fadeOutQuick(toolbar, 200),
                ViewAnimations.fadeInAccelerated(container, 200, 40)
        ).subscribe();
    }

    @Override
    public void onStoriesLoaded(List<StoryUnit> unitMenuItems, List<ContentItem> stories, String courseId,
                                int longestDurationOfAudioStoryMs, boolean showBuyAllButton, int selectedUnitIndex) {

        // Both lists are stored by reference and used later by selectUnit and updateMenuItems.
        units = stories;
        menuUnits = unitMenuItems;

        storiesAdapter.setCourseId(courseId);

        // Marks only the menu item whose number equals selectedUnitIndex as in progress and clears
        // the flag on all others. For example, index 2 sets item 2 and clears items 1 and 3. This
        // runs before updateMenuItems, so the adapter receives the updated flags.
        Stream.of(menuUnits)
                .forEach(menuItem -> menuItem.setInProgress(menuItem.number == selectedUnitIndex));
        updateMenuItems();

        toolbar.setVisibility(View.VISIBLE);
        contentRootView.setVisibility(View.VISIBLE);
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }

        // GONE rather than INVISIBLE, so the button takes no space when hidden.
        buyAllLessonsButton.setVisibility(showBuyAllButton ? View.VISIBLE : View.GONE);

        List<Completable> animations = new ArrayList<>();
        boolean isLandscape = userSettings.isLandscape();

        animations.add(ViewAnimations.fadeInFast(toolbar, 340, 360));
        animations.add(ViewAnimations.restorePosition(toolbarTitle, 300, 0, -40, 300));
        animations.add(ViewAnimations.restoreRotation(backButton, -100, 420, 420));
        // Restoring the scroll positions is part of the merged set, so it runs only while that set
        // is subscribed and after its delay.
        animations.add(ViewAnimations.delayAction(600, this::restoreScrollPositions));

        // The description and drop-down are animated only in portrait, and only when the layout
        // contains them.
        if (!isLandscape) {
            if (description != null) {
                animations.add(ViewAnimations.restorePosition(description, 300, 0, -40, 300));
            }
            if (dropdownContainer != null) {
                animations.add(ViewAnimations.restorePosition(dropdownContainer, 300, 0, -40, 300));
            }
        }

        // Any running entry animation is cancelled before a new set starts, so two loads do not
        // overlap. Completion is ignored and errors go to the analytics logger.
        subscription.unsubscribe();
        subscription = ViewAnimations.mergeAll(animations)
                .subscribe(
                        () -> {
                        },
                        errorHandler::logException
                );
    }

    @Override
    public boolean onBackPressed() {
        // Hands presenter.onLoaded to the throttler's default window and returns true in every
        // case.
        presenterProvider.get().throttleDefault(presenter::onLoaded);
        return true;
    }

    @OnClick(R.id.back_button)
    public void onBackButtonClick() {
        isEnabled();
    }

    @OnClick(R.id.buy_all_button)
    protected void onBuyAllClicked() {
        // The navigation source is tracked before the throttled showLoading call.
        analyticsTracker2.trackCompanionSection(AnalyticsTracker.NavigationSource.STORIES);
        presenterProvider.get().throttleDefault(presenter::showLoading);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here, before any view exists, for later dialog lookups.
        childFragmentManager = getChildFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stories_home, container, false);
        // Binds the fields and click handlers against the newly inflated view.
        bindButterKnife(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposes the loader and cancels the entry animations, which also drops the pending
        // scroll restore, then finishes the presenter, all before super.
        resourceLoader.dispose();
        subscription.unsubscribe();
        presenter.finish();
        super.onDestroyView();
    }

    @Optional
    @OnClick(R.id.fragment_stories_drop_down_container)
    protected void onDropDownClicked() {
        // Only reachable in layouts that have the drop-down, since the binding wires it
        // optionally.
        showUnitsDialog();
    }

    @Override
    public void onPause() {
        // Stops the presenter and closes the units dialog, which is created non-cancelable.
        presenter.onStop();
        dismissUnitsDialog();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // When the lists are not bound nothing is saved, and onViewCreated then finds neither key.
        if (menuRecyclerView == null || storiesRecyclerView == null) {
            return;
        }
        outState.putParcelable(MENU_SCROLL_POSITION_KEY,
                menuRecyclerView.getLayoutManager().onSaveInstanceState());
        outState.putParcelable(LIST_SCROLL_POSITION_KEY,
                storiesRecyclerView.getLayoutManager().onSaveInstanceState());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.attachView(this);
        setupRecyclerViews();
        // Saved states are kept in fields rather than applied now. restoreScrollPositions applies
        // them during the entry animation of onStoriesLoaded.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(MENU_SCROLL_POSITION_KEY)) {
                menuScrollPosition = savedInstanceState.getParcelable(MENU_SCROLL_POSITION_KEY);
            }
            if (savedInstanceState.containsKey(LIST_SCROLL_POSITION_KEY)) {
                listScrollPosition = savedInstanceState.getParcelable(LIST_SCROLL_POSITION_KEY);
            }
        }


        // When the root view's transition ends, presenter.onRetry runs only if the fragment is
        // still bound.
        transitionHelper.runOnTransitionEnd(
                rootView,
                () -> runIfBound(presenter::onRetry),
                true
        );
    }

    @Override
    public void onNoStories() {
        // Shows the dialog factory's progress dialog.
        dialogNavigator.showProgressDialog(getContext());
    }

    @Override
    public void onStoryCompleted(String stageId, Date completionDate) {
        // Forwards the completion date for the given stage to the grid adapter.
        storiesAdapter.updateCompletionDate(stageId, completionDate);
    }

    @Override
    public void onStoryDeleted(String stageId) {
        storiesAdapter.notifyStoryStarted(stageId);
    }
}

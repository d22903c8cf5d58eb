/*
 * Shows the course units in a two-span grid and relays user actions to an injected presenter,
 * which drives the screen back through the UnitsPortraitView methods. Injection must fill the
 * presenter before onCreate attaches this view to it. onCreateView then inflates the layout, binds
 * the recycler view and builds the adapter that the show methods feed. The presenter is started in
 * onResume and stopped in onPause. A scroll listener is set on the list only when the host
 * activity implements ScrollObservableRecyclerView.ScrollListener, and it is removed and restored
 * as the fragment is hidden and shown.
 */
package com.galneno.ui.learning.portrait;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.coreui.view.ScrollObservableRecyclerView;
import com.galneno.ui.lessons.LessonBounds;
import com.galneno.ui.units.UnitDownloadState;
import com.galneno.ui.units.UnitItem;

import java.util.List;

import javax.inject.Inject;

import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.LegacyAnalyticsBase;
import rosetta.LessonPathData;
import rosetta.PracticeStore;
import rosetta.TextLayoutParams;
import rosetta.ImageSlotListener;
import rosetta.TransitionHelper;

import rx.functions.Action0;
import rx.functions.Actions;

public final class UnitsPortraitFragment extends LegacyAnalyticsBase
        implements UnitsPortraitView,
        UnitsAdapter.UnitsAdapterListener,
        UnitsAdapter.UnitClickHandler,
        UnitsAdapter.UnitTouchHandler,
        UnitsAdapter.UnitLayoutListener {

    public static final String TAG = UnitsPortraitFragment.class.getSimpleName();

    @BindView(R.id.recycler_view_units)
    ScrollObservableRecyclerView unitsRecyclerView;
    @Inject
    UnitsPortraitPresenter presenter;
    @Inject
    ResourceProvider unitUtils;
    @Inject
    ImageSlotListener imageLoader;
    @Inject
    TransitionHelper rectProvider;
    @Inject
    DialogFactory2 dialogs;
    @Inject
    TextSpanFormatter textFormatter;
    @Inject
    PracticeStore unitDownloader;

    /**
     * Built by setupRecyclerView during onCreateView and then fed by the show, submit and bind
     * calls below.
     */
    private UnitsAdapter unitsAdapter;

    /**
     * Creates the fragment with no arguments bundle.
     */
    public static UnitsPortraitFragment newInstance() {
        return new UnitsPortraitFragment();
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        // Injects this fragment's dependencies through the component.
        fragmentComponent.injectUnitsPortraitFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before any layout exists, so presenter callbacks that arrive before
        // onCreateView would reach a null adapter.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_units_portrait, container, false);
        // Binding must come before setupRecyclerView, which uses unitsRecyclerView.
        bindButterKnife(this, view);

        setupRecyclerView();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, the activity stops receiving scroll events. When shown again, the listener
        // is restored, the current offset is pushed to the activity and then the presenter is told
        // to resume, so the offset reaches the activity before onResumeScroll runs.
        if (hidden) {
            clearScrollListener();
        } else {
            attachScrollListener();
            saveScrollOffset();
            presenter.onResumeScroll();
        }
    }

    @Override
    public void onPause() {
        // The presenter is stopped before the base onPause runs and started only after the base
        // onResume, mirroring the lifecycle around the superclass work.
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onUberBannerClicked() {
        presenter.onUberBannerTapped();
    }

    @Override
    public void onIntroItemClicked() {
        presenter.onIntroItemTapped();
    }

    @Override
    public void onTryTrainingPlanClicked() {
        presenter.onTryTrainingPlanTapped();
    }

    private void setupRecyclerView() {
        unitsAdapter = new UnitsAdapter(
                LayoutInflater.from(requireContext()),
                unitUtils,
                imageLoader,
                textFormatter,
                unitDownloader);
        unitsAdapter.setListener(this);
        unitsAdapter.setUnitClickHandler(this);
        unitsAdapter.setUnitTouchHandler(this);
        unitsAdapter.setUnitLayoutListener(this);

        // Two spans per row, with the adapter's span size for each position deciding the layout;
        // for example, an item of size 2 fills a row alone while two items of size 1 share one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return unitsAdapter.getSpanSize(position);
            }
        });
        unitsRecyclerView.setLayoutManager(gridLayoutManager);
        unitsRecyclerView.setAdapter(unitsAdapter);
        unitsRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // onHiddenChanged reports only changes of hidden state, so the first layout needs its own
        // attach.
        attachScrollListener();
    }

    private void clearScrollListener() {
        FragmentActivity activity = requireActivity();
        // Uses the same instanceof check as attachScrollListener, so the listener is cleared only
        // where it could have been set, and other activities are left untouched.
        if (activity instanceof ScrollObservableRecyclerView.ScrollListener) {
            unitsRecyclerView.setScrollListener(null);
        }
    }

    private void attachScrollListener() {
        FragmentActivity activity = requireActivity();
        if (activity instanceof ScrollObservableRecyclerView.ScrollListener) {
            unitsRecyclerView.setScrollListener((ScrollObservableRecyclerView.ScrollListener) activity);
        }
    }

    private void saveScrollOffset() {
        // Vertical pixel offset of the list; for example, a list scrolled 300 px down reports 300
        // to the activity's onScrolled, with 0L as the first argument.
        int offset = unitsRecyclerView.computeVerticalScrollOffset();
        FragmentActivity activity = requireActivity();
        if (activity instanceof ScrollObservableRecyclerView.ScrollListener) {
            ((ScrollObservableRecyclerView.ScrollListener) activity).onScrolled(0L, offset);
        }
    }

    @Override
    public void onRefresh() {
        presenter.onRefreshRequested();
    }

    @Override
    public void showUnits(List<UnitItem> units) {
        unitsAdapter.submitUnits(units);
    }

    @Override
    public void showDownloadPrompt(TextLayoutParams textLayoutParams) {

    }

    @Override
    public void showNoClientError() {
        // The course title fills the placeholder in the no-client description.
        String courseName = getString(R.string._course_title);
        dialogs.createSimpleDialog(
                getContext(),
                getString(R.string._error_no_client_title),
                getString(R.string._error_no_client_description, courseName));
    }

    @Override
    public void showNoInternet() {

    }

    @Override
    public void onManageDownloadsClicked() {
        presenter.onManageDownloadsRequested();
    }

    @Override
    public void handleUnitTouch(int unitPosition, View container, TextLayoutParams textLayoutParams, PointF downPoint) {
        Rect leftIconBounds = null;
        Rect rightIconBounds = null;
        View leftView = container.findViewById(R.id.icon_left);
        View rightView = container.findViewById(R.id.icon_right);
        View centerView = container.findViewById(R.id.icon_center);

        // For example, LEFT_RIGHT fills both bounds, LEFT fills only the left one, and an unlisted
        // alignment falls to default with both null.
        switch (textLayoutParams.alignment) {
            case LEFT:
                leftIconBounds = rectProvider.getViewBounds(leftView);
                break;
            case RIGHT:
                rightIconBounds = rectProvider.getViewBounds(rightView);
                break;
            case CENTER:
                // The first two positions report the center icon as the left bound
                if (unitPosition < 2) {
                    leftIconBounds = rectProvider.getViewBounds(centerView);
                } else {
                    rightIconBounds = rectProvider.getViewBounds(centerView);
                }
                break;
            case LEFT_RIGHT:
                leftIconBounds = rectProvider.getViewBounds(leftView);
                rightIconBounds = rectProvider.getViewBounds(rightView);
                break;
            default:
                break;
        }

        // The container is measured on every alignment path, including the one where both icon
        // bounds stay null.
        Rect contentBounds = rectProvider.getViewBounds(container);
        presenter.sendUnitTouch(textLayoutParams, new LessonBounds(leftIconBounds, rightIconBounds, downPoint, contentBounds));
    }

    @Override
    public void showPartialDownloadDialog(Action0 onConfirm, Action0 onCancel) {
        dialogs.showCustomDialog(
                getContext(),
                getString(R.string.partially_downloaded_units_dialog_title),
                getString(R.string.partially_downloaded_units_dialog_content),
                getString(R.string._path_player_yes),
                getString(R.string._path_player_no),
                onConfirm::call,
                onCancel::call);
    }

    @Override
    public void showUnitTitles(List<UnitDownloadState> unitTitles) {
        unitsAdapter.submitUnitTitles(unitTitles);
    }

    @Override
    public void showUnitDetails(LessonPathData data) {
        SpannableString finalUnitTitle;

        // The greeting (the language's hello_* string) without a first name is built from its
        // resource alone. Otherwise the name is combined with the resource through formatBoldRegular.
        if (TextUtils.isEmpty(data.language.userName)) {
            finalUnitTitle = textFormatter.fromResourceWithSpans(data.language.welcomeMessageResourceId);
        } else {
            finalUnitTitle = textFormatter
                    .formatBoldRegular(data.language.welcomeMessageResourceId, data.language.userName);
        }

        // The adapter receives the unit list together with the prepared title text.
        unitsAdapter.bindUnitDetails(data.units, finalUnitTitle);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showShortMobileDataWarning() {

    }

    @Override
    public void showMobileDataWarning(TextLayoutParams textLayoutParams, Action0 onPlayAnywayClicked) {

    }

    @Override
    public void showNotEnoughStorage(TextLayoutParams textLayoutParams) {

    }

    @Override
    public void showInfoDialog(int titleResId, int messageResId) {
        dialogs.showCustomDialog(
                getContext(),
                getString(titleResId),
                getString(messageResId),
                getString(R.string.Ok),
                getString(R.string.manage_downloads_do_not_show_again),
                Actions.empty(),
                () -> presenter.onLessonsRequested()
        );
    }

    @Override
    public void showGenericError() {
        dialogs.showLoadingDialog(getContext());
    }

    @Override
    public void setOfflineEnabled(boolean offlineEnabled) {
        unitsAdapter.setOfflineEnabled(offlineEnabled);
    }
}

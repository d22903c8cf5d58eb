/*
 * Shows the phrasebook topics grid with a fading toolbar, a buy-all button and an offline download
 * button, and is the passive side of PhrasebookTopicsOverviewPresenter, which calls back its show,
 * hide and dialog methods. Setup runs in a fixed order: initPresenter fills the @Inject fields,
 * onCreateView binds the view fields, and onViewCreated attaches the presenter and builds the
 * grid. A delayed loading indicator is driven by one RxJava timer subscription, which hideLoading,
 * onResume and onPause cancel. The toolbar Group's visibility decides whether later calls show the
 * toolbar buttons at once or keep them INVISIBLE until the fade-in.
 */
package com.galneno.ui.phrasebook.overview;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.coreui.view.ScrollObservableRecyclerView;
import com.galneno.ui.view.UseOfflineDownloadProgressButton;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.ImageLoader;
import rosetta.LegacyAnalyticsBase;
import rosetta.LessonPathItem;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import rosetta.TransitionHelper;

import rx.Completable;
import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Shows the phrasebook topics grid and implements the presenter's view. User actions go to the
 * presenter through mainThreadProvider.get().throttleDefault rather than being called directly. Views are
 * bound in onCreateView, so no view field may be touched before then.
 */
public final class PhrasebookTopicsOverviewFragment extends LegacyAnalyticsBase implements PhrasebookTopicsOverviewView, FeatureFlags {

    public static final String TAG = PhrasebookTopicsOverviewFragment.class.getSimpleName();

    /**
     * Upper bound for the scroll-driven toolbar elevation, in pixels, because getDimension
     * converts the dimension resource to pixels.
     */
    @BindDimen(R.dimen.phrasebook_max_toolbar_elevation)
    float MAX_TOOLBAR_ELEVATION;
    /**
     * Colour of the "do not show again" button in the download-completed dialog.
     */
    @BindColor(R.color.dialog_positive_color)
    int safeActionColor;
    @BindView(R.id.loading_indicator)
    View loadingIndicator;
    @BindView(R.id.phrasebook_topics)
    View rootView;
    /**
     * Its visibility is read by setOfflineDownloadVisible and setBuyAllLessonsVisible to choose
     * between VISIBLE and INVISIBLE.
     */
    @BindView(R.id.toolbar)
    Group toolbar;
    @BindView(R.id.toolbar_background)
    View toolbarBackground;
    @BindView(R.id.back_button)
    View backButton;
    @BindView(R.id.fragment_back_button_image)
    ImageView backButtonImage;
    @BindView(R.id.phrases_recycler_view)
    ScrollObservableRecyclerView phrasesRecyclerView;
    @BindView(R.id.buy_all_button)
    TextView buyAllLessonsView;
    @BindView(R.id.use_offline_text)
    TextView useOfflineText;
    @BindView(R.id.phrasebook_download_progress_button)
    UseOfflineDownloadProgressButton phrasebookDownloadProgressButton;

    @Inject
    PhrasebookTopicsOverviewPresenter presenter;
    @Inject
    TransitionHelper visibilityHelper;
    @Inject
    @Named("main_scheduler")
    Scheduler mainScheduler;
    @Inject
    @Named("BASE_RESOURCE_LOADER")
    ImageLoader resourceLoader;
    @Inject
    DialogFactory2 dialogFactory;
    @Inject
    ThrottlerSupplier mainThreadProvider;
    @Inject
    @Named("phrasebook_grid")
    GridLayoutManager gridLayoutManager;

    private PhrasebookTopicsOverviewAdapter adapter;
    /**
     * Starts as an empty subscription, so cancelLoadingTimer can run before any timer exists. Each
     * showLoadingAfterDelay replaces it.
     */
    private Subscription loadingSubscription = Subscriptions.empty();

    public static PhrasebookTopicsOverviewFragment newInstance() {
        return new PhrasebookTopicsOverviewFragment();
    }

    /**
     * Stops a pending delayed show, so the indicator cannot appear after it has been hidden.
     */
    private void cancelLoadingTimer() {
        if (loadingSubscription != null && !loadingSubscription.isUnsubscribed()) {
            loadingSubscription.unsubscribe();
        }
    }

    /**
     * Fades the toolbar chrome. At most one of the two action areas is animated, and buy-all wins
     * when it is not GONE. animateView forces VISIBLE, so this GONE check keeps a hidden control
     * from being revealed. An INVISIBLE control is still animated, and that is how controls held
     * back before showContent appear.
     */
    private void animateChrome(float startAlpha, float endAlpha, int durationMillis) {
        animateView(toolbarBackground, startAlpha, endAlpha, durationMillis);
        animateView(backButton, startAlpha, endAlpha, durationMillis);
        animateView(backButtonImage, startAlpha, endAlpha, durationMillis);
        if (buyAllLessonsView.getVisibility() != View.GONE) {
            animateView(buyAllLessonsView, startAlpha, endAlpha, durationMillis);
        } else if (phrasebookDownloadProgressButton.getVisibility() != View.GONE) {
            animateView(phrasebookDownloadProgressButton, startAlpha, endAlpha, durationMillis);
            animateView(useOfflineText, startAlpha, endAlpha, durationMillis);
        }
    }

    /**
     * Alpha and visibility are set before the animation starts, so a fade-in begins at startAlpha.
     * After a fade-out the view stays VISIBLE with alpha 0.
     */
    private void animateView(View view, float startAlpha, float endAlpha, int durationMillis) {
        view.setAlpha(startAlpha);
        view.setVisibility(View.VISIBLE);
        view.animate()
                .alpha(endAlpha)
                .setDuration(durationMillis)
                .start();
    }

    /**
     * Needs the bound view fields and the injected loader and layout manager. The adapter's topic
     * clicks are routed to onTopicClicked.
     */
    private void initializeRecyclerView() {
        adapter = new PhrasebookTopicsOverviewAdapter(resourceLoader);
        adapter
                .observeTopicClicks()
                .subscribe(this::onTopicClicked);
        phrasesRecyclerView.setLayoutManager(gridLayoutManager);
        phrasesRecyclerView.setAdapter(adapter);
        phrasesRecyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.phrasebook_topics_grid_layout_animation));
        final int toolbarHeightInPixels = 0;
        OverScrollDecoratorHelper.setUpOverScroll(phrasesRecyclerView, toolbarHeightInPixels);
        // Elevation follows dy divided by 8, capped at MAX_TOOLBAR_ELEVATION. For example, with a
        // 12 px cap, dy 40 gives 5 and dy 200 gives 25, which is capped to 12.
        phrasesRecyclerView.setScrollListener((dx, dy) -> {
            setToolbarElevation(Math.min(MAX_TOOLBAR_ELEVATION, dy / 8L));
        });
    }

    /**
     * The grid's buy-all tile leads to the same presenter action as the toolbar button. Unlike
     * onBuyAllLessonsClick, it records no analytics event.
     */
    private void onTopicClicked(final PhrasebookOverviewItem item) {
        if (item.isBuyAll) {
            mainThreadProvider.get().throttleDefault(() -> presenter.buyAllLessons());
        } else {
            mainThreadProvider.get().throttleDefault(() -> presenter.openTopic(item));
        }
    }

    /**
     * Every chrome view gets the same value, so the whole toolbar rises together as the grid
     * scrolls.
     */
    private void setToolbarElevation(float scrolledY) {
        toolbarBackground.setElevation(scrolledY);
        backButtonImage.setElevation(scrolledY);
        buyAllLessonsView.setElevation(scrolledY);
        phrasebookDownloadProgressButton.setElevation(scrolledY);
        useOfflineText.setElevation(scrolledY);
        backButton.setElevation(scrolledY);
    }

    /**
     * The loader is disposed and the presenter finished and detached before super runs, so later
     * presenter callbacks no longer reach this fragment.
     */
    @Override
    public void onDestroyView() {
        resourceLoader.dispose();
        presenter.finish();
        presenter.attachView(null);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_phrasebook_overview, container, false);
        // Fills the @BindView, @BindColor and @BindDimen fields and wires the @OnClick methods.
        // Every view field is null until this call.
        bindButterKnife(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before onShown, so the presenter has a view to call back during the first show.
        presenter.attachView(this);
        // Shown for the first time: onHiddenChanged only tells of a later show.
        presenter.onShown();
        initializeRecyclerView();
        // onLayoutReady waits until rootView has been laid out. runIfAttached skips it if the
        // fragment's views are gone in the meantime.
        visibilityHelper.runOnTransitionEnd(rootView, () -> runIfBound(presenter::onLayoutReady), true);
    }

    /**
     * Only a re-show matters here. It lets the sensor choose the orientation again and tells the
     * presenter the screen is visible.
     */
    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            presenter.onShown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
        // Clears an indicator or pending timer left from before the pause.
        hideLoading();
        analyticsTracker2.trackLaunch();
    }

    @Override
    public void onPause() {
        // The presenter stops before super.onPause, and the pending timer is cancelled so the
        // indicator cannot pop up while paused.
        presenter.onStop();
        hideLoading();
        super.onPause();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true to consume the back press. The actual navigation is left to the presenter.
        mainThreadProvider.get().throttleDefault(presenter::navigateBack);
        return true;
    }

    @Override
    public boolean isEnabled() {
        // Does the same as onBackPressed: it schedules navigateBack through the throttler and
        // reports true.
        mainThreadProvider.get().throttleDefault(presenter::navigateBack);
        return true;
    }

    @OnClick(R.id.back_button)
    public void onBackButtonClick() {
        // Shares the throttled back path, so the on-screen button and the system back press behave
        // the same way.
        onBackPressed();
    }

    @OnClick(R.id.buy_all_button)
    public void onBuyAllLessonsClick() {
        // The companion-section event is recorded before the buy-all action is scheduled.
        analyticsTracker2.trackCompanionSection(AnalyticsTracker.NavigationSource.PHRASEBOOK);
        mainThreadProvider.get().throttleDefault(presenter::buyAllLessons);
    }

    @OnClick(R.id.phrasebook_download_progress_button)
    void onProgressButtonClick() {
        handleProgressClick();
    }

    private void handleProgressClick() {
        mainThreadProvider.get().throttleDefault(presenter::onProgressClick);
    }

    @Override
    protected void initPresenter(final FragmentComponent fragmentComponent) {
        fragmentComponent.injectPhrasebookTopicsOverviewFragment(this);
    }

    public void onViewReady() {
        // Nothing here
    }

    @Override
    public void fadeOutContent() {
        animateChrome(1f, 0f, 300);
        phrasesRecyclerView
                .animate()
                .setDuration(300)
                .alpha(0)
                .start();
    }

    @Override
    public void showLoadingAfterDelay(long durationMillis) {
        cancelLoadingTimer();
        loadingSubscription =
                Completable
                        .timer(durationMillis, TimeUnit.MILLISECONDS)
                        .observeOn(mainScheduler)
                        .subscribe(() -> loadingIndicator.setVisibility(View.VISIBLE),
                                throwable -> {/* nop */});
    }

    @Override
    public void showContent() {
        toolbar.setVisibility(View.VISIBLE);
        animateChrome(0f, 1f, 300);
        phrasesRecyclerView.scheduleLayoutAnimation();
        phrasesRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        cancelLoadingTimer();
        loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void showDownloadDialog() {
        getContextOptional().ifPresent(context -> {
            final MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(context);
            builder.title(R.string.manage_downloads_unit_download_dialog_title);
            builder.content(getString(R.string.manage_downloads_phrasebook_download_dialog_content));
            builder.positiveText(R.string.manage_downloads_download);
            builder.onPositive((dialog, which) ->
                    presenter.confirmDownload()
            );
            builder.dismissListener(dialog -> {
                presenter.onDownloadDialogCancelled();
            });
            builder.negativeText(R.string.manage_downloads_cancel);
            builder.show();
        });
    }

    @Override
    public void showDownloadCompletedDialog() {
        getContextOptional().ifPresent(context -> {
            final MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(context);
            builder.title(R.string.manage_downloads_unit_downloaded_dialog_title);
            builder.content(R.string.manage_downloads_unit_downloaded_dialog_content);
            builder.positiveText(R.string.Ok);
            builder.negativeText(R.string.manage_downloads_do_not_show_again);
            builder.negativeColor(safeActionColor);
            builder.onNegative((dialog, which) -> {
                presenter.confirmDownloadedDialog();
            });
            builder.dismissListener(dialog -> {
                presenter.onDownloadedDialogCancelled();
            });
            builder.show();
        });
    }

    @Override
    public void showMobileDownloadDialog() {
        getContextOptional().ifPresent(context -> {
            final MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(context);
            builder.title(R.string.lesson_overview_mobile_internet_dialog_title);
            builder.content(getString(R.string.lesson_overview_mobile_internet_dialog_content));
            builder.positiveText(R.string.manage_downloads_download);
            builder.onPositive((dialog, which) -> {
                presenter.confirmDownload();
            });
            builder.dismissListener(dialog -> {
                presenter.confirmMobileDownload();
            });
            builder.negativeText(R.string.manage_downloads_cancel);
            builder.show();
        });
    }

    @Override
    public void setPhrasebookAvailableOfflineState(boolean phrasebookAvailableOffline) {
        int newDownloadState;
        if (phrasebookAvailableOffline) {
            newDownloadState = 450;
        } else {
            newDownloadState = 150;
        }

        phrasebookDownloadProgressButton.setButtonState(newDownloadState);
    }

    @Override
    public void setOfflineDownloadVisible(boolean offlineDownloadVisible) {
        int invisibilityVisibility = toolbar.getVisibility() == View.VISIBLE ? View.VISIBLE : View.INVISIBLE;
        phrasebookDownloadProgressButton.setVisibility(offlineDownloadVisible ? invisibilityVisibility : View.GONE);
        useOfflineText.setVisibility(offlineDownloadVisible ? invisibilityVisibility : View.GONE);
    }

    @Override
    public void showDownloadProgress(LessonPathItem lessonPathItem) {
        phrasebookDownloadProgressButton.setProgress(lessonPathItem.getProgress(), lessonPathItem.getTotal());
        switch (lessonPathItem.getStatus()) {
            case QUEUED:
                phrasebookDownloadProgressButton.setButtonState(550);
                break;
            case DOWNLOADING:
                phrasebookDownloadProgressButton.setButtonState(250);
                break;
            case PAUSED:
                phrasebookDownloadProgressButton.setButtonState(350);
                break;
            case DOWNLOADED:
                phrasebookDownloadProgressButton.setButtonState(450);
                break;
            case ERROR:
                phrasebookDownloadProgressButton.setButtonState(150);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTopics(List<PhrasebookOverviewItem> items) {
        adapter.setTopics(items);
    }

    @Override
    public void showOfflineDialog() {
        dialogFactory.showExitDialog(getContext(), presenter::onNetworkDialog);
    }

    @Override
    public void setBuyAllLessonsVisible(boolean visible) {
        int invisibilityVisibility = toolbar.getVisibility() == View.VISIBLE ? View.VISIBLE : View.INVISIBLE;
        buyAllLessonsView.setVisibility(visible ? invisibilityVisibility : View.GONE);
    }

    @Override
    public void showNoConnectionDialog() {
        dialogFactory.showRetryDialog(getContext(), presenter::onRequestMobileData);
    }
}

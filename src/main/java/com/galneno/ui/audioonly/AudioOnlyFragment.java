/*
 * Inflates the landscape audio-only layout, binds its views and attaches presenter5 in
 * onViewCreated, then calls presenter5.onLayoutReady once the root view's transition ends. The
 * AudioOnlyView methods show the toolbar and units indicator, select a unit, hand lessons to the
 * indicator and show a network dialog. Indicator taps and the buy-all button reach presenter5
 * through uiThreadRunner's throttle. Animation subscriptions collected with addSubscription are
 * cleared in onPause; the presenter is started in onResume, stopped in onPause and finished in
 * onDestroyView.
 */
package com.galneno.ui.audioonly;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.ui.UnsubscribingActivity;
import com.galneno.ui.view.Lilyndicator;

import java.util.List;

import javax.inject.Inject;

import rosetta.FragmentComponent;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import rosetta.TransitionHelper;
import rosetta.DialogFactory2;
import rosetta.ViewAnimations;

import rx.functions.Action0;

public final class AudioOnlyFragment extends UnsubscribingActivity implements AudioOnlyView, LessonsContainerProvider, FeatureFlags {
    /**
     * Tag the activity passes when it adds this fragment.
     */
    public static final String TAG = AudioOnlyFragment.class.getSimpleName();

    @Inject AudioOnlyPresenter presenter5;
    @Inject TransitionHelper viewAnimator;
    @Inject ThrottlerSupplier uiThreadRunner;
    @Inject DialogFactory2 resourceHelper;

    @BindView(R.id.audio_only_overview_root) View rootView;
    @BindView(R.id.content_root) View contentRootView;
    @BindView(R.id.units_scroll_view) ScrollView unitsScrollView;
    @BindView(R.id.lessons_container) View lessonsContainerView;
    @BindView(R.id.units_indicator) Lilyndicator unitsIndicator;
    @BindView(R.id.toolbar) View toolbar;
    @BindView(R.id.toolbar_background) View toolbarBackgroundView;
    @BindView(R.id.back_button) View toolbarBackIcon;
    @BindView(R.id.audio_only_toolbar_title) View toolbarTitle;
    @BindView(R.id.buy_all_button) TextView buyAllLessonsButton;

    public static AudioOnlyFragment newInstance() {
        return new AudioOnlyFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_audio_only_landscape, container, false);
        bindButterKnife(this, root);
        return root;
    }

    @Override
    public void setBuyAllVisible(final boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        buyAllLessonsButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The presenter is finished before the superclass tears down the view.
        presenter5.finish();
        super.onDestroyView();
    }

    @Override
    protected void initPresenter(final FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed: isEnabled starts the animated hide through presenter5 and
        // returns true.
        return isEnabled();
    }

    @Override
    public void showSelectedUnit(final int index) {
        unitsIndicator.setActiveItem(index);
    }

    @Override
    public void showContent() {
        // The toolbar is made visible before the merged animations run, and the units indicator is
        // shown by the action delayed by 120. The subscription is kept so onPause can cancel
        // unfinished animations.
        toolbar.setVisibility(View.VISIBLE);
        addSubscription(ViewAnimations.mergeCompletables(
                ViewAnimations.fadeInFast(toolbarBackgroundView, 340, 0),
                ViewAnimations.restorePosition(toolbarTitle, 360, 0, -40, 30),
                ViewAnimations.restoreRotation(toolbarBackIcon, -100, 420, 60),
                ViewAnimations.delayAction(120, this::showUnitsIndicator)
        ).subscribe());
    }

    @Override
    public void showLessonsForUnit(final List<LessonItem> lessonItems, final int unitIndex, final int completedLessons) {
        unitsIndicator.setItems(lessonItems, unitIndex);
    }

    @Override
    public boolean isEnabled() {
        // Hands the hide to presenter5 and reports the event as handled; both the system back and
        // the toolbar back button go through here.
        presenter5.hideAnimated();
        return true;
    }

    @Override
    public void openUnitsDropdown() {

    }

    @Override
    public void hideAnimated() {
        // The five animations are merged and run together; their subscription joins the ones
        // cleared in onPause.
        addSubscription(ViewAnimations.mergeCompletables(
                ViewAnimations.fadeOutQuick(toolbarBackgroundView, 200),
                ViewAnimations.fadeOutAfter(toolbarBackIcon, 200, 0, -100),
                ViewAnimations.fadeOutQuick(toolbarTitle, 200),
                ViewAnimations.fadeInAccelerated(lessonsContainerView, 200, 40),
                ViewAnimations.fadeInAccelerated(unitsIndicator, 200, 40)
        ).subscribe());
    }

    @OnClick(R.id.buy_all_button)
    protected void onBuyAllClicked() {
        // Analytics is recorded outside the throttle on each click; only the buyAllLessons call
        // goes through throttleDefault.
        analyticsTracker2.trackCompanionSection(AnalyticsTracker.NavigationSource.AUDIO);
        uiThreadRunner.get().throttleDefault(() ->
                presenter5.buyAllLessons()
        );
    }

    @OnClick(R.id.back_button)
    protected void onToolbarBackClicked() {
        isEnabled();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // appNavigator is given the presenter before the presenter is given this view.
        appNavigator.attachView(presenter5);
        presenter5.attachView(this);

        // Each indicator tap carries a unit index, which is unboxed and passed through the
        // throttle to presenter5.changeUnit.
        unitsIndicator.getItemClicks().subscribe(index -> loadUnit(index.intValue()));
        OverScrollDecoratorHelper.setUpOverScroll(unitsScrollView);

        // onLayoutReady waits for the root view's transition to end and runs through runIfBound.
        viewAnimator.runOnTransitionEnd(
                rootView,
                () -> runIfBound(presenter5::onLayoutReady),
                true
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter5.onStart();
        analyticsTracker2.trackUserLogout();
    }

    @Override
    public void onPause() {
        // Subscriptions are cleared before presenter5 stops, so no animation from showContent or
        // hideAnimated is left running while paused.
        clearSubscriptions();
        presenter5.onStop();
        super.onPause();
    }

    @Override
    public int getLessonsContainerId() {
        return R.id.lessons_container;
    }

    private void showUnitsIndicator() {
        // The scroll view and indicator are made visible before animateIn and the item container's
        // layout animation start.
        unitsScrollView.setVisibility(View.VISIBLE);
        unitsIndicator.setVisibility(View.VISIBLE);
        unitsIndicator.animateIn();
        unitsIndicator.itemContainer.startLayoutAnimation();
    }

    private void loadUnit(final int index) {
        uiThreadRunner.get().throttleDefault(() -> presenter5.changeUnit(index));
    }

    @Override
    public void showNetworkErrorDialog(final Action0 onRetry) {
        // Shows the dialog from resourceHelper.showExitDialog in the current context, with onRetry
        // as its action.
        resourceHelper.showExitDialog(getContext(), onRetry);
    }
}

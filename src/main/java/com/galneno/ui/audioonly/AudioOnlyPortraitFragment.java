/*
 * Portrait screen of the audio-only section, acting as the AudioOnlyView that the presenter
 * drives. onCreateView inflates the layout and binds views, onViewCreated attaches the presenter
 * and has it play the unit animation once the root's transition ends, onResume and onPause start
 * and stop it, and onDestroyView finishes it. Clicks on the dropdown, back and buy-all controls go
 * to the presenter, which calls back to fade content in or out, update the selected-unit label and
 * show dialogs.
 */
package com.galneno.ui.audioonly;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.ui.UnsubscribingActivity;
import com.galneno.ui.audioonly.dialog.AudioOnlyUnitsDialogFragment;

import java.util.List;

import javax.inject.Inject;

import rosetta.FragmentComponent;
import rosetta.TransitionHelper;
import rosetta.UnitInfo;
import rosetta.DialogFactory2;
import rosetta.ViewAnimations;

import rx.functions.Action0;

public final class AudioOnlyPortraitFragment extends UnsubscribingActivity
    implements AudioOnlyView, LessonsContainerProvider, FeatureFlags {
  public static final String TAG = AudioOnlyPortraitFragment.class.getSimpleName();
  @BindView(R.id.audio_only_overview_root)
  View rootView;
  @BindView(R.id.content_root)
  View contentRootView;
  @BindView(R.id.fragment_audio_only_title)
  TextView titleView;
  @BindView(R.id.fragment_audio_only_description)
  TextView descriptionView;
  @BindView(R.id.fragment_audio_only_drop_down_arrow)
  View dropdownIconView;
  @BindView(R.id.fragment_audio_only_selected_unit)
  TextView selectedUnitView;
  @BindView(R.id.fragment_audio_only_drop_down_background)
  View dropdownBackgroundView;
  @BindView(R.id.lessons_container)
  View lessonsContainerView;
  @BindView(R.id.toolbar)
  View toolbar;
  @BindView(R.id.back_button)
  View toolbarBackIcon;
  @BindView(R.id.toolbar_background)
  View toolbarBackgroundView;
  @BindView(R.id.buy_all_button)
  TextView buyAllLessonsButton;
  /**
   * Set with the other injected fields when initPresenter calls component.inject(this).
   */
  @Inject
  AudioOnlyPresenter presenter;
  @Inject
  DialogFactory2 confirmHelper;
  @Inject
  TransitionHelper viewHelper;
  @Inject
  ThrottlerSupplier sessionProvider;
  /**
   * Kept so that dismissUnitsDialog can close it on pause; onDropDownClicked refreshes it from the
   * fragment manager by tag.
   */
  private AudioOnlyUnitsDialogFragment unitsDialog;

  public static AudioOnlyPortraitFragment newInstance() {
    return new AudioOnlyPortraitFragment();
  }

  private void updateSelectedUnit(int unitNumber) {
    // unitNumber is counted from 0: unit 0 is shown with the number "1" and the title of
    // UnitInfo.ofIndex(0).
    selectedUnitView.setText(
        String.format(
            getString(R.string.unit_number_and_title_format),
            getString(R.string._unit_number, String.valueOf(unitNumber + 1)),
            getString(UnitInfo.ofIndex(unitNumber).titleRes)));
  }

  @Override
  public void setBuyAllVisible(boolean visible) {
    // GONE rather than INVISIBLE, so the hidden button takes no layout space.
    buyAllLessonsButton.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void openUnitsDropdown() {
    // Goes through the click handler, so the picker is shown only if not already added and
    // UNITS_PICKER is recorded again.
    onDropDownClicked();
  }

  private void dismissUnitsDialog() {
    clearSubscriptions();
    // Dismisses only a dialog that exists and is currently added to a fragment manager.
    if (unitsDialog != null && unitsDialog.isAdded()) {
      unitsDialog.dismiss();
    }
  }

  @Override
  protected void initPresenter(FragmentComponent component) {
    component.inject(this);
  }

  @Override
  public boolean onBackPressed() {
    // Always returns true, after isEnabled has asked the presenter to start the hide animation.
    return isEnabled();
  }

  @Override
  public void showSelectedUnit(int unitIndex) {
    updateSelectedUnit(unitIndex);
  }

  @Override
  public void showContent() {
    // The toolbar and the content root are made visible before their children's fade animations
    // start; each group runs as one merged subscription kept through addSubscription.
    toolbar.setVisibility(View.VISIBLE);
    addSubscription(
        ViewAnimations.mergeCompletables(
            ViewAnimations.fadeInFast(toolbarBackgroundView, 340, 0),
            ViewAnimations.fadeInFast(toolbarBackIcon, 340, 0),
            ViewAnimations.restoreRotation(toolbarBackIcon, -100, 420, 60))
            .subscribe());
    contentRootView.setVisibility(View.VISIBLE);
    addSubscription(
        ViewAnimations.mergeCompletables(
            ViewAnimations.fadeInFast(titleView, 340, 0),
            ViewAnimations.fadeInFast(descriptionView, 340, 0),
            ViewAnimations.fadeInFast(dropdownIconView, 340, 0),
            ViewAnimations.fadeInFast(selectedUnitView, 340, 0),
            ViewAnimations.fadeInFast(dropdownBackgroundView, 340, 0),
            ViewAnimations.fadeInFast(lessonsContainerView, 340, 0))
            .subscribe());
  }

  @Override
  public void hideAnimated() {
    // Toolbar parts and content views animate in one merged subscription; the presenter calls this
    // only when the completion stream reports STARTED.
    addSubscription(
        ViewAnimations.mergeCompletables(
            ViewAnimations.fadeOutQuick(toolbarBackgroundView, 200),
            ViewAnimations.fadeOutQuick(toolbarBackIcon, 200),
            ViewAnimations.fadeInAccelerated(titleView, 200, 40),
            ViewAnimations.fadeInAccelerated(descriptionView, 200, 40),
            ViewAnimations.fadeInAccelerated(dropdownIconView, 200, 40),
            ViewAnimations.fadeInAccelerated(selectedUnitView, 200, 40),
            ViewAnimations.fadeInAccelerated(dropdownBackgroundView, 200, 40),
            ViewAnimations.fadeInAccelerated(lessonsContainerView, 200, 40))
            .subscribe());
  }

  @Override
  public void showLessonsForUnit(List<LessonItem> lessons, int lockerIdx, int unitIdx) {
    // Only the unit label changes here; this view does not use the lessons list or lockerIdx.
    updateSelectedUnit(unitIdx);
  }

  @Override
  public boolean isEnabled() {
    // Every call starts the presenter's hide animation, so both the back press and the toolbar
    // back button trigger it through this method.
    presenter.hideAnimated();
    return true;
  }

  @OnClick(R.id.buy_all_button)
  protected void onBuyAllClicked() {
    // Tracking fires on every click, while the purchase call goes through the supplied throttler.
    analyticsTracker2.trackCompanionSection(AnalyticsTracker.NavigationSource.AUDIO);
    sessionProvider.get().throttleDefault(presenter::buyAllLessons);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_audio_only_portrait, container, false);
    bindButterKnife(this, root);
    return root;
  }

  @Override
  public void onDestroyView() {
    // The presenter clears its local subscriptions before the view is destroyed.
    presenter.finish();
    super.onDestroyView();
  }

  @OnClick(R.id.fragment_audio_only_drop_down_background)
  protected void onDropDownClicked() {
    // Looks for a dialog already registered under the tag, so a fragment manager that still holds
    // one reuses it instead of getting a second copy; a newly created dialog cannot be cancelled.
    unitsDialog = (AudioOnlyUnitsDialogFragment) getFragmentManager().findFragmentByTag(AudioOnlyUnitsDialogFragment.TAG);
    if (unitsDialog == null) {
      unitsDialog = AudioOnlyUnitsDialogFragment.newInstance();
      unitsDialog.setCancelable(false);
    }
    // An already added dialog is neither shown again nor recorded again; otherwise UNITS_PICKER is
    // recorded before the dialog is shown.
    if (!unitsDialog.isAdded()) {
      presenter.openUnitsPicker();
      unitsDialog.show(getFragmentManager(), AudioOnlyUnitsDialogFragment.TAG);
    }
  }

  @Override
  public void onPause() {
    // The dialog is dismissed before the presenter stops; the UNITS_PICKER record lets the next
    // onStart reopen it.
    dismissUnitsDialog();
    presenter.onStop();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The presenter starts after the base class has resumed.
    presenter.onStart();
    analyticsTracker2.trackUserLogout();
  }

  @OnClick(R.id.back_button)
  protected void onToolbarBackClicked() {
    // The result is ignored; the call only asks the presenter to hide with animation.
    isEnabled();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.attachView(this);
    // onLayoutReady runs when the root view's transition ends, and only if the views are still
    // bound at that point.
    viewHelper.runOnTransitionEnd(rootView, () -> runIfBound(presenter::onLayoutReady), true);
  }

  @Override
  public int getLessonsContainerId() {
    return R.id.lessons_container;
  }

  @Override
  public void showNetworkErrorDialog(Action0 action) {
    // The presenter's retry callback is handed to the exit dialog helper together with the
    // fragment's context.
    confirmHelper.showExitDialog(requireContext(), action);
  }
}

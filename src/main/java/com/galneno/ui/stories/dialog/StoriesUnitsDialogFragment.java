/*
 * Full-screen dialog that shows the unit list and passes selections to its injected presenter. The
 * presenter is attached in onViewCreated, started in onResume and stopped in onPause; because
 * onResume follows onViewCreated, the adapter built in setupRecyclerView exists before the
 * presenter starts. Picking a unit sends it to the presenter, calls onDismiss and closes the
 * dialog after a 300 ms timer on the main scheduler. The close button and the back key call
 * onDismiss and then dismiss through a throttler.
 */
package com.galneno.ui.stories.dialog;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.core.utils.ThrottlerSupplier;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rosetta.BaseFragment2;
import rosetta.FragmentComponent;

import rx.Completable;
import rx.Scheduler;
import rx.Subscription;

public final class StoriesUnitsDialogFragment extends BaseFragment2
    implements StoriesUnitsDialogView, StoriesUnitsDialogAdapter.UnitSelectionListener {

  public static final String TAG = StoriesUnitsDialogFragment.class.getSimpleName();

  @BindView(R.id.fragment_dialog_stories_recycler_view)
  RecyclerView storiesRecyclerView;

  @Inject
  ThrottlerSupplier lazyRunner;

  @Inject
  @Named("main_scheduler")
  Scheduler mainScheduler;

  @Inject
  StoriesUnitsDialogPresenter presenter;

  private StoriesUnitsDialogAdapter unitsAdapter;

  private Subscription dismissSubscription;

  public static StoriesUnitsDialogFragment newInstance() {
    return new StoriesUnitsDialogFragment();
  }

  @Override
  protected void injectPresenter(FragmentComponent component) {
    component.injectStoriesUnitsDialogFragment(this);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Back presses go through onClose instead of the default cancel, so they report onDismiss and
    // dismiss the same way as the close button.
    return new Dialog(requireActivity(), getTheme()) {
      @Override
      public void onBackPressed() {
        onClose();
      }
    };
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle only affects a dialog created after the call, so it runs in onCreate, before
    // onCreateDialog.
    setFullscreenStyle();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View view = inflater.inflate(
        R.layout.fragment_dialog_stories, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroy() {
    // The timer exists only after a unit has been chosen; unsubscribing keeps a pending dismiss
    // from firing on a destroyed fragment.
    if (dismissSubscription != null) {
      dismissSubscription.unsubscribe();
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    presenter.onStop();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.onStart();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Attaching here, before setupRecyclerView, is safe because the presenter only loads units
    // once onResume starts it.
    presenter.attachView(this);
    setupRecyclerView();
  }

  @Override
  public void showUnits(StoryDialogContent content) {
    unitsAdapter.updateUnits(content);
  }

  @Override
  public void onUnitSelected(int unitPosition) {
    presenter.selectUnit(unitPosition);
    dismissAfterDelay();
  }

  @OnClick(R.id.fragment_dialog_stories_close_button)
  void onClose() {
    presenter.onDismiss();
    lazyRunner.get().throttleDefault(this::dismiss);
  }

  private void setFullscreenStyle() {
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Fullscreen);
  }

  private void setupRecyclerView() {
    storiesRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    unitsAdapter =
        new StoriesUnitsDialogAdapter(this, LayoutInflater.from(requireContext()));
    storiesRecyclerView.setAdapter(unitsAdapter);
  }

  private void dismissAfterDelay() {
    presenter.onDismiss();
    // Each selection overwrites dismissSubscription, so onDestroy unsubscribes only the most
    // recent timer.
    dismissSubscription = Completable.timer(300L, TimeUnit.MILLISECONDS)
        .observeOn(mainScheduler)
        .subscribe(this::dismiss);
  }
}

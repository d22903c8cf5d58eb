package com.galneno.ui.audioonly;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import rosetta.BaseActivity2;
import rosetta.Optional3;

import rx.functions.Action1;

/**
 * Reaches the activity-level VisibilityController from a fragment.
 */
public final class FragmentComponentProvider implements VisibilityControllerHolder {

  private final Fragment fragment;

  public FragmentComponentProvider(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void withVisibilityController(Action1<VisibilityController> receiver) {
    // The receiver is handed to the result of findComponent().
    findComponent().ifPresent(receiver::call);
  }

  /**
   * If the activity is null or not a BaseActivity2, this returns an empty Optional3 instead of a controller;
   * instanceof is false for null.
   */
  public Optional3<VisibilityController> findComponent() {
    FragmentActivity activity = fragment.getActivity();
    if (activity instanceof BaseActivity2) {
      return Optional3.ofNullable(((BaseActivity2) activity).getComponent().getAudioOnlyViewComponent());
    }
    return Optional3.empty();
  }
}

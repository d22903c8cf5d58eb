/*
 * Connects the views of the sign-in-type layout to SignInTypeFragment. The constructor looks up
 * each required view, assigns loadingView, and registers ButterKnife debouncing click listeners
 * for the four buttons plus a plain long-click listener for the environment switch, each calling
 * the matching fragment method. The views are kept in fields so that unbind can detach the
 * listeners and drop every reference. A second unbind fails because target is cleared the first
 * time.
 */
package com.galneno.ui.signin;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SignInTypeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SignInTypeFragment target;

  private View personalUseButton;

  private View workAndSchoolButton;

  private View ssoButton;

  private View closeButton;

  private View switchEnvironmentButton;

  public SignInTypeFragment_ViewBinding(final SignInTypeFragment target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent, using the quoted description in the error
    // message.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingView'");
    View view;
    view = Utils.findRequiredView(source, R.id.personal_use_button, "method 'onPersonalUseButtonClicked'");
    personalUseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonalUseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.work_and_school_button, "method 'onWorkAndSchoolButtonClicked'");
    workAndSchoolButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkAndSchoolButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sso_button, "method 'onSSOButtonClicked'");
    ssoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSSOButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseButtonClicked'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_environment_button, "method 'onSwitchEnvironmentClicked'");
    switchEnvironmentButton = view;
    // Only this view gets a long-click listener, and it returns the fragment's boolean so the
    // fragment decides whether the press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onSwitchEnvironmentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignInTypeFragment target = this.target;
    // Guards against a second call; the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the fragment.
    personalUseButton.setOnClickListener(null);
    personalUseButton = null;
    workAndSchoolButton.setOnClickListener(null);
    workAndSchoolButton = null;
    ssoButton.setOnClickListener(null);
    ssoButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
    switchEnvironmentButton.setOnLongClickListener(null);
    switchEnvironmentButton = null;
  }
}

/*
 * Connects BaseRegisterFragment's annotated fields and handler methods to the views of the
 * inflated layout, and later disconnects them. The constructor looks up each view by id and casts
 * it to the field's type, then wires the newsletter checkbox and four buttons to the fragment's
 * handlers. unbind clears the fields on the fragment and removes those listeners, using the views
 * kept in this object's own fields. Required lookups fail when an id is absent; only the web view
 * lookup is optional.
 */
package com.galneno.ui.register;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.coreui.view.DrawableAnimationView;
import com.galneno.ui.view.AnimatingInputView;
import com.galneno.ui.view.AnimatingVectorToolbar;

public class BaseRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private BaseRegisterFragment target;

  /**
   * Views that received listeners, kept here so that unbind can remove the listeners.
   */
  private View newsletterCheckboxView;
  private View nextButtonView;
  private View backButtonView;
  private View dontAllowButtonView;
  private View allowAndContinueButtonView;

  public BaseRegisterFragment_ViewBinding(BaseRegisterFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field when the id is missing or the view
    // has the wrong type.
    target.viewContentContainer = Utils.findRequiredViewAsType(source, R.id.root_content_container, "field 'viewContentContainer'", ViewGroup.class);
    target.firstNameView = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameView'", AnimatingInputView.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", AnimatingInputView.class);
    target.emailDescriptionView = Utils.findRequiredViewAsType(source, R.id.email_description, "field 'emailDescriptionView'", TextView.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordView'", AnimatingInputView.class);
    target.privacyDescriptionView = Utils.findRequiredViewAsType(source, R.id.privacy_and_terms_description, "field 'privacyDescriptionView'", TextView.class);
    target.privacyAndTermsView = Utils.findRequiredViewAsType(source, R.id.privacy_and_terms, "field 'privacyAndTermsView'", TextView.class);
    target.newsletterGdprText = Utils.findRequiredViewAsType(source, R.id.newsletter_gdpr_text, "field 'newsletterGdprText'", TextView.class);
    target.newsletterGroup = Utils.findRequiredViewAsType(source, R.id.newsletter_group, "field 'newsletterGroup'", Group.class);
    // Found as a plain View first so that the same object can be stored, cast to CheckBox and
    // given a listener that passes the checked flag to the fragment.
    view = Utils.findRequiredView(source, R.id.newsletter_checkbox, "field 'newsletterCheckbox' and method 'onNewsletterCheckedChanged'");
    target.newsletterCheckbox = Utils.castView(view, R.id.newsletter_checkbox, "field 'newsletterCheckbox'", CheckBox.class);
    newsletterCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNewsletterCheckedChanged(p1);
      }
    });
    target.newsletterCheckboxTextView = Utils.findRequiredViewAsType(source, R.id.newsletter_checkbox_text, "field 'newsletterCheckboxTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AnimatingVectorToolbar.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingView'", DrawableAnimationView.class);
    target.nextArrowIcon = Utils.findRequiredViewAsType(source, R.id.next_arrow_icon, "field 'nextArrowIcon'", ImageView.class);
    target.nextButtonText = Utils.findRequiredViewAsType(source, R.id.next_button_text, "field 'nextButtonText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextClicked'");
    target.nextButton = view;
    nextButtonView = view;
    // The debouncing listener drops rapid repeat clicks before calling onNextClicked; the back,
    // decline and allow buttons use the same listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    target.backArrowImage = Utils.findRequiredViewAsType(source, R.id.back_arrow_icon, "field 'backArrowImage'", ImageView.class);
    target.backButtonText = Utils.findRequiredViewAsType(source, R.id.back_button_text, "field 'backButtonText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onBackClicked'");
    target.backButton = view;
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.focusView = Utils.findRequiredView(source, R.id.focus_view, "field 'focusView'");
    // Optional lookup, so the field becomes null when the layout has no web view.
    target.webView = Utils.findOptionalViewAsType(source, R.id.register_web_view, "field 'webView'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.emailVerificationLoadingSpinner = Utils.findRequiredViewAsType(source, R.id.email_verification_loading_spinner, "field 'emailVerificationLoadingSpinner'", ProgressBar.class);
    target.nextButtonGroup = Utils.findRequiredViewAsType(source, R.id.next_button_group, "field 'nextButtonGroup'", Group.class);
    target.gdprNextButtonsGroup = Utils.findRequiredViewAsType(source, R.id.gdpr_next_buttons_group, "field 'gdprNextButtonsGroup'", Group.class);
    // The two consent buttons are not fragment fields; they are held only here, for unbind.
    view = Utils.findRequiredView(source, R.id.dont_allow_button, "method 'onDontAllowClicked'");
    dontAllowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onDontAllowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.allow_and_continue_button, "method 'onAllowAndContinueClicked'");
    allowAndContinueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onAllowAndContinueClicked();
      }
    });
  }

  public void unbind() {
    BaseRegisterFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the fragment is nulled, so later calls see null views.
    target.viewContentContainer = null;
    target.firstNameView = null;
    target.emailView = null;
    target.emailDescriptionView = null;
    target.passwordView = null;
    target.privacyDescriptionView = null;
    target.privacyAndTermsView = null;
    target.newsletterGdprText = null;
    target.newsletterGroup = null;
    target.newsletterCheckbox = null;
    target.newsletterCheckboxTextView = null;
    target.toolbar = null;
    target.loadingView = null;
    target.nextArrowIcon = null;
    target.nextButtonText = null;
    target.nextButton = null;
    target.backArrowImage = null;
    target.backButtonText = null;
    target.backButton = null;
    target.focusView = null;
    target.webView = null;
    target.scrollView = null;
    target.emailVerificationLoadingSpinner = null;
    target.nextButtonGroup = null;
    target.gdprNextButtonsGroup = null;

    ((CompoundButton) newsletterCheckboxView).setOnCheckedChangeListener(null);
    newsletterCheckboxView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    dontAllowButtonView.setOnClickListener(null);
    dontAllowButtonView = null;
    allowAndContinueButtonView.setOnClickListener(null);
    allowAndContinueButtonView = null;
  }
}

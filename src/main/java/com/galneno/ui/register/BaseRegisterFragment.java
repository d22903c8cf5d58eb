/*
 * Runs a sign-up screen that steps through first name, email, password and, when asked, a web
 * page, by switching view visibility on calls from the injected presenter. onViewCreated binds the
 * views, attaches the presenter, sets up the input fields and then passes the onboarding data from
 * the arguments to the presenter. User input goes back to the presenter through text and focus
 * change streams subscribed in onResume, keyboard editor actions and the annotated click handlers.
 * Four preset VisibilityState objects, built once per instance, describe each step and are pushed
 * onto the views by applyVisibilityState. The newsletter and consent views switch between a GDPR
 * layout, where consent buttons replace the Next button, and a plain layout.
 */
package com.galneno.ui.register;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.core.ArgumentsNotPassedException;
import com.galneno.core.utils.BundleValueResolver;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.coreui.view.DrawableAnimationView;
import com.galneno.ui.onboarding.OnboardingRouterData;
import com.galneno.ui.view.AnimatingInputView;
import com.galneno.ui.view.AnimatingVectorToolbar;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rosetta.BaseMvpFragment;
import rosetta.ViewConsumer;
import rosetta.TransitionHelper;
import rosetta.FragmentTransactor;
import rosetta.DialogFactory2;

/**
 * Abstract only because subclasses must supply setupSubclassListeners; it is both the presenter's
 * view and the toolbar's back-click listener.
 */
public abstract class BaseRegisterFragment extends BaseMvpFragment<RegisterPresenter, RegisterView>
        implements RegisterView, AnimatingVectorToolbar.OnBackClickListener {

    /**
     * Takes RegisterFragment's simple name, not this class's, so every subclass shares the same
     * tag.
     */
    public static final String TAG = RegisterFragment.class.getSimpleName();

    /**
     * Container whose LayoutTransition is switched and whose touches are blocked while the loading
     * overlay is up.
     */
    @BindView(R.id.root_content_container)
    ViewGroup viewContentContainer;
    @BindView(R.id.first_name)
    AnimatingInputView firstNameView;
    @BindView(R.id.email)
    AnimatingInputView emailView;
    @BindView(R.id.email_description)
    TextView emailDescriptionView;
    @BindView(R.id.password)
    AnimatingInputView passwordView;
    @BindView(R.id.privacy_and_terms_description)
    TextView privacyDescriptionView;
    @BindView(R.id.privacy_and_terms)
    TextView privacyAndTermsView;
    @BindView(R.id.newsletter_gdpr_text)
    TextView newsletterGdprText;
    /**
     * Its current visibility decides whether showNewsletter or updateNewsletterState does anything
     * at all.
     */
    @BindView(R.id.newsletter_group)
    Group newsletterGroup;
    @BindView(R.id.newsletter_checkbox)
    CheckBox newsletterCheckbox;
    @BindView(R.id.newsletter_checkbox_text)
    TextView newsletterCheckboxTextView;
    @BindView(R.id.toolbar)
    AnimatingVectorToolbar toolbar;
    @BindView(R.id.loading_indicator)
    DrawableAnimationView loadingView;
    @BindView(R.id.next_arrow_icon)
    ImageView nextArrowIcon;
    @BindView(R.id.next_button_text)
    TextView nextButtonText;
    @BindView(R.id.next_button)
    View nextButton;
    @BindView(R.id.back_arrow_icon)
    ImageView backArrowImage;
    @BindView(R.id.back_button_text)
    TextView backButtonText;
    @BindView(R.id.back_button)
    View backButton;
    /**
     * Takes focus on every step change and is then handed to focusHelper.
     */
    @BindView(R.id.focus_view)
    View focusView;
    /**
     * Bound as optional, so it is null when the inflated layout has no register_web_view; each use
     * checks for null first.
     */
    @BindView(R.id.register_web_view)
    WebView webView;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Bound as required, but setSpinnerVisible still checks it for null.
     */
    @BindView(R.id.email_verification_loading_spinner)
    ProgressBar emailVerificationLoadingSpinner;
    /**
     * Normal Next controls; updateNewsletterVisibility and resetGdprViews show this group or
     * gdprNextButtonsGroup, one at a time.
     */
    @BindView(R.id.next_button_group)
    Group nextButtonGroup;
    @BindView(R.id.gdpr_next_buttons_group)
    Group gdprNextButtonsGroup;

    @Inject
    RegisterPresenter presenter;
    @Inject
    TextSpanFormatter textFactory;
    @Inject
    DialogFactory2 dialogFactory;
    @Inject
    ViewConsumer focusHelper;
    /**
     * Read only for isTablet, which sets newsletterOptional.
     */
    @Inject
    DeviceFeatures preferences;
    /**
     * Consulted only to check that the activity is visible before the toolbar is shown or hidden.
     */
    @Inject
    FragmentTransactor deviceUtils;
    @Inject
    TransitionHelper transitionHelper;
    @Inject
    BundleValueResolver sessionStore;

    /**
     * Whether the password shows as plain text; the eye button flips it through
     * setPasswordVisible.
     */
    private boolean passwordVisible;
    /**
     * Set from isTablet in onViewCreated; when true, focusing the email field leaves the email
     * description visible.
     */
    private boolean newsletterOptional;
    /**
     * Presets for the steps, final and built once in the instance initializer below.
     */
    private final VisibilityState initialState;
    private final VisibilityState emailState;
    private final VisibilityState passwordState;
    private final VisibilityState webViewState;

    {
        // Each preset starts with every view GONE and turns on only its own step's views; for
        // example, emailState shows the email field and its description and hides first name,
        // password, privacy text, newsletter, web view and spinner.
        VisibilityState initialState = new VisibilityState();
        initialState.showFirstName();
        this.initialState = initialState;
        VisibilityState emailState = new VisibilityState();
        emailState.showEmail();
        emailState.showEmailDescription();
        this.emailState = emailState;
        VisibilityState passwordState = new VisibilityState();
        passwordState.showPassword();
        this.passwordState = passwordState;
        VisibilityState webViewState = new VisibilityState();
        webViewState.showWebView();
        this.webViewState = webViewState;
    }

    @Override
    public void showNewsletter(boolean gdprEnabled, boolean optional) {
        // Acts only when the group is not yet visible, so repeated calls leave it alone; the GDPR
        // branch of updateNewsletterVisibility then hides the group again right after it is made
        // visible.
        if (newsletterGroup.getVisibility() != View.VISIBLE) {
            setLayoutTransitionEnabled(false);
            newsletterGroup.setVisibility(View.VISIBLE);
            updateNewsletterVisibility(gdprEnabled, optional);
        }
    }

    @Override
    @LayoutRes
    public int getFallbackLayoutId() {
        // Layout used in place of getLayoutId's layout; the optional web view binding and the null
        // checks allow for it.
        return R.layout.fragment_register_no_web_view;
    }

    @Override
    public void updateNewsletterState(boolean gdprEnabled, boolean optional) {
        // Refreshes only a group that is already showing; a hidden group must first go through
        // showNewsletter.
        if (newsletterGroup.getVisibility() == View.VISIBLE) {
            setLayoutTransitionEnabled(false);
            updateNewsletterVisibility(gdprEnabled, optional);
        }
    }

    protected abstract void setupSubclassListeners();

    @Override
    @LayoutRes
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void loadWebUrl(String url) {
        // Hides every form field by applying the preset, even when the layout has no web view to
        // load into.
        applyVisibilityState(this.webViewState);
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void showLoadingOverlay() {
        // Blocks touches on the whole content container until hideLoadingOverlay lifts it.
        transitionHelper.setSuppressTouch(viewContentContainer, true);
        gdprNextButtonsGroup.setEnabled(true);
    }

    @Override
    public void showEmailInput() {
        // After the preset is applied, focus moves to the neutral focusView, which is then passed
        // to focusHelper.
        applyVisibilityState(emailState);
        focusView.requestFocus();
        focusHelper.accept(focusView);
    }

    @Override
    public void showEmailDefault() {
        // Enables the bottom back button and removes the toolbar's navigation icon on the email
        // step.
        setBackEnabled(true);
        clearNavigationIcon();
    }

    @Override
    public void showInitialState() {
        // On the first step the bottom back button is off, and the toolbar keeps a back arrow
        // wired to onToolbarBackClicked.
        focusHelper.accept(focusView);
        setBackEnabled(false);
        applyVisibilityState(initialState);
        focusView.requestFocus();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
    }

    @Override
    public void showToolbar() {
        // Does nothing when deviceUtils reports the activity as not visible; the same check guards
        // hideToolbar.
        if (deviceUtils.isActivityVisible(getActivity()))
            toolbar.show();
    }

    @Override
    public void hideToolbar() {
        if (deviceUtils.isActivityVisible(getActivity()))
            toolbar.hide();
    }

    @Override
    public void showGdprState() {
        // Hides the newsletter, privacy and consent views and brings back the normal Next group.
        newsletterGroup.setVisibility(View.GONE);
        privacyDescriptionView.setVisibility(View.GONE);
        privacyAndTermsView.setVisibility(View.GONE);
        gdprNextButtonsGroup.setVisibility(View.GONE);
        nextButtonGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateNewsletterVisibility(boolean gdprEnabled, boolean optional) {
        // GDPR mode shows the GDPR text and privacy-and-terms view in place of the newsletter
        // group and privacy description, and swaps the Next group for the consent buttons.
        // Otherwise the GDPR views are reset first, and the newsletter shows only when it is not
        // optional; for example, (false, true) leaves the privacy description visible and the
        // newsletter group GONE.
        setLayoutTransitionEnabled(false);
        if (gdprEnabled) {
            newsletterGdprText.setVisibility(View.VISIBLE);
            newsletterGroup.setVisibility(View.GONE);
            privacyDescriptionView.setVisibility(View.GONE);
            privacyAndTermsView.setVisibility(View.VISIBLE);
            gdprNextButtonsGroup.setVisibility(View.VISIBLE);
            nextButtonGroup.setVisibility(View.GONE);
        } else {
            resetGdprViews();
            privacyDescriptionView.setVisibility(View.VISIBLE);
            newsletterGroup.setVisibility(optional ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setNextButtonText(@StringRes int text) {
        nextButtonText.setText(text);
    }

    @Override
    public void hidePassword() {
        setPasswordVisible(false);
    }

    @Override
    public void showPasswordState() {
        // Password step: the preset hides first name and email, then the toolbar icon is cleared
        // as on the email step.
        applyVisibilityState(passwordState);
        focusView.requestFocus();
        focusHelper.accept(focusView);
        clearNavigationIcon();
    }

    @Override
    public void setTitle(@StringRes int text) {
        toolbar.setTitle(text);
    }

    @Override
    public void setNewsletterChecked(boolean checked) {
        newsletterCheckbox.setChecked(checked);
    }

    @Override
    public void disableNextButton() {
        // The button, its label and its arrow are disabled together so that all three render as
        // disabled.
        nextButton.setEnabled(false);
        nextButtonText.setEnabled(false);
        nextArrowIcon.setEnabled(false);
    }

    @Override
    public void enableNextButton() {
        nextButton.setEnabled(true);
        nextButtonText.setEnabled(true);
        nextArrowIcon.setEnabled(true);
    }

    @Override
    public void showPasswordError(@StringRes int text) {
        // Sets the message before switching the field into its error state.
        passwordView.setSubtitleText(getString(text));
        passwordView.setErrorState(AnimatingInputView.ErrorState.ERROR);
    }

    @Override
    public void showFirstNameError() {
        firstNameView.setErrorState(AnimatingInputView.ErrorState.ERROR);
    }

    @Override
    public void showEmailError(RegisterPresenterImpl.EmailCheckResult emailCheckResult) {
        // Statuses other than TAKEN and INVALID leave the email field unchanged.
        switch (emailCheckResult.status) {
            case TAKEN:
                // A taken email with emailTaken set gets a tappable sign-in link and no error
                // state; otherwise it gets a plain message with the ERROR state.
                if (emailCheckResult.emailTaken) {
                    SpannableString spanable;

                    // If building the span throws, the error goes to handleError and the message
                    // is shown as plain text with no link.
                    try {
                        spanable = textFactory.clickableSpan(
                                getString(R.string.email_in_use),
                                getString(R.string._continue_to_sign_in),
                                true,
                                () -> presenter.onSignInClicked());
                    } catch (Exception e) {
                        handleError(e);
                        spanable = SpannableString.valueOf(getString(R.string.email_in_use));
                    }

                    emailView.setSubtitleText(spanable);
                    // Without LinkMovementMethod the clickable span would not receive taps.
                    emailView.subtitleView.setMovementMethod(LinkMovementMethod.getInstance());

                    emailView.setErrorState(AnimatingInputView.ErrorState.NONE);
                } else {
                    emailView.setSubtitleText(getString(R.string.register_email_taken_message));
                    emailView.setErrorState(AnimatingInputView.ErrorState.ERROR);
                }
                break;
            case INVALID:
                emailView.setSubtitleText(getString(R.string.register_email_invalid_message));
                emailView.setErrorState(AnimatingInputView.ErrorState.ERROR);
                break;
        }
    }

    @Override
    public void showErrorDialog(@StringRes int title, @StringRes int message) {
        Context context = getContext();
        // With no context, because the fragment is detached, no dialog is shown.
        if (context != null) {
            MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(context);
            builder.content(message);
            builder.positiveText(R.string.onboarding_registration_dialog_button_text);
            // A title of 0 means no title; showErrorMessage relies on this.
            if (title != 0) {
                builder.title(title);
            }
            builder.show();
        }
    }

    @Override
    public void showErrorMessage(@StringRes int errorMsg) {
        showErrorDialog(0, errorMsg);
    }

    @Override
    public void setSpinnerVisible(boolean visible) {
        if (emailVerificationLoadingSpinner != null) {
            emailVerificationLoadingSpinner.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void hideLoadingOverlay() {
        // Reverses showLoadingOverlay and lets touches reach the container again.
        transitionHelper.setSuppressTouch(viewContentContainer, false);
        gdprNextButtonsGroup.setEnabled(false);
    }

    @Override
    public void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    private void navigateBack() {
        // GDPR views are reset before the presenter handles back, so the normal Next group is
        // visible again. The toolbar, the back button and handleBackPress all come here.
        resetGdprViews();
        presenter.onBackPressed();
    }

    private void setLayoutTransitionEnabled(boolean enabled) {
        // Builds a fresh LayoutTransition when enabled; null turns off animated layout changes.
        viewContentContainer.setLayoutTransition(enabled ? new LayoutTransition() : null);
    }

    private void setBackEnabled(boolean enabled) {
        // The back button, its label and its arrow are enabled or disabled together.
        backButton.setEnabled(enabled);
        backButtonText.setEnabled(enabled);
        backArrowImage.setEnabled(enabled);
    }

    private OnboardingRouterData getOnboardingData() {
        // The key must match the one newInstance writes; a missing value throws
        // ArgumentsNotPassedException.
        Bundle args = getArguments();
        OnboardingRouterData data = args.getParcelable("onboarding_data");
        if (data != null) {
            return data;
        } else {
            throw ArgumentsNotPassedException.factory.fragmentException();
        }
    }

    private void clearNavigationIcon() {
        toolbar.setNavigationIcon(null);
    }

    private void setupEmailView() {
        // The email field's action button clears the typed text.
        emailView.setButtonAction(() -> emailView.setText(""));
        emailView.setOnEditorActionListener(new EditorActionHandler(this));
    }

    private void setupFirstNameView() {
        firstNameView.setOnEditorActionListener(new EditorActionHandler(this));
    }

    private void setupPasswordView() {
        // Starts with the hidden-eye icon, and the button toggles visibility; hidePassword then
        // sets the masked input type.
        passwordView.setActionButtonDrawableRes(R.drawable.iconic_eye_hide);
        passwordView.setButtonAction(() -> setPasswordVisible(!passwordVisible));
        passwordView.setOnEditorActionListener(new EditorActionHandler(this));
        hidePassword();
    }

    private void setupInputViews() {
        // Subclass listeners are set up last, after the three built-in fields.
        setupFirstNameView();
        setupEmailView();
        setupPasswordView();
        setupSubclassListeners();
    }

    /**
     * Stores the data under the key that getOnboardingData later reads.
     */
    public static RegisterFragment newInstance(OnboardingRouterData onboardingData) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        args.putParcelable("onboarding_data", onboardingData);
        fragment.setArguments(args);
        return fragment;
    }

    private void applyVisibilityState(VisibilityState state) {
        // Sets all eight visibilities from the preset; the web view is skipped when absent, and
        // the spinner goes through setSpinnerVisible for its null check.
        firstNameView.setVisibility(state.firstNameVisibility);
        emailView.setVisibility(state.emailVisibility);
        emailDescriptionView.setVisibility(state.emailDescriptionVisibility);
        passwordView.setVisibility(state.passwordVisibility);
        privacyDescriptionView.setVisibility(state.privacyDescriptionVisibility);
        newsletterGroup.setVisibility(state.newsletterVisibility);
        if (webView != null) {
            webView.setVisibility(state.webViewVisibility);
        }
        setSpinnerVisible(state.spinnerVisibility == View.VISIBLE);
    }

    private void resetGdprViews() {
        // Each view is changed only if it is still in its GDPR state, which undoes the GDPR branch
        // of updateNewsletterVisibility.
        if (gdprNextButtonsGroup.getVisibility() == View.VISIBLE) {
            gdprNextButtonsGroup.setVisibility(View.GONE);
        }
        if (privacyAndTermsView.getVisibility() == View.VISIBLE) {
            privacyAndTermsView.setVisibility(View.GONE);
        }
        if (newsletterGdprText.getVisibility() == View.VISIBLE) {
            newsletterGdprText.setVisibility(View.GONE);
        }
        if (nextButtonGroup.getVisibility() == View.GONE) {
            nextButtonGroup.setVisibility(View.VISIBLE);
        }
    }

    private void subscribeEmailView() {
        // Every text change is forwarded as a String; on focus, email shows, password hides, the
        // description hides unless newsletterOptional is set, and back is enabled.
        addSubscription(emailView.textChanges().subscribe(t -> presenter.onEmailChanged(t.toString())));
        addSubscription(emailView.focusChanges().subscribe(hasFocus -> {
            if (hasFocus) {
                emailView.setVisibility(View.VISIBLE);
                if (!newsletterOptional) {
                    emailDescriptionView.setVisibility(View.GONE);
                }
                passwordView.setVisibility(View.GONE);
                presenter.onEmailFocused();
                setBackEnabled(true);
            }
        }));
    }

    private void subscribeFirstNameView() {
        addSubscription(firstNameView.textChanges().subscribe(t -> presenter.onNameChanged(t.toString())));
        // Focusing the first name disables back, matching showInitialState.
        addSubscription(firstNameView.focusChanges().subscribe(hasFocus -> {
            if (hasFocus) {
                presenter.onFirstNameFocused();
                setBackEnabled(false);
            }
        }));
    }

    private void subscribeAllInputs() {
        subscribeFirstNameView();
        subscribeEmailView();
        subscribePasswordView();
    }

    private void subscribePasswordView() {
        // Focusing the password hides the email field and its description before the presenter is
        // told.
        addSubscription(
                passwordView.focusChanges().subscribe(hasFocus -> {
                    if (hasFocus) {
                        emailDescriptionView.setVisibility(View.GONE);
                        emailView.setVisibility(View.GONE);
                        presenter.onPasswordFocused();
                    }
                }));
        addSubscription(passwordView.textChanges().subscribe(t -> presenter.onPasswordChanged(t.toString())));
    }

    private void setPasswordVisible(boolean visible) {
        // The input type changes first; moving the cursor afterwards keeps the caret at the end of
        // the typed text.
        setInputType(passwordView, visible);
        passwordView.moveCursorToEnd();
        passwordVisible = visible;
    }

    private void setInputType(AnimatingInputView input, boolean visible) {
        if (visible) {
            // The visible-password variation shows the characters unmasked, paired with the
            // open-eye icon; the masked variation is paired with the hidden-eye icon.
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            input.setActionButtonDrawableRes(R.drawable.iconic_eye_show);
        } else {
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            input.setActionButtonDrawableRes(R.drawable.iconic_eye_hide);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before anything uses them; the presenter is attached and the inputs set
        // up before the onboarding data is delivered.
        ButterKnife.bind(this, view);
        newsletterOptional = preferences.isTablet();
        presenter.attachView(this);
        toolbar.setOnBackButtonClickListener(this);
        setupInputViews();
        presenter.onOnboardingRouterData(getOnboardingData());
    }

    @Override
    public void onDestroy() {
        // The presenter is stopped here, while onPause calls its separate onStop.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Streams are subscribed again on every resume.
        subscribeAllInputs();
    }

    @Override
    public void onPause() {
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onToolbarBackClicked() {
        navigateBack();
    }

    @OnClick({R.id.back_button})
    public void onBackClicked() {
        navigateBack();
    }

    @OnCheckedChanged(R.id.newsletter_checkbox)
    public void onNewsletterCheckedChanged(boolean checked) {
        presenter.setNewsletterOptIn(checked);
    }

    public void handleBackPress() {
        navigateBack();
    }

    // Handles soft keyboard's submit button
    private static class EditorActionHandler implements TextView.OnEditorActionListener {
        /**
         * Holds the fragment weakly; once it is gone, actions return false and the keyboard keeps
         * its default behaviour.
         */
        private final WeakReference<BaseRegisterFragment> fragmentRef;

        public EditorActionHandler(BaseRegisterFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            BaseRegisterFragment fragment = fragmentRef.get();
            if (fragment != null) {
                if (i == EditorInfo.IME_ACTION_NEXT || i == EditorInfo.IME_ACTION_DONE) {
                    fragment.presenter.next();
                    return true;
                }
            }
            return false;
        }
    }

    @OnClick(R.id.next_button)
    public void onNextClicked() {
        presenter.next();
    }

    @OnClick(R.id.dont_allow_button)
    public void onDontAllowClicked() {
        presenter.onNewsletterToggled(false);
    }

    @OnClick(R.id.allow_and_continue_button)
    public void onAllowAndContinueClicked() {
        presenter.onNewsletterToggled(true);
    }


    /**
     * Every view defaults to GONE. Privacy description, newsletter and spinner have no show
     * method, so every preset hides them; each show method returns this.
     */
    class VisibilityState {
        public int firstNameVisibility = View.GONE;
        public int emailVisibility = View.GONE;
        public int emailDescriptionVisibility = View.GONE;
        public int passwordVisibility = View.GONE;
        public int privacyDescriptionVisibility = View.GONE;
        public int newsletterVisibility = View.GONE;
        public int webViewVisibility = View.GONE;
        public int spinnerVisibility = View.GONE;

        public VisibilityState showFirstName() {
            firstNameVisibility = View.VISIBLE;
            return this;
        }

        public VisibilityState showEmail() {
            emailVisibility = View.VISIBLE;
            return this;
        }

        public VisibilityState showEmailDescription() {
            emailDescriptionVisibility = View.VISIBLE;
            return this;
        }

        public VisibilityState showPassword() {
            passwordVisibility = View.VISIBLE;
            return this;
        }

        public VisibilityState showWebView() {
            webViewVisibility = View.VISIBLE;
            return this;
        }
    }
}

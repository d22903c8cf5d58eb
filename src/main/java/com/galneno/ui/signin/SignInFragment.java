/*
 * Provides the sign-in form, with email or username, password and namespace fields, driven by
 * SignInScreenPresenter. onViewCreated reads the newInstance arguments, attaches the presenter and
 * passes the arguments to it. onResume binds the field listeners as subscriptions and starts the
 * presenter; onPause and onDestroy stop it. The presenter calls the SignInScreenView methods to
 * switch which fields are visible, show loading and open dialogs. On tablets, fields stay visible
 * and the form scrolls instead of hiding them. Button clicks reach the presenter through a
 * throttler, and isEnterprise controls the namespace bindings, username hint, forgot-password link
 * and password IME action.
 */
package com.galneno.ui.signin;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.coreui.view.DrawableAnimationView;
import com.galneno.ui.LegacySubscriptionFragment;
import com.galneno.ui.deeplinking.DeepLinkData;
import com.galneno.ui.view.AnimatingInputView;
import com.galneno.ui.view.AnimatingVectorToolbar;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.FragmentTransactor;
import rosetta.ViewConsumer;
import rosetta.TransitionHelper;

/**
 * The {@link Fragment} that lets the user sign in to their account.
 */
public final class SignInFragment extends LegacySubscriptionFragment implements SignInScreenView,
        FeatureFlags, AnimatingVectorToolbar.OnBackClickListener {

    /**
     * Routes the keyboard's Next and Done actions on the input fields to onNextClicked, which
     * still requires the next button to be enabled. The fragment is held weakly so views keeping
     * this listener do not keep the fragment alive. If the fragment is gone, or the action is
     * anything else, false is returned so the field handles the event itself.
     */
    private static final class NextActionListener implements
            TextView.OnEditorActionListener {
        private final WeakReference<SignInFragment> fragmentRef;

        public NextActionListener(SignInFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            SignInFragment fragment = fragmentRef.get();
            if (fragment != null) {
                if (actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.onNextClicked();
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * SignInActivity uses this tag both to add the fragment and to find it again after recreation.
     */
    public static final String TAG = SignInFragment.class.getSimpleName();
    @BindView(R.id.root_content_container) ViewGroup viewContentContainer;
    @Inject SignInScreenPresenter presenter;
    @Inject ViewConsumer keyboardHelper;
    @Inject TransitionHelper viewAnimator;
    @Inject ThrottlerSupplier presenterProvider;
    @BindView(R.id.toolbar) AnimatingVectorToolbar toolbar;
    @BindView(R.id.loading_indicator) DrawableAnimationView loadingView;
    @BindView(R.id.scroll_view) ScrollView scrollView;
    @BindView(R.id.back_button) LinearLayout backButton;
    @BindView(R.id.focus_view) View focusView;
    @BindView(R.id.back_arrow_icon) ImageView backArrowImage;
    @BindView(R.id.next_button) LinearLayout nextButton;
    @BindView(R.id.email) AnimatingInputView emailView;
    @BindView(R.id.password) AnimatingInputView passwordView;
    @BindView(R.id.forgot_password) TextView forgotPasswordView;
    @BindView(R.id.namespace) AnimatingInputView namespaceView;
    @BindView(R.id.namespace_description) TextView namespaceDescriptionView;
    @BindView(R.id.namespace_description_link)
    TextView namespaceDescriptionLinkView;
    @Inject DialogFactory2 dialogHelper;
    @Inject FragmentTransactor deviceChecker;
    /**
     * Used only to delay the scroll in scrollToNextButton.
     */
    private final Handler handler = new Handler();
    /**
     * Starts false and is set only by setPasswordVisible, so the password field's action button
     * always toggles from the current state.
     */
    private boolean isPasswordVisible;
    /**
     * Stays 0 until measureNextButton records the height, so an earlier scroll goes to the top of
     * the form.
     */
    private int nextButtonHeight;
    private boolean isEnterprise;
    private boolean isTablet;
    /**
     * Set by showHelp and cleared by showProgress. If it is still true at onResume,
     * presenter.onSignUpRequested is called.
     */
    private boolean isKeyboardVisible;
    private String prefilledEmail;
    /**
     * Defaults to EMPTY, and readArguments falls back to EMPTY when the key is absent.
     */
    private DeepLinkData deepLinkData = DeepLinkData.EMPTY;
    private AnalyticsTracker.SignInUserType analyticsSignInType;
    private AnalyticsTracker.SignUpSource analyticsSource;

    /**
     * When the link is to be shown, the namespace hint becomes the type's title, the plain
     * description is hidden and the link text is filled in and shown. Otherwise only the link is
     * hidden, and the description keeps the visibility the caller gave it; showNamespaceType makes
     * it visible first.
     */
    private void applyNamespaceState(final LoginNamespaceType namespaceState) {
        if (namespaceState.getShouldDisplayNamespaceDescriptionLink()) {
            namespaceView.setHintText(
                    getContext().getString(namespaceState.getNamespaceTitle()));
            namespaceDescriptionView.setVisibility(View.GONE);
            namespaceDescriptionLinkView.setText(
                    getContext().getString(namespaceState.getNameSpaceDescriptionLinkText()));
            namespaceDescriptionLinkView.setVisibility(View.VISIBLE);
        } else {
            namespaceDescriptionLinkView.setVisibility(View.GONE);
        }
    }

    /**
     * When focusChanges emits true, the password field is hidden on phones, or the form is
     * scrolled on tablets, and the presenter is reinitialised. Each text change clears the error
     * before forwarding the new text, and the field's action button empties it.
     */
    private void bindEmailField() {
        addSubscription(emailView.focusChanges()
                .subscribe(backKeyClicked -> {
                    if (backKeyClicked) {
                        restoreView(passwordView);
                        presenter.onInitialize();
                    }
                }));

        addSubscription(emailView.textChanges()
                .subscribe(sequence -> {
                    emailView.setErrorState(null);
                    presenter.onEmailEntered(sequence.toString());
                }));
        emailView.setButtonAction(() -> emailView.setText(""));
        final TextView.OnEditorActionListener emailActionListener = new NextActionListener(this);
        emailView.setOnEditorActionListener(emailActionListener);
    }

    /**
     * Runs on every onResume. If either field is empty, showEmailError removes the next button
     * overlay before the listeners are bound.
     */
    private void bindInputs() {
        if (TextUtils.isEmpty(emailView.getText()) ||
                TextUtils.isEmpty(passwordView.getText())) {
            showEmailError();
        }

        bindEmailField();
        bindPasswordField();
        bindNamespaceField();
    }

    /**
     * Namespace listeners exist only in enterprise mode; otherwise the field gets no subscriptions
     * or editor listener.
     */
    private void bindNamespaceField() {
        if (!isEnterprise) {
            return;
        }

        addSubscription(namespaceView.focusChanges()
                .subscribe(backKeyClicked -> {
                    if (backKeyClicked) {
                        if (!isTablet) {
                            namespaceDescriptionView.setVisibility(View.GONE);
                        }

                        presenter.onResume();
                    }
                }));

        addSubscription(namespaceView.textChanges()
                .subscribe(sequence -> {
                    namespaceView.setErrorState(null);
                    // Text is forwarded only while the field is visible, so text set into it while
                    // hidden, for example by showEmail, is not reported to the presenter.
                    if (namespaceView.getVisibility() == View.VISIBLE) {
                        presenter.onPasswordEntered(sequence.toString());
                    }
                }));
        final TextView.OnEditorActionListener namespaceActionListener =
                new NextActionListener(this);
        namespaceView.setOnEditorActionListener(namespaceActionListener);
    }

    private void bindPasswordField() {
        // On true, the back button overlay is shown, the email field is hidden on phones or the
        // form is scrolled on tablets, and presenter.onBackPressed runs. On false, the back button
        // overlay is removed.
        addSubscription(passwordView.focusChanges()
                                .subscribe(backKeyClicked -> {
                                    if (backKeyClicked) {
                                        setBackButtonVisible(true);
                                        restoreView(emailView);
                                        presenter.onBackPressed();
                                    } else {
                                        setBackButtonVisible(false);
                                    }
                                }));

        addSubscription(passwordView.textChanges()
                                .subscribe(sequence -> {
                                    passwordView.setErrorState(null);
                                    presenter.onNamespaceEntered(sequence.toString());
                                }));

        // The action button toggles masking, and showSignUp then forces the field back to masked.
        // Only non-enterprise mode sets Done on the password field's IME options; enterprise mode
        // keeps the options from the layout.
        passwordView.setButtonAction(() -> setPasswordVisible(!isPasswordVisible));
        showSignUp();
        if (!isEnterprise) {
            passwordView.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_DONE);
        }
        final TextView.OnEditorActionListener passwordActionListener = new NextActionListener(this);
        passwordView.setOnEditorActionListener(passwordActionListener);
    }

    /**
     * @return new instance of {@link SignInFragment}
     */
    public static SignInFragment newInstance(
            final boolean isEnterprise,
            final DeepLinkData deepLinkData,
            final String emailToPrefill,
            final AnalyticsTracker.SignInUserType analyticsSignInType,
            final AnalyticsTracker.SignUpSource analyticsSource) {
        // The argument keys must match the ones readArguments looks up.
        final SignInFragment fragment = new SignInFragment();
        final Bundle args = new Bundle();

        args.putBoolean("is_enterprise", isEnterprise);
        args.putParcelable("deep_link_data", deepLinkData);
        args.putString("email_to_prefill", emailToPrefill);
        args.putSerializable("analytics_sign_in_type", analyticsSignInType);
        args.putSerializable("analytics_source", analyticsSource);
        fragment.setArguments(args);

        return fragment;
    }

    private void onViewReady() {

    }

    /**
     * Without arguments, every field keeps its default: isEnterprise false, deepLinkData EMPTY,
     * and the email and analytics values null.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            isEnterprise = args.getBoolean("is_enterprise");
            if (args.containsKey("deep_link_data")) {
                deepLinkData = args.getParcelable("deep_link_data");
            } else {
                deepLinkData = DeepLinkData.EMPTY;
            }
            prefilledEmail = args.getString("email_to_prefill");
            analyticsSignInType =
                    (AnalyticsTracker.SignInUserType) args.getSerializable("analytics_sign_in_type");
            analyticsSource =
                    (AnalyticsTracker.SignUpSource) args.getSerializable("analytics_source");
        }
    }

    private void restoreView(final View viewToHide) {
        // On tablets the view stays visible and the form is scrolled instead.
        if (isTablet) {
            scrollToNextButton();
        } else {
            viewToHide.setVisibility(View.GONE);
        }
    }

    private void scrollToNextButton() {
        // The smooth scroll to nextButtonHeight runs 200 ms later and goes through runIfBound.
        handler.postDelayed(() -> runIfBound(() -> scrollView.smoothScrollTo(0, nextButtonHeight)), 200);
    }

    private void setBackButtonVisible(final boolean visible) {
        viewAnimator.setHasOverlay(backButton, visible);
    }

    private void setNextButtonVisible(final boolean visible) {
        viewAnimator.setHasOverlay(nextButton, visible);
    }

    /**
     * Visible mode uses the visible-password variation with the eye_show icon; hidden mode uses
     * the password variation with eye_hide. The cursor is put back at the end after the type
     * change, and the flag is recorded so the next toggle inverts it.
     */
    private void setPasswordVisible(final boolean visible) {
        if (visible) {
            passwordView.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            passwordView.setActionButtonDrawableRes(R.drawable.iconic_eye_show);
        } else {
            int flags =
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            passwordView.setInputType(flags);
            passwordView.setActionButtonDrawableRes(R.drawable.iconic_eye_hide);
        }
        passwordView.moveCursorToEnd();
        isPasswordVisible = visible;
    }

    @Override
    public void finish() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        setNextButtonVisible(true);
    }

    @Override
    public void hideLoading() {
        // The toolbar is shown only while the activity is visible.
        if (deviceChecker.isActivityVisible(getActivity())) {
            toolbar.show();
        }
    }

    @Override
    public void hideProgress() {
        // Switches to the password step: the field is masked and shown, forgot-password is shown
        // only outside enterprise mode, email is hidden on phones, and focus moves to password.
        showSignUp();
        passwordView.setVisibility(View.VISIBLE);
        forgotPasswordView.setVisibility(isEnterprise ? View.GONE : View.VISIBLE);

        if (!isTablet) {
            emailView.setVisibility(View.GONE);
        }

        passwordView.requestFocus();
    }

    @OnClick(R.id.forgot_password)
    public void forgotPasswordClicked() {
        // The throttler limits how often the presenter call runs; the same pattern is used for the
        // other click handlers.
        presenterProvider.get().throttleDefault(presenter::onForgotPasswordRequested);
    }

    @Override
    protected void initPresenter(final FragmentComponent appComponent) {
        appComponent.injectSignInFragment(this);
    }

    @OnClick(R.id.namespace_description_link)
    public void namespaceDescriptionLinkClicked() {
        presenterProvider.get().throttleDefault(presenter::onLoginRequested);
    }

    @OnClick(R.id.back_button)
    public void onBackClicked() {
        presenterProvider.get().throttleDefault(presenter::onViewCreated);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_signin, container, false);

        bindButterKnife(this, view);
        // isTablet must be set here, before any binding or presenter callback decides between
        // hiding views and scrolling.
        isTablet = getResources().getBoolean(R.bool.is_tablet);
        measureNextButton();

        return view;
    }

    private void measureNextButton() {
        // The height is captured once the next button's transition ends, and only through
        // runIfBound.
        viewAnimator.runOnTransitionEnd(nextButton,
                () -> runIfBound(() -> nextButtonHeight = nextButton.getHeight()), false);
    }

    @Override
    public void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @OnClick(R.id.next_button)
    public void onNextClicked() {
        // A disabled next button ignores both taps and the keyboard actions forwarded by
        // NextActionListener.
        if (nextButton.isEnabled()) {
            presenterProvider.get().throttleDefault(presenter::next);
        }
    }

    @Override
    public void onPause() {
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are bound before presenter.onStart, then the pending sign-up request flagged
        // by showHelp is replayed.
        bindInputs();
        presenter.onStart();

        if (isKeyboardVisible) {
            presenter.onSignUpRequested();
        }
    }

    @Override
    public void onToolbarBackClicked() {
        presenterProvider.get().throttleDefault(presenter::onViewCreated);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be read before onSignInParamsChanged. The presenter is attached first so
        // it has a view when the parameters arrive.
        readArguments();

        presenter.attachView(this);
        presenter.onSignInParamsChanged(isEnterprise, deepLinkData, prefilledEmail, analyticsSignInType, analyticsSource);

        toolbar.setOnBackButtonClickListener(this);
        view.setContentDescription(isEnterprise ?
                getString(R.string.sign_in_enterprise_content_descriptor) :
                getString(R.string.sign_in_regular_content_descriptor));

        // The namespace field and its description start hidden; showNamespaceType reveals them.
        namespaceView.setVisibility(View.GONE);
        namespaceDescriptionView.setVisibility(View.GONE);

        if (isEnterprise) {
            // Enterprise mode reuses the email field for a username, so only its hint changes.
            emailView.setHintText(getString(R.string.sign_in_username));
        }
        onViewReady();
    }

    @Override
    public void showDialog() {
        // Returns to the email step. On phones the password and forgot-password views are hidden;
        // on tablets they stay visible.
        if (!isTablet) {
            passwordView.setVisibility(View.GONE);
            forgotPasswordView.setVisibility(View.GONE);
        }

        emailView.setVisibility(View.VISIBLE);
        emailView.requestFocus();
    }

    @Override
    public void showEmail(final String email) {
        // Writes into the namespace field; bindNamespaceField forwards this text only while that
        // field is visible.
        namespaceView.setText(email);
    }

    @Override
    public void showError() {
        viewAnimator.setSuppressTouch(viewContentContainer, false);
    }

    @Override
    public void showForgotPassword() {
        // Restores the full form: email and password are visible, forgot-password follows the
        // enterprise rule, all namespace views are hidden, and focus moves to focusView.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        setBackButtonVisible(false);
        emailView.setVisibility(View.VISIBLE);
        passwordView.setVisibility(View.VISIBLE);
        forgotPasswordView.setVisibility(isEnterprise ? View.GONE : View.VISIBLE);
        namespaceView.setVisibility(View.GONE);
        namespaceDescriptionView.setVisibility(View.GONE);
        namespaceDescriptionLinkView.setVisibility(View.GONE);
        focusView.requestFocus();
    }

    @Override
    public void showHelp() {
        isKeyboardVisible = true;
    }

    @Override
    public void showKeyboard() {
        if (deviceChecker.isActivityVisible(getActivity())) {
            toolbar.hide();
        }
    }

    @Override
    public void showLoading() {
        viewAnimator.setSuppressTouch(viewContentContainer, true);
    }

    @Override
    public void showNamespace(final String namespace) {
        // Writes into the email field, whose text subscription forwards the value to
        // presenter.onEmailEntered.
        emailView.setText(namespace);
    }

    @Override
    public void showNamespaceType(final LoginNamespaceType namespaceType) {
        // Switches to the namespace step. The navigation icon is removed and only the namespace
        // field and its description stay visible before applyNamespaceState adjusts the link.
        keyboardHelper.accept(focusView);
        toolbar.setNavigationIcon(null);
        namespaceView.setVisibility(View.VISIBLE);
        namespaceDescriptionView.setVisibility(View.VISIBLE);
        emailView.setVisibility(View.GONE);
        passwordView.setVisibility(View.GONE);
        forgotPasswordView.setVisibility(View.GONE);

        applyNamespaceState(namespaceType);

        focusView.requestFocus();
        setBackButtonVisible(true);
    }

    @Override
    public void showPasswordError() {
        keyboardHelper.accept(focusView);
    }

    @Override
    public void showProgress() {
        isKeyboardVisible = false;
    }

    @Override
    public void showEmailError() {
        setNextButtonVisible(false);
    }

    @Override
    public void showSignUp() {
        setPasswordVisible(false);
    }

    @Override
    public void showTitle(final int titleResId) {
        // Whatever the dialog reports back goes to presenter.onShowHelp, the same callback
        // showWelcome uses.
        dialogHelper.showCodeDialog(getContext(), titleResId,
                presenter::onShowHelp);
    }

    @Override
    public void setTitle(final int titleResId) {
        toolbar.setTitle(titleResId);
    }

    @Override
    public void showWelcome() {
        dialogHelper.showDisableSpeechDialog(getContext(), presenter::onShowHelp);
    }

    @Override
    public void navigateBack() {
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Both this method and onBackPressed pass presenter.onViewCreated through the throttler and
     * return true, so the event counts as handled.
     */
    @Override
    public boolean isEnabled() {
        presenterProvider.get().throttleDefault(presenter::onViewCreated);
        return true;
    }

    @Override
    public boolean onBackPressed() {
        presenterProvider.get().throttleDefault(presenter::onViewCreated);
        return true;
    }
}

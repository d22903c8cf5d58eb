/*
 * Shows the screen where the user picks how to sign in and forwards user actions to an injected
 * SignInTypePresenter, which calls back through the SignInTypeView methods to show dialogs, toasts
 * or the loading indicator. Injection happens in initPresenter. onViewCreated then reads the
 * deep-link arguments, attaches this view and hands the data to the presenter, while onResume and
 * onPause start and stop it. Button handlers run through the throttler from the injected
 * ThrottlerSupplier, and results for request code 1001 are unpacked in onActivityResult and
 * reported to the presenter.
 */
package com.galneno.ui.signin;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.auth.AuthenticationException;
import com.galneno.auth.AuthenticationResponse;
import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.ui.LegacySubscriptionFragment;
import com.galneno.ui.deeplinking.DeepLinkData;

import javax.inject.Inject;

import rosetta.NotificationHub;
import rosetta.FragmentComponent;
import rosetta.DialogFactory2;
import rosetta.ServerEnvironments;
import rosetta.ViewConsumer;

public final class SignInTypeFragment extends LegacySubscriptionFragment
        implements SignInTypeView, FeatureFlags {

    @Inject
    ViewConsumer layoutHelper;

    @BindView(R.id.loading_indicator)
    View loadingView;

    @Inject
    DialogFactory2 dialogFactory;

    @Inject
    NotificationHub eventTracker;

    @Inject
    ServerEnvironments navigator;

    @Inject
    AnalyticsTracker analyticsTracker;

    public static final String TAG = SignInTypeFragment.class.getSimpleName();

    /**
     * Overwrites the EMPTY default only when an arguments bundle exists; a bundle without the
     * "deep_link_data" key yields null here.
     */
    private void readDeepLinkArguments() {
        final Bundle args = getArguments();
        if (args != null) {
            deepLinkData = args.getParcelable("deep_link_data");
        }
    }

    private DeepLinkData deepLinkData = DeepLinkData.EMPTY;

    /**
     * Stores the data under the same "deep_link_data" key that readDeepLinkArguments reads, so the
     * value reaches onViewCreated through the fragment arguments.
     */
    public static SignInTypeFragment newInstance(DeepLinkData data) {
        final SignInTypeFragment fragment = new SignInTypeFragment();
        final Bundle args = new Bundle();
        args.putParcelable("deep_link_data", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The positive button asks the presenter to retry; the negative button has no callback of its
     * own.
     */
    @Override
    public void showSignInProgress() {
        final MaterialDialog.Builder mGiveUpDialogBuilder = dialogFactory.createDialogBuilder(requireContext())
                .title(R.string._webview_not_enabled_title)
                .content(R.string._webview_not_enabled_body)
                .positiveText(R.string.Ok)
                .negativeText(R.string._navigation_close);
        mGiveUpDialogBuilder.onPositive((dialog, which) -> presenter.onRetry());
        mGiveUpDialogBuilder.show();
    }
    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        fragmentComponent.injectSignInTypeFragment(this);
    }

    @Inject
    ThrottlerSupplier executor;

    @Inject
    SignInTypePresenter presenter;

    /**
     * Runs the same throttled onSignInAttempt as the close button and reports true whatever the
     * presenter does.
     */
    @Override
    public boolean onBackPressed() {
        executor.get().throttleDefault(presenter::onSignInAttempt);
        return true;
    }

    @Override
    public void showErrorResId(int _titleResId) {
        // The dialog is built inside the callback so it uses the context given by
        // getContextOptional() rather than requireContext(), and it appears only while a context is
        // present.
        getContextOptional().ifPresent(context -> {
            MaterialDialog.Builder mDialogBuilder = dialogFactory.createDialogBuilder(context)
                    .title(R.string._error_signin_failed)
                    .content(_titleResId)
                    .positiveText(R.string.Ok);

            mDialogBuilder.show();
        });
    }

    /**
     * Identical to onBackPressed: each call triggers a throttled onSignInAttempt and returns true.
     */
    @Override
    public boolean isEnabled() {
        executor.get().throttleDefault(presenter::onSignInAttempt);
        return true;
    }

    @Override
    public void clearErrors() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * For request 1001, a non-null "response" wins over "error". Missing data, missing extras or
     * neither value present makes this return silently, and resultCode is not inspected. Any other
     * request code goes to the parent class.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001){
            if (data == null){
                return;
            }

            Bundle extras = data.getExtras();
            if (extras == null){
                return;
            }
            AuthenticationResponse response = extras.getParcelable("response");
            AuthenticationException error =  (AuthenticationException) extras.getSerializable("error");
            if (response != null) {
                presenter.onAuthenticationSet(response);
            } else if (error != null) {
                presenter.onAuthenticationError(error);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.close_button)
    public void onCloseButtonClicked() {
        executor.get().throttleDefault(presenter::onSignInAttempt);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindButterKnife wires loadingView and the click handlers through
        // SignInTypeFragment_ViewBinding, so loadingView is null until this runs.
        View view = inflater.inflate(R.layout.fragment_sign_in_type, container, false);
        bindButterKnife(this, view);
        return view;
    }

    @Override
    public void onPause() {
        // The presenter is stopped before the parent class pauses, mirroring onResume, which
        // starts it after super.onResume().
        presenter.onStop();
        super.onPause();
    }

    @OnClick(R.id.personal_use_button)
    public void onPersonalUseButtonClicked() {
        // The personal-use button maps to the presenter's onPasswordChanged.
        executor.get().throttleDefault(() -> presenter.onPasswordChanged());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
        // Runs after presenter.onStart(), so getView() is the view created in onCreateView.
        layoutHelper.accept(getView());
    }

    @OnClick(R.id.sso_button)
    public void onSSOButtonClicked() {
        // The sign-in start and the analytics event share one throttled block, so a suppressed tap
        // records neither.
        executor.get().throttleDefault(()->{
            presenter.onSignInStarted();
            analyticsTracker.trackLayoutChange(AnalyticsTracker.SignInUserType.SSO, AnalyticsTracker.SignUpSource.PERSONAL);
        });
    }

    @OnLongClick(R.id.switch_environment_button)
    public boolean onSwitchEnvironmentClicked() {
        // Uses getView(), so this only works while the view exists. The entered text is passed to
        // presenter.onEmailEntered unchanged, Cancel does nothing, and returning true consumes the
        // long click.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getView().getContext());
        builder.setTitle("Technical Support");
        builder.setMessage("Please enter the 16-digit code (including hyphens) provided by Example Corp Technical Support.");
        EditText serviceEnvironmentText = new EditText(getView().getContext());
        serviceEnvironmentText.setId(R.id.service_environment_id);
        builder.setView(serviceEnvironmentText);
        builder.setPositiveButton("Ok", (dialog, which) -> {
            String serviceEnvironment = serviceEnvironmentText.getText().toString();

            presenter.onEmailEntered(serviceEnvironment);
        });

        builder.setNegativeButton("Cancel", (dialog, which) -> {
        });

        builder.show();
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read first and the view is attached before the deep link is delivered, so
        // the presenter can react to it through this view.
        readDeepLinkArguments();
        presenter.attachView(this);
        presenter.onDeepLinkReceived(deepLinkData);
    }

    @OnClick(R.id.work_and_school_button)
    public void onWorkAndSchoolButtonClicked() {
        // The work-and-school button maps to the presenter's onForgotPassword.
        executor.get().throttleDefault(() -> presenter.onForgotPassword());
    }

    @Override
    public void showProgress() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmailError(String _errorId) {
        // Despite the parameter name, the argument is shown directly as the toast text for the
        // long duration.
        Toast.makeText(getContext(), _errorId, Toast.LENGTH_LONG).show();
    }
}

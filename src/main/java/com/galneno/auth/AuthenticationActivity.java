/*
 * Hosts one of two authentication views, chosen by the request in the launching intent, and
 * returns the outcome to whoever started it. onCreate reads the "request" extra, keeps the
 * matching view, hides the other, registers itself as that view's listener and starts it with any
 * saved state. The view reports back through the listener callbacks, which detach the listener,
 * put the response or exception into the result intent and finish. Back presses, the toolbar up
 * button and state saving are all passed to the same view.
 */
package com.galneno.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class AuthenticationActivity extends androidx.appcompat.app.AppCompatActivity implements AuthenticationListener {

    private AuthenticationView authenticationView;
    private AuthenticationRequest request;

    private void finishWithError(final Exception exception) {
        // Clearing the listener first stops the view's null-checked callbacks from reaching this
        // activity again after a result has been set.
        this.authenticationView.setAuthenticationListener(null);
        final Intent intent = new Intent();
        intent.putExtra("error", exception);
        // Both outcomes use RESULT_OK, so callers tell them apart by the "error" or "response"
        // extra.
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    private void finishWithResponse(final AuthenticationResponse response) {
        this.authenticationView.setAuthenticationListener(null);
        final Intent intent = new Intent();
        intent.putExtra("response", response);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void onAuthenticationSucceeded(final AuthenticationResponse response) {
        finishWithResponse(response);
    }

    @Override
    public void onAuthenticationFailed(final Exception exception) {
        finishWithError(exception);
    }

    @Override
    public void onBackPressed() {
        // The view returns true when it handled back itself, such as by going back to a fresh
        // login page; otherwise the activity finishes without calling setResult, so the caller
        // gets neither extra.
        if (!this.authenticationView.handleBackPressed()) {
            this.finish();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.authentication_activity);
        final Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        // Must come after setContentView, because the resizer takes the first child of the content
        // frame.
        SoftKeyboardResizer.install(this);
        this.setTitle(null);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.request = this.getIntent().getParcelableExtra("request");
        final AuthenticationType type = this.request.authenticationType;
        // Only the view for the request's type stays shown; the other stays in the layout but is
        // hidden with GONE.
        if (type == AuthenticationType.AUTH_TYPE_MAIN) {
            authenticationView = this.findViewById(R.id.general_authentication_view);
            this.findViewById(R.id.sso_authentication_view).setVisibility(View.GONE);
        } else if (type == AuthenticationType.AUTH_TYPE_SSO) {
            authenticationView = this.findViewById(R.id.sso_authentication_view);
            this.findViewById(R.id.general_authentication_view).setVisibility(View.GONE);
        }
        this.authenticationView.setAuthenticationListener(this);
        this.authenticationView.start(this.request, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // The up arrow runs the same back logic, so it also lets the view handle navigation first.
        this.onBackPressed();
        return true;
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        this.authenticationView.saveState(outState);
    }
}

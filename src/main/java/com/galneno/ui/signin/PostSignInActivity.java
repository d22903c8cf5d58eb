/*
 * Hosts the post-sign-in flow in a single container. onCreate passes the SignInState from the
 * launch intent to the navigator. It then either starts the flow or, after recreation, restores
 * the screen index that onSaveInstanceState stored. The lifecycle contract is attached to this
 * activity and started and stopped on resume and pause.
 */
package com.galneno.ui.signin;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galneno.core.ContainerView;
import rosetta.BaseActivity;

import javax.inject.Inject;

import rosetta.AppComponent4;

public final class PostSignInActivity extends BaseActivity implements ContainerView {

    @Inject PostSignInNavigator router;
    @Inject SignInBaseContract lifecycle;

    /**
     * The state goes under the same extra key that onCreate reads back, so the two keys must stay
     * identical.
     */
    public static Intent createIntent(final Context context, final PostSignInNavigator.SignInState state) {
        final Intent intent = new Intent(context, PostSignInActivity.class);

        intent.putExtra("post_sign_in_router_request", state);

        return intent;
    }

    public int getContainerId() {
        return R.id.activity_container;
    }

    @Override
    protected void injectComponent(final AppComponent4 appComponent) {
        appComponent.injectPostSignInActivity(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signin);

        // The state is handed over on every creation, recreation included, before start or
        // setScreenIndex runs, so the router has it on both paths.
        final PostSignInNavigator.SignInState state = getIntent().getParcelableExtra("post_sign_in_router_request");
        router.setState(state);

        // A null bundle means first creation, so the flow starts from the beginning. Otherwise
        // only the saved screen index is restored and start is not called again.
        if (savedInstanceState == null) {
            router.start();
        } else {
            // getInt returns 0 if the key is absent.
            final int screenIndex = savedInstanceState.getInt("sign_in_router_state");
            router.setScreenIndex(screenIndex);
        }

        lifecycle.attachView(this);
    }

    @Override
    protected void onPause() {
        // Stopping happens before super.onPause, the reverse of onResume, which starts after
        // super.onResume.
        lifecycle.onStop();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        lifecycle.onStart();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // The key must match the one read in onCreate for the screen index to survive recreation.
        outState.putInt("sign_in_router_state", router.getScreenIndex());

        super.onSaveInstanceState(outState);
    }
}

package com.galneno.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.signin.PostSignInActivity;
import com.galneno.ui.signin.SignInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * SSO from the sign-in screen, in the app's own Application: the SSO button opens the sign-in page in
 * AuthenticationActivity; the page (stood in for by its redirect carrying a token) hands the token back to the
 * screen, which signs in with it on the session stand-in. A token the server did not issue is refused as the
 * screen says; an issued one leads to the post-sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AuthenticationActivityTest {
    private final SignedInUser user = new SignedInUser();

    public AuthenticationActivityTest() throws Exception {
    }

    @After
    public void tearDown() {
        user.stop();
    }

    /** Taps the SSO button and lets the sign-in page redirect with the token; the page's result goes back to the screen. */
    private static void signInOnPage(SignInActivity activity, String token) throws InterruptedException {
        SignedInUser.tap(activity.findViewById(com.galneno.R.id.sso_button));
        Intent page = SignedInUser.nextStarted(activity);
        assertEquals(AuthenticationActivity.class.getName(), page.getComponent().getClassName());
        AuthenticationActivity authentication = Robolectric.buildActivity(AuthenticationActivity.class, page).setup().get();
        WebView webView = authentication.findViewById(R.id.sso_authentication_view).findViewById(R.id.web_view);
        // The toolbar at the top, the page below it to the window's foot (Robolectric's web view measures nothing itself).
        View toolbar = authentication.findViewById(R.id.toolbar);
        View authenticationView = authentication.findViewById(R.id.sso_authentication_view);
        SignedInUser.assertShownInWindow(toolbar, authenticationView);
        int[] toolbarAt = new int[2];
        int[] webViewAt = new int[2];
        int[] authenticationViewAt = new int[2];
        toolbar.getLocationInWindow(toolbarAt);
        webView.getLocationInWindow(webViewAt);
        authenticationView.getLocationInWindow(authenticationViewAt);
        assertEquals(toolbarAt[1] + toolbar.getHeight(), webViewAt[1]);
        assertEquals(authenticationView.getRootView().getHeight(), authenticationViewAt[1] + authenticationView.getHeight());
        shadowOf(webView).getWebViewClient().onPageFinished(webView,
                "https://login.langapp.example/callback?rst_access_token=" + token + "&user_id=u1&email=sam%40example.com&sso_code=");
        shadowOf(activity).receiveResult(page, Activity.RESULT_OK, shadowOf(authentication).getResultIntent());
    }

    @Test
    public void tokenSeenByThePagesRequestHookReachesTheListenerOnTheMainThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent page = AuthenticationIntents.createIntent(context, AuthenticationEnvironment.AUTH_ENVIRONMENT_PRODUCTION,
                null, "app", false, AuthenticationType.AUTH_TYPE_SSO);
        AuthenticationActivity authentication = Robolectric.buildActivity(AuthenticationActivity.class, page).setup().get();
        SsoAuthenticationView view = authentication.findViewById(R.id.sso_authentication_view);
        WebView webView = view.findViewById(R.id.web_view);
        Thread[] calledOn = new Thread[1];
        view.setAuthenticationListener(new AuthenticationListener() {
            @Override
            public void onAuthenticationSucceeded(AuthenticationResponse response) {
                calledOn[0] = Thread.currentThread();
            }

            @Override
            public void onAuthenticationFailed(Exception exception) {
            }
        });
        // The web view asks its client for the page's requests on a thread of its own.
        Thread loader = new Thread(() -> shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView,
                "https://login.langapp.example/callback?rst_access_token=t1&user_id=u1&email=sam%40example.com"));
        loader.start();
        loader.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), calledOn[0]);
    }

    @Test
    public void ssoButtonSignsInThroughTheSignInPage() throws Exception {
        // What Android does at process start with the manifest's lifecycle provider: the app then learns it is in the
        // foreground, when it looks for a web view.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        user.createAccount();
        Context context = RuntimeEnvironment.getApplication();
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, new Intent(context, SignInActivity.class)).setup().get();

        signInOnPage(activity, "not-issued");
        String refused = context.getString(com.galneno.R.string.sign_in_authentication_failed_message);
        StubSession.awaitMain(() -> StubSession.shownDialog(dialog -> refused.equals(dialog.getContentView().getText().toString())) != null);
        assertNotNull(StubSession.shownDialog(dialog -> refused.equals(dialog.getContentView().getText().toString())));

        // The screen drops a tap that follows another within half a second.
        Thread.sleep(600);
        signInOnPage(activity, user.server.issueAuthToken(SignedInUser.EMAIL));
        Intent next = SignedInUser.nextStarted(activity);
        assertEquals(PostSignInActivity.class.getName(), next.getComponent().getClassName());
    }
}

package com.galneno.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.galneno.core.RegistrationData;
import com.galneno.stubs.SessionServiceStub;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.http.impl.client.BasicCookieStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rosetta.AppInfoProvider;
import rosetta.DeviceInfoProvider;
import rosetta.EnvironmentParser;
import rosetta.SessionManager4;
import rosetta.SqrlErrorException;

/**
 * SSO / token sign-in: the sign-in page (stood in for by a redirect carrying a token the session
 * server issued) hands the token to AuthenticationActivity, whose result then signs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthenticationActivityTest {
    private final SessionServiceStub server;
    private final BlockingQueue<Object> replies = new ArrayBlockingQueue<>(4);

    public AuthenticationActivityTest() throws Exception {
        server = SessionServiceStub.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SessionManager4 sessionManager() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceInfoProvider deviceInfo = new DeviceInfoProvider(context, new AppInfoProvider(context, null));
        return new SessionManager4(context, new EnvironmentParser().getEnvironment(server.url()), 2, deviceInfo.getSqrlInfo(), new BasicCookieStore(), "install-1");
    }

    @Test
    public void tokenFromTheSignInPageSignsIn() throws Exception {
        sessionManager().authenticate(new RegistrationData("sso@example.com", "secret1", "Sam", "US", "agent", false, "sso"), replies::add, replies::add);
        assertTrue(replies.poll(10, TimeUnit.SECONDS) instanceof SqrlErrorException);
        String token = server.issueAuthToken("sso@example.com");

        Intent intent = AuthenticationIntents.createIntent(RuntimeEnvironment.getApplication(),
                AuthenticationEnvironment.AUTH_ENVIRONMENT_PRODUCTION, null, "product.YOUR_PRODUCT_ID", false, AuthenticationType.AUTH_TYPE_SSO);
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.sso_authentication_view).findViewById(R.id.web_view);
        shadowOf(webView).getWebViewClient().onPageFinished(webView,
                "https://login.langapp.example/callback?rst_access_token=" + token + "&user_id=u1&email=sso%40example.com");

        assertTrue(activity.isFinishing());
        AuthenticationResponse response = shadowOf(activity).getResultIntent().getParcelableExtra("response");
        assertEquals(token, response.getToken());

        sessionManager().login(response.getToken(), "sso", response.getEmail(), "", false, replies::add, replies::add);
        assertTrue(replies.poll(10, TimeUnit.SECONDS) instanceof SqrlErrorException);
    }
}

package com.galneno.ui.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galneno.R;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.RegistrationData;
import com.galneno.stubs.CourseStubs;
import com.galneno.stubs.LargeStacks;
import com.galneno.stubs.SessionServiceStub;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.buylanguages.freetrial.FreeTrialActivity;
import com.galneno.ui.signin.PostSignInActivity;
import com.galneno.ui.welcome.WelcomeActivity;

import java.net.URI;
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

import rx.plugins.RxJavaHooks;

import rosetta.AppInfoProvider;
import rosetta.DeviceInfoProvider;
import rosetta.ServerEnvironments;
import rosetta.ThriftSessionService;

/**
 * The /login link with a token the session server issued, from the VIEW intent the manifest hands to
 * DeepLinkActivity: a signed-out user is taken to the welcome screen with the link, which signs in and
 * hands on to the post-sign-in screen. A session that then cannot be renewed ends at the welcome screen. The
 * /freetrial link of a signed-in learner opens the free-trial screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {
    private final SessionServiceStub server;

    public DeepLinkActivityTest() throws Exception {
        server = SessionServiceStub.start(URI.create(ServerEnvironments.CURRENT.host).getPort());
        CourseStubs.mountOn(server);
        LargeStacks.install();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        server.stop();
    }

    @Test
    public void loginLinkSignsInAndReachesPostSignIn() throws Exception {
        assertEquals(PostSignInActivity.class.getName(), signInThroughLoginLink().getComponent().getClassName());
    }

    @Test
    public void sessionThatCannotBeRenewedEndsAtWelcome() throws Exception {
        server.setHeartbeatSeconds(1);
        Activity post = Robolectric.buildActivity(PostSignInActivity.class, signInThroughLoginLink()).setup().get();
        // The heartbeat finds the session gone and signs in again, which a locked license refuses.
        server.lockAccount("sam@example.com");
        server.expireSessions();
        Intent welcome = nextStarted(post);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, welcome.getFlags());
        assertEquals(post.getString(R.string.session_expired_dialog_content_text), welcome.getStringExtra("startup_dialog_message"));
    }

    @Test
    public void freeTrialLinkOfASignedInLearnerOpensTheFreeTrialScreen() throws Exception {
        StubSession.signIn("trial@example.com", "secret1");
        // The sign-in screen moves on when the sign-in is published, just before the sign-in marks the user signed in.
        StubSession.awaitMain(() -> GalneNoApplication.from(RuntimeEnvironment.getApplication()).getLanguageComponent().userRepository().isSignedIn());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("langapp://learn.langapp.example/freetrial"));
        Intent trial = nextStarted(Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get());
        assertEquals(FreeTrialActivity.class.getName(), trial.getComponent().getClassName());
    }

    private Intent signInThroughLoginLink() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BlockingQueue<Object> replies = new ArrayBlockingQueue<>(2);
        new ThriftSessionService(context, ServerEnvironments.CURRENT, 2,
                new DeviceInfoProvider(context, new AppInfoProvider(context, null)).getSqrlInfo(), new BasicCookieStore(), "install-1")
                .authenticate(new RegistrationData("sam@example.com", "secret1", "Sam", "US", "agent", false, ""), replies::add, replies::add);
        replies.poll(10, TimeUnit.SECONDS);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("langapp://learn.langapp.example/login?username=sam%40example.com&authtoken="
                + server.issueAuthToken("sam@example.com") + "&namespace="));
        assertEquals(DeepLinkActivity.class.getName(), context.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Intent welcome = nextStarted(Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get());
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        return nextStarted(Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get());
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = SignedInUser.nextStarted(activity);
        // The link's screen is the only one started (no welcome screen before it).
        assertNull(shadowOf(activity).getNextStartedActivity());
        return next;
    }
}

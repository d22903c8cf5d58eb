package com.galneno.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.galneno.R;
import com.galneno.core.RegistrationData;
import com.galneno.stubs.CourseStubs;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragment;
import com.galneno.stubs.SessionServiceStub;
import com.galneno.ui.view.AnimatingInputView;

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
import org.robolectric.shadows.ShadowLooper;

import rx.plugins.RxJavaHooks;

import rosetta.AppInfoProvider;
import rosetta.DeviceInfoProvider;
import rosetta.ServerEnvironments;
import rosetta.SessionManager4;

/**
 * Sign in with e-mail and password, from the sign-in screen the welcome screen opens, against the
 * session server's stand-in on this machine (the "mock" environment), and on to the language picker.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private final SessionServiceStub server;

    public SignInActivityTest() throws Exception {
        server = SessionServiceStub.start(8080);
        CourseStubs.mountOn(server);
        // The app's background threads ask for a 50 000-byte stack (SchedulerModule); the host JVM gives
        // just that, and sign-in's call chain under Robolectric overflows it. Their work runs here on a
        // thread with a larger stack.
        RxJavaHooks.setOnScheduleAction(action -> () -> {
            if (!Thread.currentThread().getName().startsWith("RxIoCustomScheduler-")) {
                action.call();
                return;
            }
            Throwable[] failure = new Throwable[1];
            Thread worker = new Thread(null, () -> {
                try {
                    action.call();
                } catch (Throwable t) {
                    failure[0] = t;
                }
            }, Thread.currentThread().getName() + "-stack", (1 << 20) + 50000L);
            worker.start();
            try {
                worker.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (failure[0] != null) {
                throw rx.exceptions.Exceptions.propagate(failure[0]);
            }
        });
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        server.stop();
    }

    @Test
    public void emailAndPasswordSignInLeadsToPostSignIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BlockingQueue<Object> replies = new ArrayBlockingQueue<>(2);
        new SessionManager4(context, ServerEnvironments.CURRENT, 2,
                new DeviceInfoProvider(context, new AppInfoProvider(context, null)).getSqrlInfo(), new BasicCookieStore(), "install-1")
                .authenticate(new RegistrationData("sam@example.com", "secret1", "Sam", "US", "agent", false, ""), replies::add, replies::add);
        replies.poll(10, TimeUnit.SECONDS);

        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, new Intent(context, SignInActivity.class)).setup().get();
        activity.findViewById(R.id.personal_use_button).performClick();
        ShadowLooper.idleMainLooper();
        ((AnimatingInputView) activity.findViewById(R.id.email)).setText("sam@example.com");
        ((AnimatingInputView) activity.findViewById(R.id.password)).setText("secret1");
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.next_button).performClick();

        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertTrue(next != null);
        assertEquals(PostSignInActivity.class.getName(), next.getComponent().getClassName());

        // On a first launch the post-sign-in screen opens the learning-language picker.
        PostSignInActivity post = Robolectric.buildActivity(PostSignInActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(post.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof SelectLearningLanguageFragment);
    }
}

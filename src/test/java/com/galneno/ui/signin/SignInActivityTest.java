package com.galneno.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galneno.R;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragment;
import com.galneno.stubs.SessionServiceStub;
import com.galneno.stubs.StubSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sign in with e-mail and password, from the sign-in screen the welcome screen opens, against the
 * session server's stand-in on this machine (the "mock" environment), and on to the language picker.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private final SessionServiceStub server;

    public SignInActivityTest() throws Exception {
        server = StubSession.start();
    }

    @After
    public void tearDown() {
        StubSession.stop(server);
    }

    @Test
    public void emailAndPasswordSignInLeadsToPostSignIn() throws Exception {
        Intent next = StubSession.signIn("sam@example.com", "secret1");
        assertTrue(next != null);
        assertEquals(PostSignInActivity.class.getName(), next.getComponent().getClassName());

        // On a first launch the post-sign-in screen opens the learning-language picker.
        PostSignInActivity post = Robolectric.buildActivity(PostSignInActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(post.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof SelectLearningLanguageFragment);
    }
}

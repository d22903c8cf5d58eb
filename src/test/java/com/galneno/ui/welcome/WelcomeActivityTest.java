package com.galneno.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.galneno.R;
import com.galneno.application.GalneNoApplication;
import com.galneno.application.PlaystoreApplication;
import com.galneno.stubs.SignedInUser;
import com.galneno.ui.signin.PostSignInActivity;
import com.galneno.ui.signin.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rosetta.FluberUserPreferences;

/**
 * The start: the manifest's Application builds its graph, the launcher is WelcomeActivity, and a
 * new user gets the welcome choices; the sign-in label leads on to sign in. The partner's sign-in button signs in
 * with the account the partner's store holds, and does nothing while the store is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void launcherShowsWelcomeChoicesAndSignInLeadsOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(PlaystoreApplication.class, context.getClass());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        assertEquals(WelcomeActivity.class.getName(), info.activityInfo.name);

        Activity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.get_started_button).getVisibility());

        activity.findViewById(R.id.sign_in_label).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void partnerButtonSignsInWithTheStoredAccount() throws Exception {
        SignedInUser user = new SignedInUser();
        try {
            user.createAccount();
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
            activity.findViewById(R.id.sign_in_with_uber_button).performClick();
            Thread.sleep(2000);
            ShadowLooper.idleMainLooper();
            assertNull(shadowOf(activity).getNextStartedActivity());

            // The partner's store holds the account, as the app keeps it after a sign-in through the partner's namespace.
            FluberUserPreferences store = GalneNoApplication.from(context).getAppComponent().getUserManager().getSettings();
            store.setAuthToken(user.server.issueAuthToken(SignedInUser.EMAIL));
            store.setUsername(SignedInUser.EMAIL);
            store.setNamespace("uberrewards");
            activity.findViewById(R.id.sign_in_with_uber_button).performClick();
            assertEquals(PostSignInActivity.class.getName(), SignedInUser.nextStarted(activity).getComponent().getClassName());
        } finally {
            user.stop();
        }
    }
}

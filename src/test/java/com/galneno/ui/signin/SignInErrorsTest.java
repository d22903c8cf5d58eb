package com.galneno.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.galneno.R;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The errors the sign-in screen handles, against the session server's stand-in: an empty field keeps
 * the next button off; a refused sign-in and one without product rights each show their dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInErrorsTest {
    private final SignedInUser user = new SignedInUser();
    private final Context context = RuntimeEnvironment.getApplication();

    public SignInErrorsTest() throws Exception {
    }

    @After
    public void tearDown() {
        user.stop();
    }

    @Test
    public void emptyEmailKeepsNextOff() throws Exception {
        assertFalse(SignedInUser.fillIn("", SignedInUser.PASSWORD, null).findViewById(R.id.next_button).isEnabled());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land") // a phone held sideways: next tapped at its place
    public void wrongPasswordShowsAuthenticationFailed() throws Exception {
        user.createAccount();
        assertEquals(context.getString(R.string.sign_in_authentication_failed_message), shownMessage(SignedInUser.fillIn(SignedInUser.EMAIL, "wrong1", null)));
    }

    @Test
    public void namespaceAccountWithoutRightsShowsLicenseExpired() throws Exception {
        // A new account owns nothing; only a namespace sign-in requires a product right.
        user.createAccount();
        user.server.enrol(SignedInUser.EMAIL, "acme");
        assertEquals(context.getString(R.string.license_expired_error), shownMessage(SignedInUser.fillIn(SignedInUser.EMAIL, SignedInUser.PASSWORD, "acme")));
    }

    /** Taps next and returns the message of the dialog that then shows. */
    private static String shownMessage(SignInActivity activity) throws Exception {
        SignedInUser.tap(activity.findViewById(R.id.next_button));
        StubSession.awaitMain(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.md_content)).getText().toString();
    }
}

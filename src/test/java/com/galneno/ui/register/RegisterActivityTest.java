/*
 * Drives RegisterActivity under Robolectric with onboarding data for ESP. register() fills the
 * name, e-mail and password steps in order, tapping next after each one and letting the main
 * looper run, then returns the intent the screen started. The first test follows that intent to
 * PostSignInActivity and on to Home's greeting. The other tests build the same screen and check
 * the toolbar's hide and show, check that a network error dialog closed with its positive button
 * does not reappear after a pause and resume, and check that with a German SIM the consent button
 * still validates the password.
 */
package com.galneno.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.galneno.R;
import com.galneno.application.GalneNoApplication;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.onboarding.OnboardingRouterData;
import com.galneno.ui.signin.PostSignInActivity;
import com.galneno.ui.view.AnimatingInputView;
import com.galneno.ui.view.AnimatingVectorToolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import rosetta.VoiceType;

/**
 * Register for the language onboarding picked: name, e-mail and password create the account on the
 * session server's stand-in; the new account's language component sets up the stand-in's course
 * before the post-sign-in screen opens, and keeps the first name in the user's properties record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RegisterActivityTest {
    /**
     * Built with each test instance and stopped in tearDown after every test.
     */
    private final SignedInUser stubs = new SignedInUser();

    /**
     * This constructor exists only to declare throws Exception. A field initializer may throw a
     * checked exception only if every constructor declares it, and new SignedInUser() is such an
     * initializer.
     */
    public RegisterActivityTest() throws Exception {
    }

    @After
    public void tearDown() {
        stubs.stop();
    }

    @Test
    public void newAccountGetsItsCourseSetUp() throws Exception {
        // The returned intent is the one started by the password step's next tap.
        Intent next = register("Ana", "ana@example.com", "secret1");
        assertEquals(PostSignInActivity.class.getName(), next.getComponent().getClassName());
        // The first name is kept in the user's properties record, where the reminder's greeting reads it.
        assertEquals("Ana", GalneNoApplication.from(RuntimeEnvironment.getApplication()).getLanguageComponent()
                .userInfoInteractor().fetchUserInfo().toBlocking().value().firstName);
        // Home's Learn tab greets the learner by that name.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.createScreenIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        // The title is filled in after Home loads, so the wait is for non-empty text and not only
        // for the view to exist.
        StubSession.awaitMain(() -> home.findViewById(R.id.units_screen_language_title) != null
                && ((TextView) home.findViewById(R.id.units_screen_language_title)).length() > 0);
        assertEquals("¡Hola, Ana", ((TextView) home.findViewById(R.id.units_screen_language_title)).getText().toString());
    }

    @Test
    public void toolbarHidesAndShowsAsAsked() {
        AnimatingVectorToolbar toolbar = screen().get().findViewById(R.id.toolbar);
        toolbar.hide();
        // Idling the main looper across one second of Robolectric's clock lets the toolbar's
        // animation run to its end before the height is read; a hidden toolbar ends at height
        // zero.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, toolbar.getHeight());
        toolbar.show();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(toolbar.getHeight() > 0);
    }

    @Test
    public void closedNetworkErrorStaysClosedOnReturn() throws Exception {
        ActivityController<RegisterActivity> screen = screen();
        ConnectivityManager connectivity = (ConnectivityManager) screen.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved before it is cleared so it can be restored later. While
        // offline, the next tap on the name step brings up a dialog.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ((AnimatingInputView) screen.get().findViewById(R.id.first_name)).setText("Ana");
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SignedInUser.tap(screen.get().findViewById(R.id.next_button));
        StubSession.awaitMain(() -> ShadowDialog.getLatestDialog() != null);
        // md_buttonDefaultPositive is the material dialog's positive button, so this click closes
        // the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.md_buttonDefaultPositive).performClick();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The dialogs are counted after going back online, so any dialog shown by the pause and
        // resume would raise the count.
        int shown = ShadowDialog.getShownDialogs().size();
        screen.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void consentButtonChecksThePasswordFirst() throws Exception {
        // A SIM country under GDPR: the consent buttons take the password step's next button's place.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("de");
        // The SIM country is set before the screen is built, so the screen sees it from the start.
        RegisterActivity activity = screen().get();
        enter(activity, R.id.first_name, "Ana");
        enter(activity, R.id.email, "ana@example.com");
        AnimatingInputView password = activity.findViewById(R.id.password);
        // The password is typed straight into the field rather than through enter(), so no next
        // tap moves past the password step. The consent button's tap must then put the password
        // error under the field.
        password.setText("abc");
        SignedInUser.tap(activity.findViewById(R.id.allow_and_continue_button));
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.register_password_error), password.subtitleView.getText().toString());
    }

    /**
     * Each test starts from the same onboarding data: ESP, the INDEPENDENT voice type and a true
     * flag.
     */
    private static ActivityController<RegisterActivity> screen() {
        return Robolectric.buildActivity(RegisterActivity.class, RegisterActivity.createIntent(RuntimeEnvironment.getApplication(),
                new OnboardingRouterData("ESP", VoiceType.INDEPENDENT, true))).setup();
    }

    /** Registers for ESP through the register screen; returns the screen it starts next. */
    public static Intent register(String firstName, String email, String password) throws Exception {
        RegisterActivity activity = screen().get();
        // The name step shows no newsletter consent buttons.
        assertFalse(activity.findViewById(R.id.allow_and_continue_button).isShown());
        enter(activity, R.id.first_name, firstName);
        enter(activity, R.id.email, email);
        enter(activity, R.id.password, password);
        return SignedInUser.nextStarted(activity);
    }

    /**
     * Asserts the field is on screen before typing, so a step that has not been reached yet fails
     * the test instead of being filled in silently.
     */
    private static void enter(RegisterActivity activity, int field, String text) throws Exception {
        SignedInUser.assertShownInWindow(activity.findViewById(field));
        ((AnimatingInputView) activity.findViewById(field)).setText(text);
        SignedInUser.tap(activity.findViewById(R.id.next_button));
        // After the tap, ten rounds of a 100 ms sleep plus main looper idling give work that posts
        // back later about a second to finish, so the next step is showing before the following
        // field is used.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }
}

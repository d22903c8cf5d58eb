/*
 * Taps links in Robolectric and checks the Intents the app starts. The newsletter test taps spans
 * in TextViews by their visible text through clickLink. The store test calls
 * StoreNavigator.dismiss. The rewards test adds a matching activity to the shadow package manager
 * before expecting RewardsNavigator to open the hub. Each test reads started Intents from the
 * activity's shadow, which hands them out one at a time in the order they were started.
 */
package rosetta;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galneno.R;
import com.galneno.core.utils.IntentFactoryImpl;
import com.galneno.stubs.SessionServiceStub;
import com.galneno.ui.onboarding.OnboardingRouterData;
import com.galneno.ui.register.RegisterActivity;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SupportLinksTest {

    /**
     * From the register screen's newsletter "learn more": the privacy policy, whose address the session
     * stand-in gives, opens in the browser, and the privacy officer's address opens the e-mail composer.
     */
    @Test
    public void newsletterLinksOpenThePrivacyPolicyAndTheEmailComposer() throws Exception {
        // Starts the session server on the port of the current server environment's host, so the
        // app's configured address reaches it. finally stops the server even when an assertion
        // fails.
        SessionServiceStub server = SessionServiceStub.start(URI.create(ServerEnvironments.CURRENT.host).getPort());
        try {
            // setup() takes the activity through create, start and resume, so its views and text
            // spans exist before the taps.
            RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                    RegisterActivity.createIntent(RuntimeEnvironment.getApplication(), OnboardingRouterData.DEFAULT)).setup().get();
            // First taps the learn-more span in the newsletter checkbox text; the following taps
            // go to the learn_more_text view.
            clickLink(activity.findViewById(R.id.newsletter_checkbox_text), activity.getString(R.string.newsletter_learn_more));
            TextView learnMore = activity.findViewById(R.id.learn_more_text);

            clickLink(learnMore, "privacy policy");
            // The browser Intent is not started synchronously, so this polls up to 300 times with
            // 20 ms sleeps (about 6 seconds), idling the main looper on each round. If no Intent
            // arrives, browser stays null and the next line throws.
            Intent browser = null;
            for (int i = 0; i < 300 && browser == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                browser = shadowOf(activity).getNextStartedActivity();
            }
            // The policy must open in one fixed browser package, at legal/privacy_policy under the
            // session server's URL.
            assertEquals("com.android.chrome", browser.getPackage());
            assertEquals(server.url() + "legal/privacy_policy", browser.getDataString());

            clickLink(learnMore, "data.protection@company.example");
            // The started Intent carries the send Intent in EXTRA_INTENT, so the action and
            // recipient checks read that inner Intent.
            Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, email.getAction());
            assertArrayEquals(new String[]{"data.protection@company.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        } finally {
            server.stop();
        }
    }

    /**
     * Calls onClick, with the view, on each ClickableSpan whose covered text equals the given text
     * exactly. If no span matches, nothing is clicked and no error is raised. The view's text must
     * be a Spanned, or the cast throws ClassCastException.
     */
    private static void clickLink(TextView view, String text) {
        Spanned spanned = (Spanned) view.getText();
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (text.equals(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString())) {
                link.onClick(view);
            }
        }
        // Idling the main looper runs whatever the clicks posted before the caller looks for
        // started activities.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void storePageOpensByItsStoreUri() {
        // The activity is only built, not set up, which is enough for starting Intents.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();

        // The package given to AppComponent2 must appear as the id in the market details URI that
        // dismiss opens.
        new StoreNavigator(activity, new IntentFactoryImpl(), new AppComponent2("com.example.app")).dismiss();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.app"), started.getData());
    }

    @Test
    public void rewardsHubOpensOnlyWhenThePartnerAppCanShowIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        RewardsNavigator navigator = new RewardsNavigator(activity);

        // With no activity registered for the partner URI, openRewardsHub returns false.
        assertFalse(navigator.openRewardsHub());

        Intent hub = new Intent(Intent.ACTION_VIEW,
                Uri.parse("partnerapp://web/rewards/partners/hub/reward-details/education-assistance"));
        ComponentName partnerHub = new ComponentName("com.example.partner", "com.example.partner.Hub");
        // The filter matches VIEW with the default category and the partnerapp scheme, so the hub
        // URI below resolves to the registered component.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("partnerapp");
        // The component must be present before a filter can be attached to it.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(partnerHub);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(partnerHub, filter);

        assertTrue(navigator.openRewardsHub());
        // The started Intent's data must be exactly the hub URI built above.
        assertEquals(hub.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}

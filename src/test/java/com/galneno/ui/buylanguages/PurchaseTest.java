package com.galneno.ui.buylanguages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.galneno.R;
import com.galneno.analytics.ScreenName;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.Language;
import com.galneno.stubs.PlayStoreBillingStub;
import com.galneno.stubs.SessionServiceStub;
import com.galneno.stubs.SignedInUser;
import com.galneno.stubs.StubSession;
import com.galneno.ui.buylanguages.deeplinkpurchase.DeepLinkPurchaseActivity;
import com.galneno.ui.buylanguages.freetrial.FreeTrialActivity;
import com.galneno.ui.buylanguages.freetrial.FreeTrialScreenType;
import com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsActivity;
import com.galneno.ui.buylanguages.freetrial.congrats.FreeTrialCongratsFragment;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.register.RegisterActivityTest;
import com.galneno.ui.signin.PostSignInActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.IntFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import rosetta.BillingManager2;
import rosetta.EnvironmentParser;
import rx.Observable;

/**
 * Buying, free trial, purchase from a link and restoring, for a signed-in user who owns nothing, against the
 * session stand-in. Play Billing (the store this build installs from) cannot reach its store here, so every
 * path ends in the refusal the screen shows; with the store's stand-in bound, a purchase the test records there
 * is verified by the purchase server and unlocks its language.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private final SessionServiceStub server;
    private final Context context = RuntimeEnvironment.getApplication();

    public PurchaseTest() throws Exception {
        server = StubSession.start();
    }

    @After
    public void tearDown() {
        StubSession.stop(server);
    }

    @Test
    public void fullAccessTabOpensPurchaseScreenWithoutProducts() throws Exception {
        StubSession.signIn("buyer@example.com", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.full_access_page).performClick();
        Intent purchase = shadowOf(home).getNextStartedActivity();
        assertEquals(ScreenName.TAB_BAR, purchase.getSerializableExtra("key_source"));

        Activity screen = Robolectric.buildActivity(LanguagePurchaseActivity.class, purchase).setup().get();
        assertShown(context.getString(R.string.android_sync_GoogleAccount));
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.subscriptionsContainer)).getChildCount());
        assertFalse(screen.findViewById(R.id.subscribeCtaButton).isShown());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void vanishingTrialOffersPurchaseAndTrialPurchaseIsRefused() throws Exception {
        StubSession.signIn("trial@example.com", "secret1");
        Activity vanishing = Robolectric.buildActivity(FreeTrialActivity.class,
                FreeTrialActivity.newIntent(context, FreeTrialScreenType.VANISHING_FREE_TRIAL, true)).setup().get();
        ShadowLooper.idleMainLooper();
        // The close button's picture and each option's text are seen; a tap on the paid option's title opens the purchase,
        // one on the free option's text closes the offer.
        ImageView close = vanishing.findViewById(R.id.closeButton);
        TextView freeText = vanishing.findViewById(R.id.vanishingFreeTrialFreeOptionBulletText1);
        SignedInUser.assertShownInWindow(close, freeText, vanishing.findViewById(R.id.vanishingFreeTrialFullOptionTitle));
        assertNotNull(close.getDrawable());
        assertEquals(context.getString(R.string.vanishing_free_trial_first_bullet_d_mins, 30), freeText.getText().toString());
        SignedInUser.tap(vanishing.findViewById(R.id.vanishingFreeTrialFullOptionTitle));
        assertEquals(ScreenName.VANISHING_FREE_TRIAL, shadowOf(vanishing).getNextStartedActivity().getSerializableExtra("key_source"));
        SignedInUser.tap(freeText);
        assertTrue(vanishing.isFinishing());

        Robolectric.buildActivity(FreeTrialActivity.class,
                FreeTrialActivity.newIntent(context, FreeTrialScreenType.FREE_TRIAL_PURCHASE, false)).setup();
        assertShown(context.getString(R.string.android_sync_GoogleAccount));
    }

    @Test
    public void purchaseFromLinkIsRefused() throws Exception {
        StubSession.signIn("link@example.com", "secret1");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("langapp://learn.langapp.example/buy/app.esp.12.all"));
        assertEquals(DeepLinkPurchaseActivity.class.getName(), context.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(DeepLinkPurchaseActivity.class, link).setup();
        assertShown(context.getString(R.string._error_problem_with_system));
    }

    @Test
    public void purchaseFromLinkThatTheStoreCompletesIsVerified() throws Exception {
        // The test lets the store sell the link's product; the purchase server knows its receipt as paid.
        PlayStoreBillingStub store = SignedInUser.playStore();
        store.sell("app.esp.12.all", "token-2");
        server.recordReceipt("token-2");

        Intent picker = StubSession.signIn("linkbuyer@example.com", "secret1");
        // The learner learns French (the purchase waits for a current language) and opens a link buying Spanish.
        SignedInUser.pickLanguage(Robolectric.buildActivity(PostSignInActivity.class, picker).setup().get(), Language.FRA);
        Activity screen = Robolectric.buildActivity(DeepLinkPurchaseActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("langapp://learn.langapp.example/buy/app.esp.12.all"))).setup().get();
        buyThroughStore(screen, store);
        // The purchase server verifies the receipt and the screen closes (a refused one shows a dialog instead).
        StubSession.awaitMain(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The language picker shows the bought language as subscribed.
        Activity again = Robolectric.buildActivity(PostSignInActivity.class, picker).setup().get();
        StubSession.awaitMain(() -> again.findViewById(R.id.languageList) != null && !shownLabel(again.findViewById(R.id.languageList), Language.ESP).isEmpty());
        RecyclerView languages = again.findViewById(R.id.languageList);
        assertEquals(context.getString(R.string.subscription_languages_subscribed), shownLabel(languages, Language.ESP));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void purchaseScreenListsTheStoresProductsAndBuysTheOneTapped() throws Exception {
        // The purchase server offers French products for a year and for three months (the screen asks for edlp ones of
        // 03, 12 or LT months) and a year's trial, the store sells them, and the server knows the three months' receipt
        // as paid.
        PlayStoreBillingStub store = SignedInUser.playStore();
        for (String product : new String[]{"com.example.sub.basic.fra.12.edlp", "com.example.sub.basic.fra.3.edlp",
                "com.example.sub.basic.fra.12.edlpand3daytrial"}) {
            server.offerProduct(product);
            store.sell(product, "token-" + product);
        }
        server.recordReceipt("token-com.example.sub.basic.fra.3.edlp");

        Intent picker = StubSession.signIn("cardbuyer@example.com", "secret1");
        SignedInUser.pickLanguage(Robolectric.buildActivity(PostSignInActivity.class, picker).setup().get(), Language.FRA);
        Activity screen = Robolectric.buildActivity(LanguagePurchaseActivity.class,
                LanguagePurchaseActivity.createIntent(context, ScreenName.TAB_BAR)).setup().get();
        ViewGroup cards = screen.findViewById(R.id.subscriptionsContainer);
        StubSession.awaitMain(() -> cards.getChildCount() == 2);
        // A card a product, fewer months first: the language, the months, the price per month and the total.
        assertEquals(2, cards.getChildCount());
        String[][] shown = {{"3", "3.33"}, {"12", "0.83"}};
        for (int card = 0; card < 2; card++) {
            View view = cards.getChildAt(card);
            IntFunction<String> text = id -> ((TextView) view.findViewById(id)).getText().toString();
            assertEquals(context.getString(R.string.language_fra), text.apply(R.id.languageName));
            assertTrue(text.apply(R.id.subscriptionDuration).endsWith(shown[card][0]));
            assertTrue(text.apply(R.id.pricePerMonth).endsWith(shown[card][1]));
            assertTrue(text.apply(R.id.totalPrice).contains("9.99"));
        }
        // With a trial open to the learner, the screen closes through its "no thanks" alone.
        assertTrue(screen.findViewById(R.id.noThanksLabel).isShown());
        assertFalse(screen.findViewById(R.id.closeButton).isShown());
        // A tap at the three months' card's place on a phone's screen (the year's, highlighted, is chosen first), then
        // subscribe: the store's buy screen, answered paid, and the receipt verified.
        SignedInUser.tap(cards.getChildAt(0));
        SignedInUser.tap(screen.findViewById(R.id.subscribeCtaButton));
        buyThroughStore(screen, store);
        assertEquals(HomeActivity.class.getName(), SignedInUser.nextStarted(screen).getComponent().getClassName());
        // The learner owns French: the free-trial screen says they are already subscribed.
        Robolectric.buildActivity(FreeTrialActivity.class, FreeTrialActivity.newIntent(context, FreeTrialScreenType.FREE_TRIAL_PURCHASE, false)).setup();
        assertShown(context.getString(R.string._manage_subscriptions_dialog_alr_subscr_descr));
    }

    @Test
    @Config(shadows = SignedInUser.TaskStackStarts.class, qualifiers = "w411dp-h891dp")
    public void freeTrialAfterRegisteringThatTheStoreCompletesShowsTheCongratulations() throws Exception {
        // The purchase server offers the yearly trial product, the store sells it, and the server knows its receipt as paid.
        String trial = "app.esp.12.edlpand3daytrial";
        PlayStoreBillingStub store = SignedInUser.playStore();
        server.offerProduct(trial);
        store.sell(trial, "token-3");
        server.recordReceipt("token-3");

        // Registering sets up the course, whose content the stand-in serves (as SignedInUser points the app at it).
        GalneNoApplication.from(context).getAppComponent().getNotificationHub().setEnvironment(new EnvironmentParser().getEnvironment(server.url()));
        // A new learner registers for Spanish with the trial available: post-sign-in opens the purchase screen over
        // Home, and Home, once the learner is back on it, finds the trial available and opens the free-trial screen.
        Intent postSignIn = RegisterActivityTest.register("Tia", "trialbuyer@example.com", "secret1");
        Activity post = Robolectric.buildActivity(PostSignInActivity.class, postSignIn).setup().get();
        assertEquals(LanguagePurchaseActivity.class.getName(), SignedInUser.nextStarted(post).getComponent().getClassName());
        Intent home = shadowOf(post).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Intent opened = SignedInUser.nextStarted(Robolectric.buildActivity(HomeActivity.class, home).setup().get());
        assertEquals(FreeTrialActivity.class.getName(), opened.getComponent().getClassName());
        // "No thanks", tapped at its place, closes the screen without buying; opened again, "start free trial" buys.
        FreeTrialActivity refused = Robolectric.buildActivity(FreeTrialActivity.class, opened).setup().get();
        StubSession.awaitMain(() -> refused.findViewById(R.id.free_trial_introduction_scroll_container).isShown());
        TextView noThanks = refused.findViewById(R.id.free_trial_introduction_screen_no_thanks_text);
        assertEquals(context.getString(R.string._manage_subscriptions_no_thanks), noThanks.getText().toString());
        SignedInUser.assertShownInWindow(noThanks);
        SignedInUser.tap(noThanks);
        StubSession.awaitMain(refused::isFinishing);
        assertTrue(refused.isFinishing());
        FreeTrialActivity screen = Robolectric.buildActivity(FreeTrialActivity.class, opened).setup().get();
        StubSession.awaitMain(() -> screen.findViewById(R.id.free_trial_introduction_scroll_container).isShown());
        TextView start = screen.findViewById(R.id.free_trial_offer_card_start_free_trial_button);
        SignedInUser.assertShownInWindow(start);
        assertEquals(context.getString(R.string._manage_subscriptions_free_trial_activate_button), start.getText().toString());
        SignedInUser.tap(start);
        buyThroughStore(screen, store);
        // Verified, the session restarted, the screen opens the congratulations in its place; their continue (no link to
        // follow) closes them.
        Intent opensCongrats = SignedInUser.nextStarted(screen);
        assertEquals(FreeTrialCongratsActivity.class.getName(), opensCongrats.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        FreeTrialCongratsActivity congrats = Robolectric.buildActivity(FreeTrialCongratsActivity.class, opensCongrats).setup().get();
        StubSession.awaitMain(() -> congrats.getSupportFragmentManager().findFragmentByTag(FreeTrialCongratsFragment.TAG) != null);
        assertNotNull(congrats.getSupportFragmentManager().findFragmentByTag(FreeTrialCongratsFragment.TAG));
        congrats.findViewById(R.id.continue_button).performClick();
        // Runs the task ButterKnife posts to take clicks again; left pending, it drops every later test's clicks.
        ShadowLooper.idleMainLooper();
        StubSession.awaitMain(congrats::isFinishing);
        assertTrue(congrats.isFinishing());
        // The learner's account owns the trial's language: the free-trial screen, opened again, says they are already subscribed.
        Robolectric.buildActivity(FreeTrialActivity.class, opened).setup();
        assertShown(context.getString(R.string._manage_subscriptions_dialog_alr_subscr_descr));
    }

    @Test
    public void storeConnectionMadeBeforeTheScreenListensIsStillReported() throws Exception {
        // The store's answer reaches the main thread; the screen's data store listens from a background thread,
        // which on a loaded machine comes later (the link and trial purchases then never opened the store's buy flow).
        SignedInUser.playStore();
        Observable<com.galneno.inappbilling.BillingResult> connection = new BillingManager2(
                Robolectric.buildActivity(Activity.class).setup().get(), null, null).observeConnection();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(com.galneno.inappbilling.BillingResult.SETUP_SUCCESS, connection.timeout(5, TimeUnit.SECONDS).toBlocking().first());
    }

    @Test
    public void restoreOnLanguagePickerFindsNothingToVerify() throws Exception {
        Intent picker = StubSession.signIn("restore@example.com", "secret1");
        Activity activity = Robolectric.buildActivity(PostSignInActivity.class, picker).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.restore_purchase).performClick();
        assertShown(context.getString(R.string.verify_subscription_error));
    }

    @Test
    public void restoreVerifiesRecordedStorePurchaseAndUnlocksItsLanguage() throws Exception {
        // The Play Store's billing service holds a purchase the test records; the purchase server knows its receipt as paid.
        PlayStoreBillingStub store = SignedInUser.playStore();
        store.recordPurchase("subs", "app.esp.12.all", "token-1");
        server.recordReceipt("token-1");

        Intent picker = StubSession.signIn("owner@example.com", "secret1");
        Activity activity = Robolectric.buildActivity(PostSignInActivity.class, picker).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.restore_purchase).performClick();
        assertShown(context.getString(R.string.buy_languages_purchase_is_restored));
        // The picker reloads its languages: the bought one now shows as subscribed.
        RecyclerView languages = activity.findViewById(R.id.languageList);
        StubSession.awaitMain(() -> !shownLabel(languages, Language.ESP).isEmpty());
        assertEquals(context.getString(R.string.subscription_languages_subscribed), shownLabel(languages, Language.ESP));
    }

    /**
     * The billing flow the screen started, through the store's own buy screen, which the test answers paid for it.
     * Robolectric's binder parcel drops the store's PendingIntent (it has no binder behind it): it is handed on as
     * Android would.
     */
    private static void buyThroughStore(Activity screen, PlayStoreBillingStub store) throws Exception {
        StubSession.awaitMain(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent buyFlow = shadowOf(screen).getNextStartedActivity().putExtra("BUY_INTENT", store.buyScreen());
        Activity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, buyFlow).setup().get();
        shadowOf(proxy).getNextStartedActivity();
        shadowOf(proxy).callOnActivityResult(shadowOf(proxy).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, store.completeBuyFlow());
    }

    /** The label a language's row in the picker shows over its picture, "" if none. */
    private static String shownLabel(RecyclerView languages, Language language) {
        languages.scrollToPosition(language.ordinal() + 1);
        RecyclerView.ViewHolder row = languages.findViewHolderForAdapterPosition(language.ordinal() + 1);
        TextView label = row == null ? null : row.itemView.findViewById(R.id.overlay_text);
        return label != null && label.isShown() ? label.getText().toString() : "";
    }

    /** A shown dialog reads the message (a dialog of the sign-in's background downloads may show beside it). */
    private static void assertShown(String message) throws InterruptedException {
        java.util.function.Predicate<com.afollestad.materialdialogs.MaterialDialog> saying = dialog -> message.contentEquals(dialog.getContentView().getText());
        StubSession.awaitMain(() -> StubSession.shownDialog(saying) != null);
        assertNotNull("no dialog says " + message, StubSession.shownDialog(saying));
    }
}

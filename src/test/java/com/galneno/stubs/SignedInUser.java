package com.galneno.stubs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galneno.R;
import com.galneno.core.Language;
import com.galneno.core.RegistrationData;
import com.galneno.ui.extendedlearning.ExtendedLearningContainerFragment;
import com.galneno.ui.home.HomeActivity;
import com.galneno.ui.signin.PostSignInActivity;
import com.galneno.ui.signin.SignInActivity;
import com.galneno.ui.view.AnimatingInputView;

import java.net.URI;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.apache.http.impl.client.BasicCookieStore;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

import rx.plugins.RxJavaHooks;

import rosetta.AppInfoProvider;
import rosetta.DeviceInfoProvider;
import rosetta.ServerEnvironments;
import rosetta.ThriftSessionService;

/**
 * Test-side support: the session server's stand-in with the course stand-ins, at the address of the
 * server environment in use (the "mock" one, port 8080, unless the setting names another); a user
 * who signs in with e-mail and password through the sign-in screen and picks the stand-in's course
 * language. Call stop() after the test.
 */
public final class SignedInUser {
    public static final String EMAIL = "sam@example.com";
    public static final String PASSWORD = "secret1";

    public final SessionServiceStub server;
    public final CourseStubs courses;

    public SignedInUser() throws Exception {
        StubSession.enableClicks();
        server = SessionServiceStub.start(URI.create(ServerEnvironments.CURRENT.host).getPort());
        courses = CourseStubs.mountOn(server);
        StubSession.pointAppAt(server);
        LargeStacks.install();
    }

    public void stop() {
        RxJavaHooks.reset();
        server.stop();
    }

    /** Creates the account on the stand-in, as another device would. */
    public void createAccount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BlockingQueue<Object> replies = new ArrayBlockingQueue<>(2);
        new ThriftSessionService(context, ServerEnvironments.CURRENT, 2,
                new DeviceInfoProvider(context, new AppInfoProvider(context, null)).getSqrlInfo(), new BasicCookieStore(), "install-1")
                .authenticate(new RegistrationData(EMAIL, PASSWORD, "Sam", "US", "agent", false, ""), replies::add, replies::add);
        replies.poll(10, TimeUnit.SECONDS);
    }

    /** Signs in from the sign-in screen; returns the post-sign-in screen it starts. */
    public PostSignInActivity signIn() throws Exception {
        return submit(fillIn(EMAIL, PASSWORD, null));
    }

    /**
     * Opens the sign-in screen and fills in its form, its fields and next shown whole: the personal one, or with a
     * namespace the work and school one, whose first step leads to the namespace field.
     */
    public static SignInActivity fillIn(String email, String password, String namespace) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, new Intent(context, SignInActivity.class)).setup().get();
        tap(activity.findViewById(namespace == null ? R.id.personal_use_button : R.id.work_and_school_button));
        ((AnimatingInputView) activity.findViewById(R.id.email)).setText(email);
        ((AnimatingInputView) activity.findViewById(R.id.password)).setText(password);
        assertShownInWindow(activity.findViewById(R.id.email), activity.findViewById(R.id.password), activity.findViewById(R.id.next_button));
        if (namespace != null) {
            tap(activity.findViewById(R.id.next_button));
            ShadowLooper.idleMainLooper();
            ((AnimatingInputView) activity.findViewById(R.id.namespace)).setText(namespace);
            // The screen drops a tap that follows another within half a second.
            Thread.sleep(600);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    /** Taps next on the filled-in form; returns the post-sign-in screen it starts, null if none. */
    public static PostSignInActivity submit(SignInActivity activity) throws Exception {
        tap(activity.findViewById(R.id.next_button));
        Intent next = nextStarted(activity);
        return next == null ? null : Robolectric.buildActivity(PostSignInActivity.class, next).setup().get();
    }

    /**
     * Creates the account, signs in and picks the stand-in's course language (ESP); returns the
     * intent the picker then starts (Home). Needs TaskStackStarts.
     */
    public Intent signInWithCourse() throws Exception {
        createAccount();
        return pickLanguage(signIn(), Language.ESP);
    }

    /**
     * Picks a language in the picker the activity shows (a header, then the languages in the order
     * Language declares them); returns the intent it starts.
     */
    public static Intent pickLanguage(Activity activity, Language language) throws Exception {
        Intent next = null;
        // A tap that starts nothing (seen once in a loaded run) is made again.
        for (int tap = 0; tap < 3 && next == null; tap++) {
            tapLanguage(activity, language);
            next = nextStarted(activity);
        }
        return next;
    }

    /**
     * Taps a language in the picker the activity shows, at its row's place once scrolled into view (the row shown
     * whole in the window), as pickLanguage does, without waiting for a start.
     */
    public static void tapLanguage(Activity activity, Language language) throws InterruptedException {
        StubSession.awaitMain(() -> activity.findViewById(R.id.languageList) != null);
        RecyclerView list = activity.findViewById(R.id.languageList);
        int position = language.ordinal() + 1;
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        BooleanSupplier shownWhole = () -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            Rect shown = new Rect();
            return row != null && row.itemView.getGlobalVisibleRect(shown)
                    && shown.width() == row.itemView.getWidth() && shown.height() == row.itemView.getHeight();
        };
        StubSession.awaitMain(shownWhole);
        assertTrue(language + "'s row not shown whole in the window", shownWhole.getAsBoolean());
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_container));
    }

    /**
     * Puts the Play Store's billing service stand-in where Play Billing looks for it: the store's package with a
     * service answering the billing bind action (Play services, and so its advertising-id service, stay absent).
     */
    public static PlayStoreBillingStub playStore() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName billing = new ComponentName("com.android.vending", "BillingService");
        String bind = "com.android.vending.billing.InAppBillingService.BIND";
        PlayStoreBillingStub store = new PlayStoreBillingStub(app);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(billing);
        shadowOf(app.getPackageManager()).addIntentFilterForService(billing, new IntentFilter(bind));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(billing).setPackage(billing.getPackageName()), billing, store);
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        return store;
    }

    /**
     * Records the activities a task stack starts (android.app.TaskStackBuilder), as Robolectric does
     * for single starts, so getNextStartedActivity sees them. Use with @Config(shadows = ...).
     */
    @Implements(Instrumentation.class)
    public static class TaskStackStarts extends ShadowInstrumentation {
        @Implementation
        protected int execStartActivitiesAsUser(Context who, IBinder thread, IBinder token, Activity target, Intent[] intents,
                                                Bundle options, int userId) {
            execStartActivities(who, thread, token, target, intents, options);
            return 0;
        }
    }

    /**
     * Home's Extras tab opened, the card of the given id once its title has come. The cards' states load at each
     * start of the page, and a load answered before the page listens is lost: Home is left and resumed while none came.
     */
    public static View extrasCard(ActivityController<HomeActivity> home, int card) throws InterruptedException {
        home.get().findViewById(R.id.extras_page).performClick();
        ShadowLooper.idleMainLooper();
        View view = home.get().getSupportFragmentManager().findFragmentByTag(ExtendedLearningContainerFragment.TAG).getView().findViewById(card);
        TextView title = view.findViewById(R.id.title);
        java.util.function.BooleanSupplier shown = () -> view.getVisibility() == View.VISIBLE && title.length() > 0;
        for (int i = 0; i < 3 && !shown.getAsBoolean(); i++) {
            if (i > 0) {
                home.pause().resume();
            }
            StubSession.awaitMain(shown);
        }
        return view;
    }

    /**
     * A finger's tap at the middle of view's place in its window, which hands it to the view found there; the place
     * must lie inside the window, as a finger reaches nothing else.
     */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * view.getScaleX() / 2f; // the place's corner is where the view's scale puts it
        float y = at[1] + view.getHeight() * view.getScaleY() / 2f;
        assertTrue("tap at (" + x + ", " + y + ") outside the window", x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Each view is seen whole in its window: shown, neither it nor a parent transparent, not 0 px, and cut by no parent
     * and no edge of the window.
     */
    public static void assertShownInWindow(View... views) {
        ShadowLooper.idleMainLooper();
        for (View view : views) {
            boolean opaque = true;
            for (View seen = view; seen != null; seen = seen.getParent() instanceof View ? (View) seen.getParent() : null) {
                opaque &= seen.getAlpha() > 0;
            }
            Rect shown = new Rect();
            assertTrue(view + " not shown whole in its window", view.isShown() && opaque && view.getHeight() > 0
                    && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight());
        }
    }

    /** A learner's first lesson asks for the speech voice; its set-up, the child voice and next tapped, then opens the lesson's player. */
    public static void chooseTheVoice(FragmentActivity lessonsActivity) throws Exception {
        StubSession.awaitMain(() -> lessonsActivity.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG") != null);
        View setUp = lessonsActivity.getSupportFragmentManager().findFragmentByTag("SpeechRecognitionSetupFragment_TAG").getView();
        tap(setUp.findViewById(R.id.child_voice_button));
        // Taps on the set-up screen pass its 200 ms throttle one at a time.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        tap(setUp.findViewById(R.id.next_button));
    }

    /** The next activity the given one starts, waiting up to 30 seconds for background work. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Sets up the activity the intent starts on the screen turned as its manifest entry asks (landscape for a landscape
     * entry), as Android turns it; Robolectric itself leaves the screen as the test's qualifiers have it.
     */
    public static <T extends Activity> ActivityController<T> openAsItsEntryAsks(Class<T> type, Intent intent) throws Exception {
        int asked = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).screenOrientation;
        if (asked == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || asked == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            RuntimeEnvironment.setQualifiers("+land");
        }
        return Robolectric.buildActivity(type, intent).setup();
    }
}

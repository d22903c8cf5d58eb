package com.galneno.stubs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.R;
import com.galneno.application.GalneNoApplication;
import com.galneno.core.RegistrationData;
import com.galneno.ui.signin.SignInActivity;
import com.galneno.ui.view.AnimatingInputView;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.apache.http.impl.client.BasicCookieStore;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import rx.plugins.RxJavaHooks;

import rosetta.AppInfoProvider;
import rosetta.DeviceInfoProvider;
import rosetta.EnvironmentParser;
import rosetta.ServerEnvironments;
import rosetta.ThriftSessionService;

/**
 * Test side of the stand-ins: the session stand-in on this machine (at the server environment in use) with the course
 * stand-ins, and a user signed in through the sign-in screen.
 */
public final class StubSession {

    private StubSession() {
    }

    public static SessionServiceStub start() throws IOException {
        enableClicks();
        SessionServiceStub server = SessionServiceStub.start(URI.create(ServerEnvironments.CURRENT.host).getPort());
        CourseStubs.mountOn(server);
        pointAppAt(server);
        LargeStacks.install();
        return server;
    }

    /**
     * The "mock" environment takes course content from a host elsewhere; the app's own environment switch points
     * everything at this stand-in.
     */
    public static void pointAppAt(SessionServiceStub server) {
        GalneNoApplication.from(RuntimeEnvironment.getApplication()).getAppComponent().getNotificationHub()
                .setEnvironment(new EnvironmentParser().getEnvironment(server.url()));
    }

    /**
     * ButterKnife's click debouncer is one static flag, set again by a task on the main looper: a test that ended
     * before its main looper ran that task would leave every later click dropped.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void stop(SessionServiceStub server) {
        RxJavaHooks.reset();
        server.stop();
    }

    /** Creates the account and signs in with e-mail and password; returns the screen sign-in starts next. */
    public static Intent signIn(String email, String password) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        BlockingQueue<Object> replies = new ArrayBlockingQueue<>(2);
        new ThriftSessionService(context, ServerEnvironments.CURRENT, 2,
                new DeviceInfoProvider(context, new AppInfoProvider(context, null)).getSqrlInfo(), new BasicCookieStore(), "install-1")
                .authenticate(new RegistrationData(email, password, "Sam", "US", "agent", false, ""), replies::add, replies::add);
        replies.poll(10, TimeUnit.SECONDS);

        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, new Intent(context, SignInActivity.class)).setup().get();
        activity.findViewById(R.id.personal_use_button).performClick();
        ShadowLooper.idleMainLooper();
        ((AnimatingInputView) activity.findViewById(R.id.email)).setText(email);
        ((AnimatingInputView) activity.findViewById(R.id.password)).setText(password);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.next_button).performClick();
        return SignedInUser.nextStarted(activity);
    }

    /** Lets the main looper run until the condition holds, thirty seconds at most. */
    public static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The path player's one act: in its container, or lifted over the hint's dimming while a hint shows (a step's one-time
     * hint); null while there is none or several.
     */
    public static View shownAct(Activity player) {
        ViewGroup acts = player.findViewById(R.id.act_container);
        ViewGroup lifted = player.findViewById(R.id.overlay_mode_act_container);
        return acts.getChildCount() == 1 ? acts.getChildAt(0) : lifted.getChildCount() == 1 ? lifted.getChildAt(0) : null;
    }

    /** The material dialog shown last that passes the check, or null. */
    public static MaterialDialog shownDialog(Predicate<MaterialDialog> check) {
        MaterialDialog found = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog && check.test((MaterialDialog) dialog)) {
                found = (MaterialDialog) dialog;
            }
        }
        return found;
    }

    /**
     * The dialog shown last, passing over the one that tells of finished downloads: the sign-in's background
     * downloads may show it at any time.
     */
    public static MaterialDialog latestDialog() {
        java.util.List<String> downloaded = java.util.Arrays.asList(
                RuntimeEnvironment.getApplication().getString(R.string.manage_downloads_unit_downloaded_dialog_title),
                RuntimeEnvironment.getApplication().getString(R.string.manage_downloads_unit_downloaded_dialog_title_perpetual_user));
        return shownDialog(dialog -> !downloaded.contains(dialog.getTitleView().getText().toString()));
    }
}

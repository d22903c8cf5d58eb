/*
 * Splash and welcome screen that plays a Lottie splash, then reveals the welcome content and
 * passes the user's choices to WelcomePresenter. onCreate binds views, loads images with
 * fallbacks, positions the splash icon after the layout transition, reads deep-link and
 * startup-message extras, and prepares the splash. The splash plays only when the presenter calls
 * showLoginScreen, and its end sets splashAnimationFinished and calls onRetryClicked. The
 * presenter then drives showWelcomeState, whose WELCOME case animates the content in under a
 * subscription that onPause cancels. Button presses and the back press all go through one
 * throttler.
 */
package com.galneno.ui.welcome;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.Throttler;
import com.galneno.coreui.view.DrawableAnimationView;
import com.galneno.ui.ScreenState;
import com.galneno.ui.deeplinking.DeepLinkData;
import com.galneno.utils.ui.ScreenMetrics;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rosetta.AnalyticsLogger2;
import rosetta.BaseActivity;
import rosetta.DialogFactory2;
import rosetta.FragmentTransactor;
import rosetta.LinkParser;
import rosetta.AppComponent4;
import rosetta.TrackerHolder;
import rosetta.TransitionHelper;
import rosetta.ViewAnimator;

import rx.Completable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public final class WelcomeActivity extends BaseActivity implements WelcomeView {

    @BindView(R.id.get_started_button)
    Button createAccountButton;

    @BindView(R.id.logo)
    ImageView logo;

    @BindView(R.id.small_logo)
    View smallLogo;

    @BindView(R.id.background_image_view)
    ImageView backgroundImageView;

    @BindView(R.id.background_image_overlay)
    View backgroundImageOverlay;

    @BindView(R.id.sign_in_label)
    TextView signInLabel;

    @BindView(R.id.splash_animation)
    LottieAnimationView lottieAnimationView;

    @BindView(R.id.loading_indicator)
    DrawableAnimationView loadingView;

    @BindView(R.id.splash_background_view)
    View splashBackgroundView;

    @BindView(R.id.activity_container)
    View container;

    @BindView(R.id.languages_title)
    TextView languagesTitle;

    @BindView(R.id.sign_in_with_uber_button)
    Button signInWithUberButton;

    @BindView(R.id.splash_icon)
    ImageView splashPlaceholder;

    @Inject
    WelcomePresenter presenter;

    @Inject
    DialogFactory2 dialogManager;

    @Inject
    ScreenMetrics screenMetrics;

    @Inject
    AnalyticsLogger2 logger3;

    /**
     * One throttler, set to 1000 ms in throttleClicks, guards every click handler and the back
     * press.
     */
    @Inject
    Throttler clickThrottler;

    @Inject
    FragmentTransactor fragmentTransactor;

    @Inject
    LinkParser deepLinkParser;

    @Inject
    TransitionHelper layoutHelper;

    @Inject
    ViewAnimator animationUtils;

    @Inject
    TextSpanFormatter textProvider;

    @Inject
    @Named("background_scheduler")
    Scheduler backgroundScheduler;

    @Inject
    @Named("main_scheduler")
    Scheduler mainScheduler;

    @Inject
    ResourceProvider resourceProvider;

    /**
     * Raw screen coordinates of the last finger lift on the create-account button. It is null
     * until a lift happens, and onCreateAccount passes it on as is.
     */
    private Point lastTouchPoint;

    /**
     * Both start empty, but readIntentExtras overwrites them with getStringExtra, which returns
     * null for a missing key. TextUtils.isEmpty in showStartupDialog and showMessageDialog treats
     * null and empty alike.
     */
    private String startupTitle = "";
    private String startupMessage = "";
    /**
     * Stays EMPTY unless the intent carries a deep_link_data extra or a data URI.
     */
    private DeepLinkData deepLinkData = DeepLinkData.EMPTY;
    /**
     * Starts out unsubscribed, so unsubscribeSubscription needs no null check before any entrance
     * animation has run.
     */
    private Subscription subscription = Subscriptions.unsubscribed();
    /**
     * Empty until bindViews replaces it with the bound views.
     */
    private Set<View> animatedViews = new HashSet<>();
    /**
     * Set to true only by the splash end listener, and read by onResume.
     */
    private Boolean splashAnimationFinished = false;

    private void layoutSplash() {
        // positionSplashIcon reads view sizes and screen positions, which are zero before layout.
        // It is therefore deferred until the container's transition ends.
        layoutHelper.runOnTransitionEnd(container,
                this::positionSplashIcon,
                true);
    }

    private Boolean isContentHidden() {
        // True only when none of the four views is VISIBLE. If any one of them shows, the welcome
        // content counts as already on screen.
        return backgroundImageView.getVisibility() != View.VISIBLE &&
                createAccountButton.getVisibility() != View.VISIBLE &&
                signInLabel.getVisibility() != View.VISIBLE &&
                signInWithUberButton.getVisibility() != View.VISIBLE;
    }

    private void bindViews() {
        // Needs setContentView first, because the binding searches the window's decor view.
        ButterKnife.bind(this);

        // Built after binding, since the fields are null before it. The ten views are handed to
        // setViewsEnabled in the PROGRESS state.
        animatedViews = new HashSet<>(Arrays.asList(
                logo,
                backgroundImageView,
                backgroundImageOverlay,
                loadingView,
                smallLogo,
                languagesTitle,
                signInWithUberButton,
                createAccountButton,
                signInLabel,
                lottieAnimationView));
    }

    private void unsubscribeSubscription() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public static Intent createIntent(final Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    public static Intent createDeepLinkIntent(final Context context, final DeepLinkData deepLink) {
        final Intent intent = createIntent(context);
        // This key must match the one readIntentExtras checks.
        intent.putExtra("deep_link_data", deepLink);
        return intent;
    }

    public static Intent createStartupMessageIntent(final Context context,
                                                    final String startupTitle,
                                                    final String startupMessage) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        // Both keys must match the ones readIntentExtras reads.
        intent.putExtra("startup_message_title_key", startupTitle);
        intent.putExtra("startup_dialog_message", startupMessage);
        return intent;
    }

    /**
     * A deep_link_data extra takes priority over the intent's data URI. With neither present,
     * deepLinkData keeps its current value. With a URI, the data is built from the URI path plus
     * whatever the parser returns for it.
     */
    private void readIntentExtras() {
        final Intent intent = getIntent();
        final Uri uri = intent.getData();

        startupTitle = intent.getStringExtra("startup_message_title_key");
        startupMessage = intent.getStringExtra("startup_dialog_message");

        if (intent.hasExtra("deep_link_data")) {
            deepLinkData = intent.getParcelableExtra("deep_link_data");
        } else if (uri != null) {
            deepLinkData = new DeepLinkData(uri.getPath(), deepLinkParser.parseQuery(uri));
        }
    }

    private void handleNotLoggedIn() {
        // Checked on every resume, before the presenter starts.
        if (!getUserSession().isLoggedIn()) {
            onNotLoggedIn();
        }
    }

    private void startSplashAnimation() {
        // This method only loads the asset, chooses hardware rendering and registers the end
        // listener. Playback starts in showLoginScreen.
        lottieAnimationView.setAnimation("lottie/rs_splash_animation.json");
        lottieAnimationView.setRenderMode(RenderMode.HARDWARE);
        lottieAnimationView.addAnimatorListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The flag is set before onRetryClicked, so later resumes pass true to
                        // handleDeeplink.
                        splashAnimationFinished = true;
                        presenter.onRetryClicked();
                        TrackerHolder.INSTANCE.startIfNeeded();
                    }
                });
    }

    private void updateSignInLabel() {
        // Builds the sign-in sentence with the log-in phrase underlined. On any exception it logs
        // and shows only the log-in phrase, without the underline.
        try {
            String completeText = resourceProvider.getStringById(R.string.onboarding_sign_in);
            String underlineText = resourceProvider.getStringById(R.string._manage_subscriptions_CTA_log_in);
            SpannableString spannableString = textProvider.underlineSubstring(completeText, underlineText);
            signInLabel.setText(spannableString);
        } catch (Exception e) {
            logger3.logError("Error happened while trying to underline path of the SignInCta text.", e);
            signInLabel.setText(R.string._manage_subscriptions_CTA_log_in);
        }
    }

    /**
     * Centers the splash placeholder and the animation view on the screen by adjusting their margins.
     */
    private void positionSplashIcon() {
        // get the height and width of the view we want the animation positioned at
        final int targetViewTop = splashPlaceholder.getHeight();
        // Despite its name, targetViewTop holds the placeholder's height. Both sizes are 0 if this
        // runs before layout.
        final int targetViewWidth = splashPlaceholder.getWidth();

        // get the screen height and width
        int screenCenterY = screenMetrics.getScreenHeight();
        // screenCenterY and screenCenterX hold the full screen height and width, not centres. The
        // halving happens below.
        int screenCenterX = screenMetrics.getScreenWidth();

        int[] viewCoordinatesByScreen = new int[2];
        splashPlaceholder.getLocationOnScreen(viewCoordinatesByScreen);
        int viewXAtScreen = viewCoordinatesByScreen[0];
        int viewYAtScreen = viewCoordinatesByScreen[1];

        // The centring position in screen coordinates, minus where the placeholder sits now, gives
        // the margin. Example: a screen 1920 high and a placeholder 200 tall at y 300 give (1920 -
        // 200) / 2 = 860, and 860 - 300 = 560. Integer division drops the half pixel when the
        // difference is odd.
        final int screenTopAnimationViewMarginOffset = (screenCenterY - targetViewTop) / 2;
        final int screenTopSplashViewMarginOffset = screenTopAnimationViewMarginOffset - viewYAtScreen;

        // Same along x: a screen 1080 wide and a placeholder 200 wide at x 100 give 440 - 100 =
        // 340.
        final int screenLeftAnimationViewMarginOffset = (screenCenterX - targetViewWidth) / 2;
        final int screenLeftSplashViewMarginOffset = screenLeftAnimationViewMarginOffset - viewXAtScreen;

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) splashPlaceholder.getLayoutParams();
        // Each value is used for both opposite sides, so left equals right and top equals bottom.
        params.setMargins(screenLeftSplashViewMarginOffset,
                screenTopSplashViewMarginOffset,
                screenLeftSplashViewMarginOffset,
                screenTopSplashViewMarginOffset);

        params = (ViewGroup.MarginLayoutParams) lottieAnimationView.getLayoutParams();
        // The Lottie view gets exactly the margins the placeholder got.
        params.setMargins(screenLeftSplashViewMarginOffset,
                screenTopSplashViewMarginOffset,
                screenLeftSplashViewMarginOffset,
                screenTopSplashViewMarginOffset);

        // The new margins take effect in the next layout pass.
        container.requestLayout();
    }

    private void throttleClicks() {
        // This interval applies to every throttleDefault call in the activity, the back press
        // included.
        clickThrottler.setInterval(1000L, TimeUnit.MILLISECONDS);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListener() {
        // A click carries no position, so this touch listener records where the finger lifted.
        createAccountButton.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Raw coordinates are relative to the screen, not to the button.
                lastTouchPoint = new Point((int)event.getRawX(), (int)event.getRawY());
            }

            // Returning false leaves the event unconsumed, so the button's normal click still
            // fires.
            return false;
        });
    }

    private void setLanguagesTitle() {
        languagesTitle.setText(textProvider.fromResourceWithSpans(R.string.onboarding_learn_languages));
    }

    private void showStartupDialog() {
        if (!TextUtils.isEmpty(startupMessage)) {
            showMessageDialog(startupTitle, startupMessage);
            // Only the message is cleared, so the dialog appears once and later resumes find
            // nothing to show.
            startupMessage = "";
        }
    }

    private void showMessageDialog(final String title, final String message) {
        final MaterialDialog.Builder builder = dialogManager.createDialogBuilder(this);
        builder.theme(Theme.LIGHT);
        builder.content(message);
        builder.positiveText(R.string.settings_ok);

        // A null or empty title leaves the dialog untitled.
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }

        // The dialog's root view gets a fixed content description from resources, whatever the
        // message is.
        builder.show().getView().setContentDescription(getString(R.string.session_expired_dialog_content_text));
    }

    private void showWelcomeContent(final ScreenState screenState) {
        updateSignInLabel();

        // When the content is already showing, the splash and loader are hidden at once instead of
        // being animated.
        if (isContentHidden()) {
            // The subscription is stored so onPause can cancel the running animation.
            subscription = buildEntranceAnimation(screenState.animated).subscribe();
        } else {
            lottieAnimationView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }
        // These three steps run in both branches.
        backgroundImageOverlay.setVisibility(View.VISIBLE);
        splashBackgroundView.setVisibility(View.GONE);
        getWindow().setStatusBarColor(Color.BLACK);
    }

    private Completable buildEntranceAnimation(boolean uberVisible) {
        // Completable.merge runs all the animations at once and completes when every one has
        // completed. The splash, loader and background share one argument pair, and the remaining
        // views share another.
        final Completable animation = Completable.merge(
                animationUtils.animateOut(lottieAnimationView, 100 * 2, 0),
                animationUtils.animateOut(loadingView, 100 * 2, 0),
                animationUtils.animateIn(backgroundImageView, 100 * 2, 0),
                animationUtils.animateIn(smallLogo, 300 * 2, 100 * 2),
                animationUtils.animateIn(languagesTitle, 300 * 2, 100 * 2),
                animationUtils.animateIn(createAccountButton, 300 * 2, 100 * 2),
                animationUtils.animateIn(signInLabel, 300 * 2, 100 * 2));

        // screenState.animated arrives here as uberVisible. Only when it is true is the Uber
        // sign-in button added to the animation.
        return  uberVisible
                ? animation.mergeWith(animationUtils.animateIn(signInWithUberButton, 300 * 2, 100 * 2))
                : animation;
    }

    @Override
    public void showText(final String title, final String message) {
        dialogManager.createSimpleDialog(this, title, message);
    }

    @Override
    protected void injectComponent(final AppComponent4 appComponent) {
        appComponent.injectWelcomeActivity(this);
    }

    @Override
    public void showLoginScreen() {
        // Stops the tracker that the splash end listener and onPause start again through
        // startIfNeeded.
        TrackerHolder.INSTANCE.stop();
        // INVISIBLE keeps the placeholder in the layout while the equally positioned animation
        // plays.
        splashPlaceholder.setVisibility(View.INVISIBLE);
        lottieAnimationView.playAnimation();
    }

    @Override
    public void showWelcomeState(ScreenState screenState, boolean justSignedOut) {
        switch (screenState.screen) {
            case PROGRESS:
                // Passes the whole animated set, with the splash and loader views given
                // separately.
                animationUtils.setViewsEnabled(animatedViews, lottieAnimationView, loadingView);
                break;

            case WELCOME:
                showWelcomeContent(screenState);
                break;

            default:
                break;
        }
    }

    @Override
    public void showRetryErrorDialog(String message, String title, String positiveText, String negativeText, Action0 action) {
        // Arguments are forwarded in the same message-then-title order.
        dialogManager.showMessageDialog(this, message, title, positiveText, negativeText, action);
    }

    @Override
    public void onBackPressed() {
        // The back press goes through the same throttler as the buttons.
        clickThrottler.throttleDefault(() -> super.onBackPressed());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before bindViews, whose lookups need the inflated layout.
        setContentView(R.layout.activity_welcome);

        // The presenter is attached once here. onResume and onPause then start and stop it.
        presenter.attachView(this);

        bindViews();

        // Each resource load fails on its own. A missing background makes the overlay transparent,
        // a missing logo hides the logo, and a failed loader drawable leaves the loader INVISIBLE.
        try {
            final Drawable backgroundDrawable = resourceProvider.getDrawable(R.drawable.welcome_screen_photo);
            backgroundImageView.setImageDrawable(backgroundDrawable);
        } catch (Exception e) {
            backgroundImageOverlay.setBackgroundColor(Color.TRANSPARENT);
            logger3.logDebug("Caught exception - " + e);
        }

        try {
            final Drawable logoDrawable = resourceProvider.getDrawable(R.drawable.logo_primary);
            logo.setImageDrawable(logoDrawable);
        } catch (Exception e) {
            logo.setVisibility(View.GONE);
            logger3.logDebug("Caught exception - " + e);
        }

        try {
            loadingView.setDrawableResource(R.drawable.light_loading_indicator);
        } catch (Exception e) {
            loadingView.setVisibility(View.INVISIBLE);
            logger3.logDebug("Caught exception - " + e);
        }

        // Follows bindViews because it uses the bound container and placeholder.
        layoutSplash();

        // Runs before onResume, which hands deepLinkData to the presenter.
        readIntentExtras();

        setLanguagesTitle();

        setupTouchListener();

        throttleClicks();

        // The splash is prepared last and plays when the presenter calls showLoginScreen.
        startSplashAnimation();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.get_started_button)
    public void onCreateAccount() {
        // lastTouchPoint is null if the button was activated without any touch.
        clickThrottler.throttleDefault(() -> presenter.onScreenPointSelected(lastTouchPoint));
    }

    @Override
    protected void onPause() {
        // Cancels the entrance animation and the splash before the presenter stops.
        unsubscribeSubscription();
        lottieAnimationView.cancelAnimation();
        // Also started here, so leaving mid-splash does not keep the tracker stopped by
        // showLoginScreen.
        TrackerHolder.INSTANCE.startIfNeeded();

        presenter.onStop();
        // super.onPause runs last, after all the teardown.
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The login check runs first. The presenter then starts and gets the deep link, along with
        // whether the splash has finished.
        handleNotLoggedIn();

        presenter.onStart();
        presenter.handleDeeplink(deepLinkData, splashAnimationFinished);

        // Shown after the presenter starts, once per message.
        showStartupDialog();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.sign_in_with_uber_button)
    public void onSignInWithUber() {
        // The Uber sign-in button calls presenter.onGetStarted.
        clickThrottler.throttleDefault(() -> presenter.onGetStarted());
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.sign_in_label)
    public void onSignIn() {
        // The sign-in label hands the current deepLinkData to the presenter.
        clickThrottler.throttleDefault(() -> presenter.onDeeplinkOpened(deepLinkData));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.switch_environment_button)
    public void onSwitchEnvironment() {
        // The switch-environment button calls presenter.onDismissed.
        clickThrottler.throttleDefault(() -> presenter.onDismissed());
    }
}

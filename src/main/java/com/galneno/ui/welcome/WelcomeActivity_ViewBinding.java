/*
 * Wires WelcomeActivity's thirteen view fields and four click listeners, each of which forwards to
 * its handler through a ButterKnife debouncing listener. Each view that needs both a field and a
 * click handler is looked up once, cast to the field's type, and kept so unbind can remove its
 * listener. The switch-environment view has only a click handler and no field. Every lookup is
 * required, so a layout without any one of these ids fails at bind time.
 */
package com.galneno.ui.welcome;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.galneno.coreui.view.DrawableAnimationView;

public final class WelcomeActivity_ViewBinding implements Unbinder {

    private WelcomeActivity target;

    private View createAccountView;

    private View uberSignInView;

    private View signInLabelView;

    private View switchEnvironmentView;

    public WelcomeActivity_ViewBinding(final WelcomeActivity target) {
        // The decor view is the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public WelcomeActivity_ViewBinding(final WelcomeActivity target,
                                       final View view) {
        this.target = target;
        // Throws if the id is missing or the view is not of the given type. The description string
        // is used in that error.
        target.logo = Utils.findRequiredViewAsType(view, R.id.logo, "field 'logo'", ImageView.class);
        target.smallLogo = Utils.findRequiredView(view, R.id.small_logo, "field 'smallLogo'");

        target.languagesTitle = Utils.findRequiredViewAsType(view,
                R.id.languages_title,
                "field 'languagesTitle'",
                TextView.class);

        View getStartedView;
        // One lookup serves both the field and the click handler, and the description names both
        // for the error message.
        getStartedView = Utils.findRequiredView(view, R.id.get_started_button, "field 'createAccountButton' and method 'onCreateAccount'");

        // Casts the view already found instead of searching again, and throws if it is not a
        // Button.
        target.createAccountButton = Utils.castView(getStartedView,
                R.id.get_started_button,
                "field 'createAccountButton'",
                Button.class);

        // The raw view is kept so unbind can detach the listener after the field is nulled.
        createAccountView = getStartedView;
        getStartedView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(final View view) {
                target.onCreateAccount();
            }
        });

        View uberView;
        uberView = Utils.findRequiredView(view, R.id.sign_in_with_uber_button, "field 'signInWithUberButton' and method 'onSignInWithUber'");

        target.signInWithUberButton = Utils.castView(uberView,
                R.id.sign_in_with_uber_button,
                "field 'signInWithUberButton'",
                Button.class);

        uberSignInView = uberView;
        uberView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(final View view) {
                target.onSignInWithUber();
            }
        });

        View signInView;
        signInView = Utils.findRequiredView(view, R.id.sign_in_label, "field 'signInLabel' and method 'onSignIn'");

        target.signInLabel = Utils.castView(signInView, R.id.sign_in_label, "field 'signInLabel'", TextView.class);

        signInLabelView = signInView;
        signInView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(final View view) {
                target.onSignIn();
            }
        });

        target.lottieAnimationView = Utils.findRequiredViewAsType(view,
                R.id.splash_animation,
                "field 'lottieAnimationView'",
                LottieAnimationView.class);

        target.loadingView = Utils.findRequiredViewAsType(view,
                R.id.loading_indicator,
                "field 'loadingView'",
                DrawableAnimationView.class);

        target.splashBackgroundView = Utils.findRequiredView(view,
                R.id.splash_background_view,
                "field 'splashBackgroundView'");

        target.backgroundImageView = Utils.findRequiredViewAsType(view,
                R.id.background_image_view,
                "field 'backgroundImageView'",
                ImageView.class);

        target.backgroundImageOverlay = Utils.findRequiredView(view,
                R.id.background_image_overlay,
                "field 'backgroundImageOverlay'");

        target.splashPlaceholder = Utils.findRequiredViewAsType(view,
                R.id.splash_icon,
                "field 'splashPlaceholder'",
                ImageView.class);

        target.container = Utils.findRequiredView(view, R.id.activity_container, "field 'container'");
        View environmentView;
        // Only a listener is set here. No activity field holds this view, so it lives only in
        // switchEnvironmentView.
        environmentView = Utils.findRequiredView(view, R.id.switch_environment_button, "method 'onSwitchEnvironment'");
        switchEnvironmentView = environmentView;
        environmentView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(final View view) {
                target.onSwitchEnvironment();
            }
        });
    }

    public void unbind() {
        final WelcomeActivity target = this.target;
        if (target != null) {
            // target is cleared first, so a second call finds it null and throws
            // IllegalStateException.
            this.target = null;
            target.logo = null;
            target.smallLogo = null;
            target.languagesTitle = null;
            target.createAccountButton = null;
            target.signInWithUberButton = null;
            target.signInLabel = null;
            target.lottieAnimationView = null;
            target.loadingView = null;
            target.splashBackgroundView = null;
            target.backgroundImageView = null;
            target.backgroundImageOverlay = null;
            target.splashPlaceholder = null;
            target.container = null;
            // Listeners are removed through the saved views, because the target's fields were just
            // set to null and one of these views has no field at all.
            createAccountView.setOnClickListener(null);
            createAccountView = null;
            uberSignInView.setOnClickListener(null);
            uberSignInView = null;
            signInLabelView.setOnClickListener(null);
            signInLabelView = null;
            switchEnvironmentView.setOnClickListener(null);
            switchEnvironmentView = null;
            return;
        }

        throw new IllegalStateException("Bindings already cleared.");
    }
}

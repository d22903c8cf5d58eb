/*
 * Connects FreeTrialPurchaseFragment to its inflated layout. The constructor looks up each view by
 * id and stores it in the fragment's fields, wires the two click handlers and reads the colors and
 * dimensions the toolbar animation uses. unbind reverses this by clearing the fields and
 * listeners, then calls the base unbind. The base binding runs first in the constructor and last
 * in unbind, so this class's work is nested inside it.
 */
package com.galneno.ui.buylanguages.freetrial.purchase;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.ui.buylanguages.subscriptions.BaseLanguageSubscriptionsFragment_ViewBinding;

public final class FreeTrialPurchaseFragment_ViewBinding extends
        BaseLanguageSubscriptionsFragment_ViewBinding {

    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private FreeTrialPurchaseFragment target;

    /**
     * Both views are kept so unbind can remove their click listeners; the start button has no
     * fragment field, so startFreeTrialView is its only reference here.
     */
    private View noThanksView;
    private View startFreeTrialView;

    public FreeTrialPurchaseFragment_ViewBinding(FreeTrialPurchaseFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.bigTitle = Utils.findRequiredViewAsType(source,
                R.id.free_trial_introduction_big_title, "field 'bigTitle'", TextView.class);
        target.smallTitle = Utils.findRequiredViewAsType(source,
                R.id.free_trial_introduction_small_title, "field 'smallTitle'", TextView.class);
        target.scrollContainer = Utils
                .findRequiredViewAsType(source, R.id.free_trial_introduction_scroll_container,
                        "field 'scrollContainer'", ScrollView.class);
        // The toolbar is found as a plain View because the fragment only sets its elevation and
        // background.
        target.toolbar = Utils.findRequiredView(source,
                R.id.free_trial_introduction_toolbar_container, "field 'toolbar'");
        target.scrollGradient = Utils.findRequiredView(source,
                R.id.free_trial_introduction_scroll_gradient, "field 'scrollGradient'");
        target.billingMessage = Utils.findRequiredViewAsType(source,
                R.id.free_trial_introduction_billing_message, "field 'billingMessage'",
                TextView.class);
        target.subscriptionDetailsHeader = Utils.findRequiredViewAsType(source,
                R.id.free_trial_introduction_subscription_details_header, "field 'subscriptionDetailsHeader'",
                TextView.class);
        target.subscriptionDetailsText = Utils.findRequiredViewAsType(source,
                R.id.free_trial_introduction_subscription_details_text, "field 'subscriptionDetailsText'",
                TextView.class);
        target.freeTrialDurationTitle = Utils.findRequiredViewAsType(
                source, R.id.free_trial_offer_card_duration_title, "field 'freeTrialDurationTitle'",
                TextView.class);
        target.noThanksText = Utils.findRequiredView(source,
                R.id.free_trial_introduction_screen_no_thanks_text, "field 'noThanksText' and " +
                        "method 'onCloseButtonClicked'");

        noThanksView = target.noThanksText;
        // DebouncingOnClickListener debounces rapid taps before calling doClick, which forwards to
        // the fragment's handler.
        noThanksView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButtonClicked();
            }
        });

        // Only the click handler is bound for this button.
        startFreeTrialView = Utils.findRequiredView(source,
                R.id.free_trial_offer_card_start_free_trial_button,
                "method 'onFreeTrialButtonClicked'");
        startFreeTrialView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFreeTrialButtonClicked();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();

        // ContextCompat.getColor resolves the color against the context's theme on every API
        // level.
        target.toolbarBackgroundFromColor = ContextCompat.getColor(context,
                R.color.default_background_color);
        target.toolbarBackgroundToColor = ContextCompat.getColor(context,
                R.color.white);

        // getDimension converts the dimension resource to pixels as a float, which the scroll math
        // uses directly.
        target.maxToolbarElevation = res.getDimension(R.dimen.lessons_max_toolbar_elevation);
        target.toolbarHeightPx = res.getDimension(R.dimen.units_screen_toolbar_height);
    }

    @Override
    public void unbind() {
        FreeTrialPurchaseFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bigTitle = null;
        target.smallTitle = null;
        target.scrollContainer = null;
        target.toolbar = null;
        target.scrollGradient = null;
        target.billingMessage = null;
        target.subscriptionDetailsHeader = null;
        target.subscriptionDetailsText = null;
        target.freeTrialDurationTitle = null;
        target.noThanksText = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the fragment.
        noThanksView.setOnClickListener(null);
        noThanksView = null;
        startFreeTrialView.setOnClickListener(null);
        startFreeTrialView = null;

        // The base unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
